package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class kTest {

  @Test
  public void roundSetsWordsAsItsStatementsSay() throws Exception {
    f in = new f();
    f state = new f();
    Words.fill(in, 0x7654321);
    Words.fill(state, 0x7654321);
    h round = new k(state);

    round.יᵔ(null, null);

    // a = ﹶᴵ & ~ˑʽ early on, from words that nothing writes after it.
    assertEquals(state.ﹶᴵ & ~state.ˑʽ, state.a);
    // ᵢˉ = ~(ᵢˉ ^ w), from the entering ᵢˉ.
    assertEquals(~(in.ᵢˉ ^ state.w), state.ᵢˉ);
    // The last two statements.
    assertEquals(state.ˑʽ | state.ˉᴵ, state.i);
    assertEquals(~state.ˉᴵ, state.ʻʽ);
  }

  @Test
  public void roundsOnOneFShareItsWordsAndLeaveTheArrays() throws Exception {
    f shared = new f();
    f alone = new f();
    Words.fill(shared, 42);
    Words.fill(alone, 42);
    byte[] in = {1, 2, 3};
    byte[] out = {4, 5};

    new k(shared).יᵔ(in, out);
    new k(shared).יᵔ(null, null);
    h once = new k(alone);
    once.יᵔ(null, null);
    int afterFirst = alone.ᵢˉ;
    once.יᵔ(null, null);

    assertArrayEquals(new byte[] {1, 2, 3}, in);
    assertArrayEquals(new byte[] {4, 5}, out);
    assertEquals(Words.of(alone), Words.of(shared));
    // The second call starts from the ᵢˉ that the first left.
    assertEquals(~(afterFirst ^ alone.w), alone.ᵢˉ);
  }
}
