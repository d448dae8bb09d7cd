/*
 * Hosts one fragment at a time in paymentContainer: the plans list first, swapped for the gift
 * form by showGiftPlans and back again by the Back key. onCreate copies every extra into the
 * shared view model before adding the plans fragment, so the values are in place when the fragment
 * is added. PaymentOptionActivity's result code decides whether the plan is activated or a failure
 * dialog appears.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.databinding.ActivityPaymentBaseBinding;
import com.valmerix.ui.gifting.ui.SelectPlanFragment;

/**
 * The plan purchase screen that upgrade, e-money and locked-feature taps open with their source in
 * the extras (courseId, catId, catName, source, ad_text, bundleId, isInfinity, inviteCode,
 * apply_emoney, selectedPlan). It shows the bundle's plans (PlansPurchaseFragment), or the gift
 * form (SelectPlanFragment), and pays through SubscriptionPaymentBaseClass.
 */
public class PaymentBaseActivity extends SubscriptionPaymentBaseClass {
    /**
     * The request code PaymentOptionActivity's result comes back with.
     */
    public static final int PAYMENT_OPTION_REQUEST = 1001;

    public ActivityPaymentBaseBinding binding;
    public PlansPurchaseFragment plansFragment;
    public SelectPlanFragment selectPlanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.screen_payment);
        binding.screenTitle.setText(getTitle());

        // Without the category in the extras, the user's own course is meant.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        courseId = extras.getString("courseId", "0");
        // A category extra is replaced by the preference, then by "0" or empty, only when absent
        // or null. An extra holding an empty catId stays empty.
        catId = extras.getString("catId", sharedPreferences.getString("catId", "0"));
        catName = extras.getString("catName", sharedPreferences.getString("catName", ""));
        viewModel.courseId = courseId;
        // Only the view model's copy turns an empty catId into "0": with catId "" the field keeps
        // "" while viewModel.catId becomes "0".
        viewModel.catId = TextUtils.isEmpty(catId) ? "0" : catId;
        viewModel.catName = catName;
        viewModel.source = extras.getString("source", "");
        viewModel.adText = extras.getString("ad_text", "");
        viewModel.bundleId = extras.getInt("bundleId", 0);
        viewModel.isInfinity = extras.getBoolean("isInfinity", false);
        viewModel.inviteCode = extras.getString("inviteCode", "");
        viewModel.applyEmoney = extras.getBoolean("apply_emoney", false);
        viewModel.selectedPlanPosition = extras.getInt("selectedPlan", 0);

        plansFragment = new PlansPurchaseFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.paymentContainer, plansFragment).commit();
        // The referral dialog opens only for a non-empty inviteCode, after the plans fragment's
        // add is committed.
        if (!viewModel.inviteCode.isEmpty()) {
            showReferralDialog(viewModel.inviteCode);
        }
    }

    /**
     * Shows the gift form in place of the plans.
     */
    public void showGiftPlans() {
        selectPlanFragment = new SelectPlanFragment();
        // Remove and add share one transaction, so the container never holds both fragments. A
        // non-null selectPlanFragment is what marks the gift form as open.
        getSupportFragmentManager().beginTransaction().remove(plansFragment)
                .add(R.id.paymentContainer, selectPlanFragment).commit();
    }

    /**
     * Back from the gift form returns to the plans, whose chosen plan and coupon stay; the plan is
     * no longer a gift.
     */
    @Override
    public void onBackPressed() {
        if (selectPlanFragment != null) {
            // The recipient fields are emptied in the shared view model so nothing typed into the
            // form outlives it.
            viewModel.giftName = "";
            viewModel.giftEmail = "";
            viewModel.giftPhone = "";
            getSupportFragmentManager().beginTransaction().remove(selectPlanFragment).commit();
            // Clearing the field means the next Back finds no gift form and leaves the screen
            // through super.
            selectPlanFragment = null;
            plansFragment = new PlansPurchaseFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.paymentContainer, plansFragment).commit();
            return;
        }
        super.onBackPressed();
    }

    /**
     * PaymentOptionActivity's answer: RESULT_OK with the transaction id when the plan is active,
     * 3 when the payment was not completed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code does nothing here, including the RESULT_CANCELED that
        // PaymentOptionActivity sets on a failed order or a missing Paytm app.
        if (requestCode == PAYMENT_OPTION_REQUEST) {
            if (resultCode == RESULT_OK) {
                activatePlan(getString(R.string.plans_plan_active));
            } else if (resultCode == 3) {
                Toast.makeText(this, R.string.plans_payment_not_made, Toast.LENGTH_LONG).show();
                // Without result data the failure dialog gets null for the payment option.
                plansFragment.showPaymentFailureDialog(data == null ? null : data.getStringExtra("paymentOptionInString"));
            }
        }
    }
}
