package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's LifecycleListener: onDestroy is told when the owner is destroyed.
 */
public interface LifecycleListener {
    /**
     * Glide's interface also declares onStart and onStop; this stub has only onDestroy.
     */
    void onDestroy();
}
