/*
 * Returns true for each long press, which consumes it, so the view's default long-press action
 * never follows.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * Takes a long press on option B's web view, so its text cannot be selected and copied.
 */
public final class OptionBLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
