/*
 * Lets Back in the practice sheet step back one level. When the chapter list is showing, it clears
 * the chapter data and restores the course list and its title. Otherwise it dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back in the practice sheet: from a course's chapters it goes back to the course list; from the
 * course list it closes the sheet.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeSheetClickListener sheet;
    public final BottomSheetDialog dialog;

    public PracticeSheetKeyListener(PracticeSheetClickListener sheet, BottomSheetDialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the key-up of Back is handled. Returning false lets the key-down and other keys
        // reach the dialog's own handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        AttemptedTestFragment fragment = sheet.host;
        // A hidden course list means the chapter list is showing.
        if (fragment.enrolledCoursesView.getVisibility() != View.VISIBLE) {
            // The data is cleared before the notify so the adapter sees an empty list.
            fragment.chapterTests.clear();
            fragment.testsByChapter.clear();
            fragment.chapterListView.getAdapter().notifyDataSetChanged();
            fragment.chapterListView.setVisibility(View.GONE);
            fragment.enrolledCoursesView.setVisibility(View.VISIBLE);
            fragment.practiceTitle.setText("Practice & Revise");
        } else {
            dialog.dismiss();
        }
        // Consuming the key-up keeps the dialog's own Back handling from also closing the sheet.
        return true;
    }
}
