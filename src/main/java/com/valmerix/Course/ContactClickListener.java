/*
 * A click listener whose kind picks the action; only kind 3 acts, and it casts target and extra to
 * the plans fragment and its sheet.
 */
package com.valmerix.Course;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.activity.PlansPurchaseFragment;

/**
 * Calls support from a contact sheet. Kind 3: the plans' call/WhatsApp sheet (target the
 * PlansPurchaseFragment, extra its sheet), which closes and opens the dialer on the support
 * number.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContactClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            PlansPurchaseFragment fragment = (PlansPurchaseFragment) target;
            BottomSheetDialog sheet = (BottomSheetDialog) extra;
            // The sheet closes before the dialer opens, so it is gone when the user returns to the
            // plans screen.
            sheet.dismiss();
            // Passing null logs the event without parameters.
            fragment.firebaseAnalytics.logEvent("Sub_contact_us_call_click", null);
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + fragment.getString(R.string.plans_support_phone)));
            fragment.startActivity(intent);
        }
    }
}
