package com.bumptech.glide.load.engine;

/**
 * Stand-in for Glide's Resource: get gives the loaded object.
 */
public interface Resource<Z> {
    Z get();
}
