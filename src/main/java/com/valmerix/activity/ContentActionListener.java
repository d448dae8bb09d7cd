/*
 * Single-method callback interface through which implementers are told that a content action has
 * completed.
 */
package com.valmerix.activity;

public interface ContentActionListener {
    void onCompleted();
}
