package com.google.android.gms.b;

// One transform over an input and an output block.
interface BlockTransform
{

    void mix(byte input[], byte output[]);
}
