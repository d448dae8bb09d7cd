/*
 * Runnable that, when run, passes an empty string to QuestionActivity.updateText for its activity.
 */
package com.valmerix.activity;

public final class QuestionClearRunnable implements Runnable {
    public final QuestionActivity activity;

    public QuestionClearRunnable(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QuestionActivity.updateText(this.activity, "");
    }
}
