package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

import com.valmerix.databinding.SupportDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

/**
 * Submit on the support sheet. An empty text box shows an error and keeps the sheet open;
 * otherwise the feedback goes to the server, the sheet closes and the "your feedback matters"
 * sheet thanks the user.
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
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.activity.userCacheManager.getToken(), "token");
        builder.add(feedback, "feedback");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().addFeedback(params.getMap()).enqueue(new AddFeedbackResolver(this.activity, params.toString()));
        this.dialog.dismiss();
        // null selects the default thank-you text.
        this.activity.showRatingDialog(null);
    }
}
