package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's LifecycleListener (short name g): c is told when the owner is destroyed.
 */
public interface g {
    void c();
}
