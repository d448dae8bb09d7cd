package com.google.zxing.datamatrix.encoder;

/**
 * Stand-in for ZXing's Data Matrix EncoderContext: the message a, the position
 * f_3, the encodation asked for next g_3, and the codewords written with e.
 */
public final class EncoderContext {
    public final String a;
    public int f_3;
    public int g_3 = -1;
    public final StringBuilder codewords = new StringBuilder();

    public EncoderContext(String message) {
        this.a = message;
    }

    /** The character at the position. */
    public char b() {
        return a.charAt(f_3);
    }

    public void e(char codeword) {
        codewords.append(codeword);
    }
}
