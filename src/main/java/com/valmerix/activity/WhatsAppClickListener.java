/*
 * Handles taps from contact sheets by kind and does nothing for any kind but 2. For kind 2, target
 * and extra must be the plans fragment and its bottom sheet, or the casts throw.
 */
package com.valmerix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;

/**
 * Writes to support on WhatsApp from a contact sheet. Kind 2: the plans' call/WhatsApp sheet
 * (target the PlansPurchaseFragment, extra its sheet), which closes and opens a chat with the
 * support number.
 */
public final class WhatsAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public WhatsAppClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            PlansPurchaseFragment fragment = (PlansPurchaseFragment) target;
            BottomSheetDialog sheet = (BottomSheetDialog) extra;
            // The sheet closes first, so it is gone even when WhatsApp turns out to be missing.
            sheet.dismiss();
            fragment.firebaseAnalytics.logEvent("Sub_contact_us_whatsapp_click", null);
            // wa.me links take the number in international form without the plus sign, so the plus
            // sign is removed.
            String number = fragment.getString(R.string.plans_support_phone).replace("+", "");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number));
            // Limiting the intent to the WhatsApp package keeps a browser from taking the link.
            // Without the app, startActivity throws and the toast shows instead.
            intent.setPackage("com.whatsapp");
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
