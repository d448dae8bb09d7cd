/*
 * Runnable that scrolls the holder's editor scroll view to its top when run.
 */
package com.valmerix.activity;

public final class EditorScrollToTopRunnable implements Runnable {
    public final EditorActivity.EditorScrollHolder holder;

    @Override
    public final void run() {
        // 33 is View.FOCUS_UP, so fullScroll jumps to the top.
        holder.editor.scrollView.fullScroll(33);
    }

    public EditorScrollToTopRunnable(EditorActivity.EditorScrollHolder holder) {
        this.holder = holder;
    }
}
