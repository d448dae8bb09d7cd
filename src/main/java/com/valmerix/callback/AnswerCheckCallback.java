/*
 * Declares a single abstract method, so a Java lambda can implement it.
 */
package com.valmerix.callback;

import android.view.View;

/**
 * Hears that a typed answer is about to be checked, from the view that asked for the check.
 */
public interface AnswerCheckCallback {
    void onAnswerChecked(int position, View view);
}
