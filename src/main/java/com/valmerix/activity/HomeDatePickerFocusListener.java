package com.valmerix.activity;

import android.view.View;

/**
 * The gift date field opens the date picker when it gains focus, as a tap on it does.
 */
public final class HomeDatePickerFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    public HomeDatePickerFocusListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new HomeDatePickerClickListener(this.activity).onClick(view);
        }
    }
}
