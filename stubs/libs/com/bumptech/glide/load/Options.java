package com.bumptech.glide.load;

/**
 * Stand-in for Glide's Options: the options of a load.
 */
public final class Options {
}
