package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

import com.valmerix.databinding.SupportDialogBinding;

/**
 * Submit on the support sheet. An empty text box shows an error and keeps the sheet open;
 * otherwise the sheet closes and the "your feedback matters" sheet thanks the user.
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SupportDialogBinding binding;
    public final Dialog dialog;

    public FeedbackSubmitClickListener(HomeActivity activity, SupportDialogBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String feedback = this.binding.etUserInput.getText().toString().trim();
        if (feedback.isEmpty()) {
            this.binding.etUserInput.setError("Please write your feedback");
            return;
        }
        this.dialog.dismiss();
        // null selects the default thank-you text.
        this.activity.showRatingDialog(null);
    }
}
