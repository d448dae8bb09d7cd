package com.payu.payuui.Widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Stand-in for PayU UI's date picker fragment, under the short name the code uses: a dialog
 * fragment showing a date picker that starts at today and tells t1 the picked date.
 */
public class a_2 extends DialogFragment {
    /** The listener told the picked date. */
    public DatePickerDialog.OnDateSetListener t1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getContext(), t1, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
    }
}
