package com.squareup.picasso;

/**
 * Stand-in for Picasso's Callback (short name e): b on success, a on error.
 */
public interface e {
    void b();

    void a(Exception e);
}
