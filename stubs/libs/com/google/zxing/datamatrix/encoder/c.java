package com.google.zxing.datamatrix.encoder;

/**
 * Stand-in for ZXing's Data Matrix encoder step (short name c): b encodes from the context's
 * position.
 */
public interface c {
    void b(d context);
}
