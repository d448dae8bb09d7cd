// Stand-in for Material's SearchView (a FrameLayout holding its EditText, getEditText); w says whether the keyboard is shown through the insets controller, currentTransitionState is its TransitionState, o shows it, its clear button empties the text (CourseSwitchClickListener, any kind past 11).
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
    private final EditText editText;
    public boolean w;
    public boolean u_2;
    private TransitionState currentTransitionState = TransitionState.HIDDEN;
    public final SearchViewAnimationHelper o;

    public enum TransitionState { HIDING, HIDDEN, SHOWING, SHOWN }

    public EditText getEditText() {
        return editText;
    }

    public TransitionState getCurrentTransitionState() {
        return currentTransitionState;
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText);
        View scrim = new View(context);
        addView(scrim);
        Toolbar toolbar = new Toolbar(context);
        addView(toolbar);
        o = new SearchViewAnimationHelper(this, scrim, toolbar, editText);
        android.widget.ImageButton clear = new android.widget.ImageButton(context);
        addView(clear);
        clear.setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 12));
    }

    public void setTransitionState(TransitionState state) {
        // The state is only stored: no listeners are told and nothing is shown or hidden, unlike
        // the library.
        currentTransitionState = state;
    }

    /** Whether the window leaves its size alone when the keyboard shows. */
    public boolean c() {
        return getContext() instanceof Activity && (((Activity) getContext()).getWindow().getAttributes().softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    /** Focuses the text and shows the keyboard. */
    public void d() {
        if (editText.requestFocus()) {
            getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setModalForAccessibility(boolean modal) {
        if (getParent() instanceof android.view.ViewGroup) {
            android.view.ViewGroup parent = (android.view.ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) != this) {
                    // When modal mode is left, every sibling gets AUTO rather than the value it
                    // had before; the library keeps the earlier values and restores them.
                    parent.getChildAt(i).setImportantForAccessibility(modal
                            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                }
            }
        }
    }
}
