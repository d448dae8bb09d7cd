/*
 * PhonePe callback for SubscriptionPaymentBaseClass. When a transaction id arrives, it stores the
 * id on the activity and builds request parameters from the selected plan, the referral code, the
 * gift details, the selected bundle and the activity's course and category fields. It then passes
 * those parameters to the payment view model's saveSubscription. openPhonePe launches the given
 * URL in the PhonePe app for a result, and a cancel does nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;

import com.valmerix.callback.PhonePeCallback;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;

public final class PhonePePaymentCallback implements PhonePeCallback {
    public final SubscriptionPaymentBaseClass activity;

    @Override
    public final void onTransactionId(String transactionId) {
        SubscriptionPaymentBaseClass activity = this.activity;
        activity.txnId = transactionId;
        // The plan is looked up by the view model's selectedPlanPosition, so that position must be
        // a valid index into getPlans().
        ViewMorePlansModel.ViewMorePlanItem viewMorePlanItem = (ViewMorePlansModel.ViewMorePlanItem) activity.viewModel.getPlans().get(activity.viewModel.selectedPlanPosition);
        // A null or empty referral code is sent as "".
        String referralCode = (activity.viewModel.referralCode.getValue() == null || activity.viewModel.referralCode.getValue().toString().equalsIgnoreCase("")) ? "" : activity.viewModel.referralCode.getValue().toString();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(activity.userSession, builder, "token", "YOUR_API_KEY", "apiKey");
        // The builder takes the value first and the key second.
        builder.add(activity.txnId, "txnid");
        builder.add(activity.courseId, "CourseId");
        // contentType and ContentId are always sent empty from this path.
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(viewMorePlanItem.getPurchasedType(), "PurchasedType");
        builder.add(referralCode, "ReferralCode");
        builder.add(activity.paymentThrough, "PaymentThrough");
        builder.add(activity.viewModel.giftName, "GiftName");
        builder.add(activity.viewModel.giftEmail, "GiftEmail");
        builder.add(activity.viewModel.giftPhone, "GiftPhn");
        builder.add(activity.viewModel.getSelectedBundle().getBundleId(), "bundleid");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.getParams().toString();
        // The saved subscription carries the same txnId that was stored on the activity a few
        // lines above.
        activity.paymentViewModel.saveSubscription(commonParams.getParams());
    }

    @Override
    public final void openPhonePe(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // With the package set, only the PhonePe app can handle the intent; if no app matches,
        // startActivityForResult throws ActivityNotFoundException.
        intent.setPackage("com.phonepe.app");
        // The result comes back to the activity's onActivityResult under PHONEPE_REQUEST.
        activity.startActivityForResult(intent, SubscriptionPaymentBaseClass.PHONEPE_REQUEST);
    }

    @Override
    public final void onCancel() {
    }

    public PhonePePaymentCallback(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }
}
