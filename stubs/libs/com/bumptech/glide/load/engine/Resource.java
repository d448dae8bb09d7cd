package com.bumptech.glide.load.engine;

/**
 * Stand-in for Glide's Resource (short name v): get gives the loaded object.
 */
public interface v<Z> {
    Z get();
}
