package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StateMixer2Test
{

    @Test
    public void mixSetsWordsAsItsStatementsSay() throws Exception
    {
        CipherState in = new CipherState();
        CipherState state = new CipherState();
        Words.fill(in, 0x1234567);
        Words.fill(state, 0x1234567);
        BlockTransform round = new StateMixer2(state);

        round.mix(new byte[16], new byte[16]);

        // The first three statements: w3 ^= w1 ^ w0 ^ w2, all as they entered.
        assertEquals(in.w3 ^ in.w1 ^ in.w0 ^ in.w2, state.w3);
        // w45 = w73 ^ (((w16 | w6) ^ w6) & w2), from words that nothing wrote before.
        assertEquals(in.w73 ^ (in.w16 & ~in.w6 & in.w2), state.w45);
        // w56 = w70 & ~w118, midway, from words that nothing writes after it.
        assertEquals(state.w70 & ~state.w118, state.w56);
        // The closing statements, as their comments give them.
        assertEquals((state.w144 | state.w158) & ~state.w109, state.w159);
        assertEquals(state.w144 & ~state.w158, state.w28);
        assertEquals(state.w158 & ~state.w144, state.w44);
    }

    @Test
    public void nullStateFailsAtMixNotAtConstruction()
    {
        BlockTransform round = new StateMixer2(null);

        assertThrows(NullPointerException.class, () -> round.mix(null, null));
    }
}
