package com.google.zxing.datamatrix.encoder;

/**
 * Stand-in for ZXing's Data Matrix Encoder: encode encodes from the context's position.
 */
public interface Encoder {
    void encode(EncoderContext context);
}
