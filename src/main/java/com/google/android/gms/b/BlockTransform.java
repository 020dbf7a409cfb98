package com.google.android.gms.b;

// One transform over an input and an output block.
interface BlockTransform
{

    public abstract void mix(byte input[], byte output[]);
}
