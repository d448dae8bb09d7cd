package com.squareup.picasso;

/**
 * Stand-in for Picasso's Callback: onSuccess on success, onError on error.
 */
public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
