package com.google.android.gms.b;

/**
 * One step over two byte arrays, as k runs it.
 */
interface h {
  void יᵔ(byte[] in, byte[] out);
}
