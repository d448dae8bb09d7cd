/*
 * Consumes every long press by returning true, so the view's own long-press handling never runs.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * Takes a long press on option A's web view, so its text cannot be selected and copied.
 */
public final class OptionALongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
