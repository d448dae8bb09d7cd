// Stand-in for Material's SearchView (a FrameLayout holding its EditText j_3); w says whether the keyboard is shown through the insets controller, y is its transition state, o shows it, its clear button empties the text (CourseSwitchClickListener, any kind past 11).
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.app.Activity;
import android.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public final EditText j_3;
    public boolean w;
    public boolean u_2;
    public b y = b.HIDDEN;
    public final SearchViewAnimationHelper o;

    public enum b { HIDING, HIDDEN, SHOWING, SHOWN }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j_3 = new EditText(context);
        addView(j_3);
        View scrim = new View(context);
        addView(scrim);
        Toolbar toolbar = new Toolbar(context);
        addView(toolbar);
        o = new SearchViewAnimationHelper(this, scrim, toolbar, j_3);
        android.widget.ImageButton clear = new android.widget.ImageButton(context);
        addView(clear);
        clear.setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 12));
    }

    public void setTransitionState(b state) {
        y = state;
    }

    /** Whether the window leaves its size alone when the keyboard shows. */
    public boolean c() {
        return getContext() instanceof Activity && (((Activity) getContext()).getWindow().getAttributes().softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    /** Focuses the text and shows the keyboard. */
    public void d() {
        if (j_3.requestFocus()) {
            getContext().getSystemService(InputMethodManager.class).showSoftInput(j_3, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setModalForAccessibility(boolean modal) {
        if (getParent() instanceof android.view.ViewGroup) {
            android.view.ViewGroup parent = (android.view.ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) != this) {
                    parent.getChildAt(i).setImportantForAccessibility(modal
                            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                }
            }
        }
    }
}
