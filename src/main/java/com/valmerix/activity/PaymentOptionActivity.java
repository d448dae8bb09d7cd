/*
 * Takes the plan's details from its extras, shows the amount, and asks the server to open a
 * payment. The returned transaction id is kept in txnId and the returned link is opened in the
 * Paytm app. When Paytm answers RESULT_OK, txnId is sent with the course, category, gift and
 * bundle extras to saveSubscription. Any failure before that point ends the screen with
 * RESULT_CANCELED.
 */
package com.valmerix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.PaymentOrder;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;

/**
 * Pays the chosen plan through Paytm: the server opens a transaction, Paytm is opened on its link,
 * and when Paytm comes back the subscription is saved on the server (SubscriptionResponseResolver),
 * which answers the caller: RESULT_OK with the transaction id, or 3 with the payment's details.
 */
public class PaymentOptionActivity extends BaseActivity {
    /**
     * The request code Paytm's result comes back with.
     */
    public static final int PAYTM_REQUEST = 778;

    public UserCacheManager userCacheManager;
    /**
     * Set from the server's order and read back when Paytm answers; it stays empty until
     * initiatePayment succeeds.
     */
    public String txnId = "";
    public String paymentOptionInString = "";
    public String giftName = "";
    public String giftEmail = "";
    public String giftPhone = "";
    public Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        userCacheManager = new UserCacheManager(this);
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The gateway defaults to "Paytm" and is sent under two names: gateway when opening the
        // payment, PaymentThrough when saving it.
        paymentOptionInString = extras.getString("paymentOptionInString", "Paytm");
        giftName = extras.getString("GiftName", "");
        giftEmail = extras.getString("GiftEmail", "");
        giftPhone = extras.getString("GiftPhn", "");
        ((TextView) findViewById(R.id.tvPaymentOptionTitle)).setText(R.string.plans_paytm_paying);
        ((TextView) findViewById(R.id.tvPaymentOptionAmount)).setText(
                extras.getString("currencySymbol", "") + new DecimalFormat("#.##").format(extras.getDouble("amount", 0)));

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(extras.getInt("bundleId", 0), "bundleId");
        builder.add(extras.getInt("PurchasedType", 0), "PurchasedType");
        builder.add(extras.getDouble("amount", 0), "amount");
        builder.add(paymentOptionInString, "gateway");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().initiatePayment(params.getParams()).enqueue(
                new ResponseResolver<PaymentOrder>(this, true, true, "initiatePayment", params.toString()) {
                    @Override
                    public void success(PaymentOrder order) {
                        // Stored before Paytm opens, since the save request after Paytm's answer
                        // needs it as txnid.
                        txnId = order.getTransactionId();
                        openPaytm(order.getUrl());
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failed order closes the screen with RESULT_CANCELED, which
                        // PaymentBaseActivity's result handling passes over silently.
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    private void openPaytm(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits the intent to the Paytm app, so no browser or other app can take the
        // link. When that app is absent, startActivityForResult throws ActivityNotFoundException.
        intent.setPackage("net.one97.paytm");
        try {
            startActivityForResult(intent, PAYTM_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Paytm is not installed", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Paytm's answer: a finished payment's transaction saves the subscription; a cancelled one
     * goes back to the plans.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYTM_REQUEST) {
            return;
        }
        // Any non-OK answer from Paytm, such as the user backing out, ends the screen with
        // RESULT_CANCELED and saves nothing.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Most values are read again from extras, so the saved subscription carries what the
        // screen was opened with; the gift fields and gateway come from the fields set in
        // onCreate.
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(txnId, "txnid");
        // The course and category fall back to "0" and empty when the caller passed none.
        builder.add(extras.getString("courseId", "0"), "CourseId");
        builder.add(extras.getString("catId", "0"), "CatId");
        builder.add(extras.getString("catName", ""), "CatName");
        builder.add(extras.getInt("PurchasedType", 0), "PurchasedType");
        builder.add(extras.getString("ReferralCode", ""), "ReferralCode");
        builder.add(paymentOptionInString, "PaymentThrough");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        builder.add(extras.getInt("bundleId", 0), "bundleid");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().saveSubscription(params.getParams())
                .enqueue(new SubscriptionResponseResolver(this, this, params.toString()));
    }
}
