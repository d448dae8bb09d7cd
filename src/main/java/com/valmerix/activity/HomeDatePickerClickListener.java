/*
 * Click handler on the home screen that shows the activity's date picker fragment with the
 * activity's date-set listener attached.
 */
package com.valmerix.activity;

import android.app.DatePickerDialog;
import android.view.View;

public final class HomeDatePickerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // The isAdded check keeps a second click from showing the fragment again while it is
        // already attached.
        if (!activity.datePickerFragment.isAdded()) {
            DatePickerDialog.OnDateSetListener onDateSetListener = activity.dateSetListener;
            com.payu.payuui.Widget.a_2 datePicker = activity.datePickerFragment;
            // The listener is assigned before show, so a picked date reaches the activity.
            datePicker.t1 = onDateSetListener;
            datePicker.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }

    public HomeDatePickerClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
