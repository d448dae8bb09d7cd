/*
 * Runs the gift-a-plan form over a PlansViewModel shared with the activity. onViewCreated takes
 * the view model, refills the gift fields from it and wires the buttons, and then updatePlanPrices
 * prices the chosen plan. The view model carries the state across the form, the coupon dialog and
 * the coupon list: the selected plan, the gift details, the coupon code and discount, and the
 * loaded coupons. payForGift writes the checked details back before handing payment to the
 * activity. binding exists from onCreateView and viewModel only from onViewCreated, so no other
 * method here may run before then.
 */
package com.valmerix.ui.gifting.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.SubscriptionPaymentBaseClass;
import com.valmerix.databinding.FragmentSelectPlanBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.PlansViewModel;

import java.text.DecimalFormat;

/**
 * Gifting the chosen plan: the plan with its price after the applied coupon (which can be removed
 * here), the person it is for, and paying for it with PhonePe.
 */
public class SelectPlanFragment extends Fragment {
    /**
     * Set in onCreateView; null before it.
     */
    public FragmentSelectPlanBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of that activity shares one
     * instance and its state.
     */
    public PlansViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros: 499.0 shows as "499", 99.5 as
     * "99.5" and 12.349 as "12.35".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root's layout parameters are not taken from it.
        binding = FragmentSelectPlanBinding.inflate(inflater);
        return binding.getRoot();
    }

    public PlansViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reads a field of the view model, so it fails if called before onViewCreated has set
     * viewModel.
     */
    public SharedPreferences getSharedPrefs() {
        return viewModel.defaultPreferences;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity() rather than to this fragment, so the plan and gift details
        // outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(PlansViewModel.class);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        userCacheManager = new UserCacheManager(requireContext());
        // The view model keeps what payForGift last stored, so a recreated view shows the earlier
        // entries.
        binding.etGiftName.setText(viewModel.giftName);
        binding.etGiftEmail.setText(viewModel.giftEmail);
        binding.etGiftPhone.setText(viewModel.giftPhone);
        binding.tvGiftRemoveCoupon.setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 14));
        binding.btnGiftPay.setOnClickListener(v -> payForGift());
        binding.tvCouponTitle.setOnClickListener(v -> showCoupons());
        view.findViewById(R.id.tvApplyReferral).setOnClickListener(new com.valmerix.activity.SingleTargetClickListener(this, 11));
        // Prices the plan that was last chosen, so a price shows at once without a new pick.
        updatePlanPrices(viewModel.selectedPlanPosition);
    }

    /**
     * Shows the plan at the position with its amount after the applied coupon, if any.
     */
    public void updatePlanPrices(int position) {
        // The view model moves its selection first, so getPaymentData below reads the plan at this
        // position.
        viewModel.selectPlan(position);
        SubscriptionPaymentData data = viewModel.getPaymentData();
        // When there is no payment data for the plan, the labels keep what they showed before and
        // nothing else changes.
        if (data == null) {
            return;
        }
        binding.tvGiftPlanName.setText(data.getTitle());
        // The symbol and the formatted amount are joined with no space: "$" and 12.5 give "$12.5".
        binding.tvGiftPlanPrice.setText(data.getCurrencySymbol() + amountFormat.format(data.getAmount()));
        String code = viewModel.couponCode.getValue();
        // Both null and "" count as no coupon, and the remove link hides.
        if (TextUtils.isEmpty(code)) {
            binding.tvCouponTitle.setText(R.string.plans_no_coupon_applied);
            binding.tvGiftRemoveCoupon.setVisibility(View.GONE);
        } else {
            // The discount uses the same format as the price, so 50.0 appears as "50".
            binding.tvCouponTitle.setText(getString(R.string.plans_coupon_applied, code, data.getCurrencySymbol(),
                    amountFormat.format(viewModel.couponDiscount)));
            binding.tvGiftRemoveCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The gift goes to a named person; their phone, when given, has 10 digits. Then the plan is
     * paid with PhonePe for them.
     */
    public void payForGift() {
        // Both values are trimmed, so a name made only of spaces counts as empty.
        String name = binding.etGiftName.getText().toString().trim();
        String phone = binding.etGiftPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.etGiftName.setError(getString(R.string.plans_gift_name_needed));
            return;
        }
        // An empty phone passes; otherwise exactly ten digits are needed. "98765 43210" fails on
        // its space, and "+919876543210" fails on its length and its plus sign.
        if (!phone.isEmpty() && !(phone.length() == 10 && TextUtils.isDigitsOnly(phone))) {
            binding.etGiftPhone.setError(getString(R.string.plans_gift_phone_invalid));
            return;
        }
        // The values are stored only after both checks pass, so a rejected form leaves the earlier
        // values in the view model; the email is not checked.
        viewModel.giftName = name;
        viewModel.giftEmail = binding.etGiftEmail.getText().toString().trim();
        viewModel.giftPhone = phone;
        firebaseAnalytics.logEvent("Sub_gift_pay_click", null);
        ((SubscriptionPaymentBaseClass) requireActivity()).payWithPhonePe();
    }

    /**
     * Made once by getCouponDialog and reused afterwards; setCouponDialog can replace it.
     */
    private android.app.Dialog couponDialog;

    /**
     * The coupon field with its apply button; it shows the code last picked (_etCouponCode), and
     * applying it prices the plan again.
     */
    public android.app.Dialog getCouponDialog() {
        // Built only on the first call, so the observer and the click listener below are added
        // once.
        if (couponDialog == null) {
            couponDialog = new android.app.Dialog(requireContext());
            couponDialog.setContentView(R.layout.dialog_gift_coupon);
            android.widget.EditText field = couponDialog.findViewById(R.id.etGiftCouponCode);
            // The observer belongs to this fragment, so the field keeps following the picked code
            // while the dialog is hidden and shown again.
            viewModel._etCouponCode.observe(this, field::setText);
            couponDialog.findViewById(R.id.tvApplyGiftCoupon).setOnClickListener(v -> {
                String code = field.getText().toString().trim();
                // A blank entry does nothing and leaves the dialog open.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                viewModel.applyCouponCode(userCacheManager.getToken(), code, "0");
                // The dialog closes as soon as the request is sent, without waiting for its
                // answer.
                couponDialog.dismiss();
            });
        }
        return couponDialog;
    }

    public void setCouponDialog(android.app.Dialog dialog) {
        couponDialog = dialog;
    }

    /**
     * For callers that need the dialog to exist already; unlike getCouponDialog, it never builds
     * one and throws instead.
     */
    public android.app.Dialog requireCouponDialog() {
        if (couponDialog == null) {
            throw new IllegalStateException("The coupon dialog is not made yet");
        }
        return couponDialog;
    }

    /**
     * Replaced on every showCoupons call, so it points at the list dialog opened last.
     */
    public com.valmerix.databinding.DialogPlanCouponsBinding couponsBinding;

    /**
     * The coupons the user can apply to the gift; picking one fills the coupon field
     * (ItemClickListener).
     */
    public void showCoupons() {
        // Each tap on the coupon title builds a fresh binding and a fresh dialog.
        couponsBinding = com.valmerix.databinding.DialogPlanCouponsBinding.inflate(getLayoutInflater());
        couponsBinding.rvCoupons.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        android.app.Dialog list = new android.app.Dialog(requireContext());
        list.setContentView(couponsBinding.getRoot());
        couponsBinding.tvCloseCoupons.setOnClickListener(v -> list.dismiss());
        // The observer is registered before loading so that the answer of loadCoupons reaches this
        // list. LiveData also delivers a list it already holds, so earlier coupons may show before
        // the new request returns.
        viewModel.availableCoupons.observe(this, coupons -> {
            couponsBinding.pbCoupons.setVisibility(View.GONE);
            // An empty result shows the no-coupons text.
            couponsBinding.tvNoCoupons.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
            couponsBinding.rvCoupons.setAdapter(new com.valmerix.adapter.PlanCouponAdapter(coupons,
                    new com.valmerix.fragment.ItemClickListener(coupons, this)));
        });
        // The dialog is shown before the request goes out, so its spinner is visible while the
        // coupons load.
        list.show();
        com.valmerix.retrofit2.CommonParams.Builder builder = new com.valmerix.retrofit2.CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        // Without a plans model, the currency type is sent empty instead of being read from a null
        // model.
        builder.add(viewModel.plansModel == null ? "" : viewModel.plansModel.getCurrencyType(), "currentCurrencyType");
        // The built parameters go to the view model, whose result reaches the observer registered
        // above.
        viewModel.loadCoupons(new com.valmerix.retrofit2.CommonParams(builder).getParams());
    }
}
