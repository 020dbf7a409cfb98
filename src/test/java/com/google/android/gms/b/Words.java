/*
 * Gives each int field of a state object its own word, chained from a seed, and reads the words
 * back in the same reflection order so two states compare as lists.
 */
package com.google.android.gms.b;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Sets and reads every int word of a state holder, in field order.
final class Words {

  private Words() {}

  static void fill(Object state, int seed) throws IllegalAccessException {
    int word = seed;
    for (Field field : state.getClass().getDeclaredFields()) {
      // Int overflow wraps, and each word builds on the last; seed 0 gives 0x7F4A7C15 to the first
      // field.
      word = word * 0x9E3779B9 + 0x7F4A7C15;
      field.setInt(state, word);
    }
  }

  static List<Integer> of(Object state) throws IllegalAccessException {
    List<Integer> words = new ArrayList<>();
    for (Field field : state.getClass().getDeclaredFields()) {
      words.add(field.getInt(state));
    }
    return words;
  }
}
