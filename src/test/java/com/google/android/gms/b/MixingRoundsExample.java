/*
 * Puts known words in a CipherState and an f, runs one StateMixer2 mix and one k round on them,
 * and prints an entered word and a written word of each before and after.
 */
package com.google.android.gms.b;

import org.junit.Test;

// Fills a CipherState and an f with words, runs each round once and prints a few words.
public class MixingRoundsExample {

  @Test
  public void runEachRoundOnce() {
    CipherState cipherState = new CipherState();
    cipherState.w0 = 0x01234567;
    cipherState.w1 = 0x89ABCDEF;
    cipherState.w2 = 0x0F0F0F0F;
    cipherState.w3 = 0x00FF00FF;
    BlockTransform mixer = new StateMixer2(cipherState);
    System.out.printf("StateMixer2 before: w3=%08x w159=%08x%n", cipherState.w3, cipherState.w159);
    mixer.mix(null, null);
    System.out.printf("StateMixer2 after:  w3=%08x w159=%08x%n", cipherState.w3, cipherState.w159);

    f state = new f();
    state.w = 0x13579BDF;
    state.ᵢˉ = 0x2468ACE0;
    h round = new k(state);
    System.out.printf("k before: ᵢˉ=%08x ʻʽ=%08x%n", state.ᵢˉ, state.ʻʽ);
    // Null arrays do here, because the round reads and writes only the words of state.
    round.יᵔ(null, null);
    System.out.printf("k after:  ᵢˉ=%08x ʻʽ=%08x%n", state.ᵢˉ, state.ʻʽ);
  }
}
