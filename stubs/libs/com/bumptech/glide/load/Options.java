package com.bumptech.glide.load;

/**
 * Stand-in for Glide's Options (short name h): the options of a load.
 */
public final class h {
}
