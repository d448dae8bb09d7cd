/*
 * ViewOptionsLayoutAdapter takes one as its itemClickListener for tapped option rows.
 */
package com.valmerix.callback;

import android.view.View;

/**
 * Hears a tap on an item of a list: its position and its view.
 */
public interface AnswerCallback {
    void onItemClick(int position, View view);
}
