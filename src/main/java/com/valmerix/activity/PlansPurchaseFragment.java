/*
 * Runs the plan purchase screen over a PlansViewModel shared with the host activity, so the plans,
 * chosen plan, coupon and gift details survive the view being rebuilt. onViewCreated wires the
 * views, subscribes to the coupon LiveData and then either reuses cached plans or calls
 * fetchPlans, whose observer leads on to setupPlans or onPlansUnavailable. setupPlans fills the
 * plan rows, coupon box, package courses and countdown. Coupon changes redraw the box and the
 * prices through showCouponState and showPlans. Payment taps read the view model's payment data
 * and hand it to the host activity or to a payment screen, and the contact and question dialogs
 * send text to the server.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.PackageCoursesAdapter;
import com.valmerix.adapter.PlanCouponAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.DialogContactUsBinding;
import com.valmerix.databinding.DialogPlanCouponsBinding;
import com.valmerix.databinding.FragmentPlansPurchaseBinding;
import com.valmerix.databinding.ItemPlanOptionBinding;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.Coupon;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.datamodels.PackageModel;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.PlansViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Ref;

/**
 * The plans of the bundle the upsell asked for, from the server (ViewMorePlansObserver), with the
 * offer's countdown, the coupon box, the comparison, the payment options and the contact-us
 * options. An empty plan list shows that plans are unavailable.
 */
public class PlansPurchaseFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can arrive late
     * check it before use.
     */
    public FragmentPlansPurchaseBinding binding;
    /**
     * Scoped to the activity rather than the fragment, so its state outlives this view.
     */
    public PlansViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    /**
     * Whether the user pays in another currency than the default one.
     */
    public boolean isCurrency;
    /**
     * Set from viewModel.plansModel.plans when the view is rebuilt. showPlans draws one row per
     * entry, and a row's index is what selectPlan receives.
     */
    public List<ViewMorePlansModel.ViewMorePlanItem> plansList = new ArrayList<>();
    /**
     * Only one countdown runs at a time: startOfferTimer cancels the previous one and
     * onDestroyView cancels the last.
     */
    public CountDownTimer offerTimer;
    /**
     * At most two decimals and no trailing zeros, so 449.0 shows as 449, 449.5 as 449.5 and
     * 449.456 as 449.46.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public BottomSheetDialog contactUsDialog;
    /**
     * The referral-code dialog and the ask-someone-to-pay dialog, while shown.
     */
    public Dialog referralDialog;
    public Dialog paymentDialog;
    public Dialog helpDialog;
    /**
     * The list of coupons, opened from the coupon box.
     */
    public Dialog dialog;
    /**
     * Kept alongside dialog so that showCouponList can fill the list when the coupons arrive
     * later.
     */
    public DialogPlanCouponsBinding couponsBinding;

    /**
     * Starts as the option that pay falls back to when no other radio is checked; pay and
     * proceedWithPaymentOption overwrite it.
     */
    public int selectedPaymentOption = AppConstants.PHONEPE_OPTION;
    /**
     * Set by pay before any payment path runs, then sent with the pay event and, for the non-card
     * path, to the payment screen.
     */
    public String paymentOptionName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlansPurchaseBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * For callers that must fail loudly rather than act on a destroyed view: it throws
     * IllegalStateException while binding is null.
     */
    public FragmentPlansPurchaseBinding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The plans view is not made yet");
        }
        return binding;
    }

    public PlansViewModel getPlansViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyed to the activity, so every fragment of that activity gets the same PlansViewModel
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(PlansViewModel.class);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        userCacheManager = new UserCacheManager(requireContext());

        // The ad label is made visible only when the view model holds text; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(viewModel.adText)) {
            binding.tvAdText.setText(viewModel.adText);
            binding.tvAdText.setVisibility(View.VISIBLE);
        }
        binding.tvApplyCoupon.setOnClickListener(v ->
                applyReferralCode(binding.etCoupon.getText().toString().trim(), "0"));
        binding.tvRemoveCoupon.setOnClickListener(v -> removeCoupon());
        binding.couponViewMore.setOnClickListener(v -> showCoupons());
        binding.tvCouponBoxTitle.setOnClickListener(new PlansPurchaseClickListener(this, 1));
        binding.tvContactUs.setOnClickListener(v -> showContactUsDialog());
        view.findViewById(R.id.tvPlansReferral).setOnClickListener(v -> showReferralDialog());
        view.findViewById(R.id.tvAskSomeoneToPay).setOnClickListener(v -> showPaymentLinkDialog());
        // Requires the host to be a PaymentBaseActivity.
        binding.tvGiftPlan.setOnClickListener(v -> ((PaymentBaseActivity) requireActivity()).showGiftPlans());
        binding.btnPay.setOnClickListener(v -> pay());
        binding.scrollView.setOnScrollChangeListener(new ScrollClickDispatcher(this, 0));

        // Only answers that come from now on are shown, not those of an earlier view.
        CouponResponse earlierCoupon = viewModel.appliedCoupon.getValue();
        String earlierError = viewModel.couponError.getValue();
        // LiveData hands a new observer its current value. Comparing by reference against the
        // value captured above drops that replay, so only a newly set response reaches
        // onCouponApplied.
        viewModel.appliedCoupon.observe(this, response -> {
            if (response != earlierCoupon) {
                onCouponApplied(response);
            }
        });
        viewModel.couponError.observe(this, message -> {
            // Null values are skipped, and the binding check covers messages posted after the view
            // is gone.
            if (message != null && message != earlierError && binding != null) {
                binding.etCoupon.setError(message);
            }
        });
        // Coupons are drawn only while the coupon dialog is open; see showCouponList.
        viewModel.availableCoupons.observe(this, this::showCouponList);

        if (viewModel.plansModel != null) {
            // Back from the gift form: the plans are known already.
            binding.loaderLayout.clContainer.setVisibility(View.GONE);
            plansList = viewModel.plansModel.plans;
            // A null or empty plan list is handled the same way as a fetch that brought no plans.
            if (plansList != null && !plansList.isEmpty()) {
                setupPlans();
            } else {
                onPlansUnavailable(this);
            }
        } else {
            // First visit: the loader is shown and the request is sent.
            fetchPlans();
        }
    }

    /**
     * Asks the server for the plans of the bundle (or of the category); ViewMorePlansObserver
     * shows them, or that there are none. A request that takes over 30 seconds fails.
     */
    public void fetchPlans() {
        binding.loaderLayout.clContainer.setVisibility(View.VISIBLE);
        // True only when the stored preferences hold a non-empty currencyType. Missing preferences
        // count as the default currency.
        isCurrency = !TextUtils.isEmpty(viewModel.defaultPreferences == null ? null
                : viewModel.defaultPreferences.getString("currencyType", null));
        CommonParams.Builder builder = new CommonParams.Builder();
        // Every request built in this fragment starts with this same helper call, which adds the
        // user token and the apiKey parameter.
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        // bundleId, catId, courseId and source are read from the view model at call time.
        builder.add(viewModel.bundleId, "bundleId");
        builder.add(viewModel.catId, "catId");
        builder.add(viewModel.courseId, "courseId");
        builder.add(viewModel.source, "source");
        CommonParams params = new CommonParams(builder);
        // Any error, the 30-second timeout included, goes to TimeoutErrorMapper together with this
        // bundle, and the stream it returns replaces the failing one.
        Bundle errorBundle = new Bundle();
        // The request runs on the io scheduler and results come back on the main thread. doOnNext
        // stores the plans in the view model before ViewMorePlansObserver receives them.
        viewModel.getViewMorePlans(params.getParams())
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(viewModel::setPlans)
                .onErrorResumeNext(new TimeoutErrorMapper(errorBundle))
                .subscribe(new ViewMorePlansObserver(this));
    }

    /**
     * Shows the plans (the chosen one marked), the coupon box, the payment options, the package's
     * courses and the offer's countdown.
     */
    public void setupPlans() {
        // The response can arrive after onDestroyView; with no view there is nothing to fill.
        if (binding == null) {
            return;
        }
        // Title, package details and offer time are read from the view model's stored model, not
        // from plansList.
        ViewMorePlansModel model = viewModel.plansModel;
        binding.tvBundleTitle.setText(model.getTitle());
        // Makes visible every view that onPlansUnavailable hides, so a screen that first showed no
        // plans recovers fully.
        binding.tvPlansUnavailable.setVisibility(View.GONE);
        binding.couponBox.setVisibility(View.VISIBLE);
        binding.rgPaymentOptions.setVisibility(View.VISIBLE);
        binding.btnPay.setVisibility(View.VISIBLE);
        binding.tvGiftPlan.setVisibility(View.VISIBLE);
        showCouponState();
        showPlans();
        PackageModel details = model.getPackageDetails();
        RecyclerView packageCourses = binding.layoutPackageDetails.getRoot().findViewById(R.id.rvPackageCourses);
        // A null package passes null courses on to PackageCoursesAdapter.
        packageCourses.setAdapter(new PackageCoursesAdapter(requireActivity(), details == null ? null : details.getCourses()));
        // A zero or negative offer time hides the countdown instead of starting it.
        startOfferTimer(model.getOfferEndsIn());
    }

    /**
     * One row per plan, with its price after the coupon and its price before the offer struck
     * through; a tap chooses the plan.
     */
    public void showPlans() {
        // Rows are rebuilt from scratch on every call; this is how a new selection or a new
        // discount reaches the screen.
        binding.llPlans.removeAllViews();
        String symbol = viewModel.plansModel.getCurrencySymbol();
        for (int i = 0; i < plansList.size(); i++) {
            ViewMorePlansModel.ViewMorePlanItem plan = plansList.get(i);
            ItemPlanOptionBinding row = ItemPlanOptionBinding.inflate(getLayoutInflater());
            row.tvPlanTitle.setText(plan.getTitle());
            // The shown price is the plan price less the coupon discount, floored at zero. For a
            // 499 price, a discount of 50 shows 449 and a discount of 600 shows 0.
            row.tvPlanPrice.setText(symbol + amountFormat.format(Math.max(0, plan.getPrice() - viewModel.couponDiscount)));
            // The struck-through original price is set only when it is above the plan price;
            // otherwise the label keeps its inflated state.
            if (plan.getActualPrice() > plan.getPrice()) {
                row.tvPlanActualPrice.setText(symbol + amountFormat.format(plan.getActualPrice()));
                row.tvPlanActualPrice.setPaintFlags(row.tvPlanActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The rows are not in a RadioGroup, so this line is the only place a radio gets
            // checked; it mirrors viewModel.selectedPlanPosition.
            row.rbPlan.setChecked(i == viewModel.selectedPlanPosition);
            // An effectively final copy of the index for the lambda, which cannot capture the
            // changing loop variable.
            int position = i;
            row.getRoot().setOnClickListener(v -> {
                // The view model is updated first, so the redraw below reads the new position and
                // its payment data.
                viewModel.selectPlan(position);
                Bundle bundle = new Bundle();
                bundle.putString("Plan", plan.getTitle());
                firebaseAnalytics.logEvent("Sub_plan_select", bundle);
                showPlans();
            });
            binding.llPlans.addView(row.getRoot());
        }
        // The pay button's amount comes from the view model's payment data for the chosen plan.
        // When there is none, the button keeps its last text.
        SubscriptionPaymentData data = viewModel.getPaymentData();
        if (data != null) {
            binding.btnPay.setText(getString(R.string.plans_pay_amount, data.getCurrencySymbol(), amountFormat.format(data.getAmount())));
        }
    }

    /**
     * Counts the offer's time down on its label, which goes when the offer ends.
     */
    public void startOfferTimer(long offerEndsIn) {
        // Cancelling first keeps two timers from writing to the same label.
        if (offerTimer != null) {
            offerTimer.cancel();
            offerTimer = null;
        }
        if (offerEndsIn <= 0) {
            binding.tvOfferTimer.setVisibility(View.GONE);
            return;
        }
        binding.tvOfferTimer.setVisibility(View.VISIBLE);
        // Ticks once a second until offerEndsIn milliseconds have passed.
        offerTimer = new CountDownTimer(offerEndsIn, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) {
                    return;
                }
                // Splits the remaining time into parts. For example, 3,723,000 ms gives 1 hour, 62
                // − 60 = 2 minutes and 3,723 − 62×60 = 3 seconds.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(hours);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                binding.tvOfferTimer.setText(getString(R.string.plans_offer_ends, hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.tvOfferTimer.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * No plans came (or the request failed): the plans, coupon box and payment give way to a
     * message that plans are unavailable.
     */
    public static void onPlansUnavailable(PlansPurchaseFragment fragment) {
        // Static and reading fragment.binding, so it works for a caller holding only the fragment.
        // A destroyed view makes it return without logging.
        FragmentPlansPurchaseBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        // Old plan rows are removed so that no stale plan stays tappable.
        binding.llPlans.removeAllViews();
        binding.tvPlansUnavailable.setVisibility(View.VISIBLE);
        binding.couponBox.setVisibility(View.GONE);
        binding.rgPaymentOptions.setVisibility(View.GONE);
        binding.btnPay.setVisibility(View.GONE);
        binding.tvGiftPlan.setVisibility(View.GONE);
        binding.tvOfferTimer.setVisibility(View.GONE);
        fragment.firebaseAnalytics.logEvent("Sub_plans_unavailable", null);
    }

    /**
     * Applies a coupon (referral) code on the server; an empty one is not sent.
     */
    public void applyReferralCode(String code, String couponType) {
        // An empty code gets the coupon hint text as its error; nothing is logged or sent.
        if (TextUtils.isEmpty(code)) {
            binding.etCoupon.setError(getString(R.string.plans_coupon_hint));
            return;
        }
        firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null);
        // Requires the host to be a SubscriptionPaymentBaseClass; any other host throws
        // ClassCastException.
        SubscriptionPaymentBaseClass host = (SubscriptionPaymentBaseClass) requireActivity();
        // OfferDialogHandler is registered against the host activity's lifecycle and is given the
        // coupon value held before this request.
        viewModel.appliedCoupon.observe(host, new SubscriptionPaymentBaseClass.OfferDialogHandler(host, viewModel.appliedCoupon.getValue()));
        // The result arrives later through appliedCoupon or couponError, not as a return value.
        viewModel.applyCouponCode(userCacheManager.getToken(), code, couponType);
    }

    /**
     * Runs for each new appliedCoupon value; a null value or a view that is gone is ignored.
     */
    private void onCouponApplied(CouponResponse response) {
        if (response == null || binding == null) {
            return;
        }
        Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
        showCouponState();
        if (plansList != null && !plansList.isEmpty()) {
            showPlans();
            // The plans show their new prices: they are scrolled into view.
            binding.scrollView.post(new androidx.activity.l(this, 4));
        }
    }

    /**
     * The coupon box shows either the code input or the applied coupon with its discount.
     */
    public void showCouponState() {
        // The applied state depends only on couponCode being non-empty, not on the discount
        // amount.
        String code = viewModel.couponCode.getValue();
        if (TextUtils.isEmpty(code)) {
            binding.layoutAppliedCoupon.setVisibility(View.GONE);
            binding.layoutCouponInput.setVisibility(View.VISIBLE);
        } else {
            // Before plans load there is no currency, so the symbol is empty.
            String symbol = viewModel.plansModel == null ? "" : viewModel.plansModel.getCurrencySymbol();
            binding.tvAppliedCoupon.setText(getString(R.string.plans_coupon_applied, code, symbol,
                    amountFormat.format(viewModel.couponDiscount)));
            // Clearing the field and its error means that removing the coupon later shows a blank
            // input.
            binding.etCoupon.setText("");
            binding.etCoupon.setError(null);
            binding.layoutCouponInput.setVisibility(View.GONE);
            binding.layoutAppliedCoupon.setVisibility(View.VISIBLE);
        }
    }

    public void removeCoupon() {
        firebaseAnalytics.logEvent("Sub_coupon_remove_click", null);
        // Both redraws run right after clearCoupon and read whatever coupon state the view model
        // holds at that moment. With no plans loaded, showPlans only updates the pay button.
        viewModel.clearCoupon(userCacheManager.getToken());
        showCouponState();
        showPlans();
    }

    /**
     * The coupons the server offers; picking one applies it.
     */
    public void showCoupons() {
        firebaseAnalytics.logEvent("Sub_couponBox_viewMore", null);
        // A fresh binding and dialog are made on each call; showCouponList fills them when
        // availableCoupons changes.
        couponsBinding = DialogPlanCouponsBinding.inflate(getLayoutInflater());
        couponsBinding.rvCoupons.setLayoutManager(new LinearLayoutManager(requireContext()));
        couponsBinding.tvCloseCoupons.setOnClickListener(new PlansPurchaseClickListener(this, 0));
        dialog = new Dialog(requireContext());
        dialog.setContentView(couponsBinding.getRoot());
        dialog.show();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        // Without loaded plans, the currency type sent is empty.
        builder.add(viewModel.plansModel == null ? "" : viewModel.plansModel.getCurrencyType(), "currentCurrencyType");
        viewModel.loadCoupons(new CommonParams(builder).getParams());
    }

    private void showCouponList(ArrayList<Coupon> coupons) {
        // Results that arrive after the dialog is closed, or before one was ever opened, are
        // dropped.
        if (coupons == null || couponsBinding == null || dialog == null || !dialog.isShowing()) {
            return;
        }
        couponsBinding.pbCoupons.setVisibility(View.GONE);
        // An empty list shows the no-coupons label instead of rows.
        couponsBinding.tvNoCoupons.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
        couponsBinding.rvCoupons.setAdapter(new PlanCouponAdapter(coupons, (position, view) -> {
            // Picking a coupon fills the input field, closes the list and applies the code as if
            // it were typed, with couponType "0".
            String code = coupons.get(position).getCouponCode();
            binding.etCoupon.setText(code);
            dialog.dismiss();
            applyReferralCode(code, "0");
        }));
    }

    /**
     * Pays the chosen plan with the chosen option.
     */
    public void pay() {
        // With no payment data for the chosen plan, nothing happens and no event is logged.
        if (viewModel.getPaymentData() == null) {
            return;
        }
        // Only rbCard and the one other listed radio lead to proceedWithPaymentOption. Every other
        // id, including -1 for none checked, falls back to the host activity's own payment.
        int checked = binding.rgPaymentOptions.getCheckedRadioButtonId();
        if (checked == R.id.rbCard) {
            paymentOptionName = "Debit/Credit Card";
            proceedWithPaymentOption(AppConstants.CARD_INT_OPTION);
        } else if (checked == R.id.rbPaytm) {
            paymentOptionName = "Paytm";
            proceedWithPaymentOption(AppConstants.PAYTM_OPTION);
        } else {
            selectedPaymentOption = AppConstants.PHONEPE_OPTION;
            paymentOptionName = "PhonePe";
            payWithPhonePe();
        }
        // Logged after the chosen path has started, carrying the name set in the branch above.
        Bundle bundle = new Bundle();
        bundle.putString("OptionName", paymentOptionName);
        firebaseAnalytics.logEvent("Sub_pay_click", bundle);
    }

    /**
     * Delegates to the host activity, which must be a SubscriptionPaymentBaseClass.
     */
    public void payWithPhonePe() {
        ((SubscriptionPaymentBaseClass) requireActivity()).payWithPhonePe();
    }

    /**
     * The card form (SubscriptionPaymentActivity_Depricated) or the Paytm payment
     * (PaymentOptionActivity), with the chosen plan.
     */
    public void proceedWithPaymentOption(int option) {
        // Expects non-null payment data and a selected position inside plansList; pay and
        // startPayment are its callers here.
        selectedPaymentOption = option;
        SubscriptionPaymentData data = viewModel.getPaymentData();
        Bundle extras = new Bundle();
        extras.putString("courseId", viewModel.courseId);
        extras.putString("catId", viewModel.catId);
        extras.putString("catName", viewModel.catName);
        extras.putInt("bundleId", data.getBundleId());
        extras.putInt("PurchasedType", data.getPurchasedType());
        extras.putString("title", data.getTitle());
        // amount comes from the payment data, while planPrice is the unreduced price of the
        // selected plan row, so the next screen gets both.
        extras.putDouble("amount", data.getAmount());
        extras.putDouble("planPrice", plansList.get(viewModel.selectedPlanPosition).getPrice());
        extras.putString("currency", data.getCurrencyType());
        extras.putString("currencySymbol", data.getCurrencySymbol());
        extras.putString("ReferralCode", viewModel.referralCode.getValue());
        // Gift details are copied from the view model as they stand, whether or not a gift was set
        // up.
        extras.putString("GiftName", viewModel.giftName);
        extras.putString("GiftEmail", viewModel.giftEmail);
        extras.putString("GiftPhn", viewModel.giftPhone);
        // Only the card path gets planExpiresIn; the other path gets the option label instead.
        if (option == AppConstants.CARD_INT_OPTION) {
            extras.putLong("planExpiresIn", viewModel.plansModel.getPlanExpiresIn());
            startActivity(new Intent(requireActivity(), SubscriptionPaymentActivity_Depricated.class).putExtras(extras));
        } else {
            extras.putString("paymentOptionInString", paymentOptionName);
            // Started from the activity, so the result goes to the activity's onActivityResult
            // under PAYMENT_OPTION_REQUEST, not to this fragment.
            requireActivity().startActivityForResult(new Intent(requireActivity(), PaymentOptionActivity.class).putExtras(extras),
                    PaymentBaseActivity.PAYMENT_OPTION_REQUEST);
        }
    }

    /**
     * The contact-us options (ContactUsItemClickListener) and, for "Other problems", the form
     * whose text is sent as a query.
     */
    public void showContactUsDialog() {
        firebaseAnalytics.logEvent("Sub_contact_us_click", null);
        DialogContactUsBinding contactUsBinding = DialogContactUsBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(requireActivity());
        sheet.setContentView(contactUsBinding.getRoot());
        // Kept so that showQuestionDialog can close this sheet before opening its own dialog.
        contactUsDialog = sheet;
        // A mutable holder lets the listeners below share the sheet reference.
        Ref.ObjectRef<BottomSheetDialog> sheetRef = new Ref.ObjectRef<>();
        sheetRef.element = sheet;
        String[] helpOptions = requireContext().getResources().getStringArray(R.array.plans_help_options);
        // A mutable copy of the resource options goes to both the adapter and the item listener,
        // and the listener also gets the raw array.
        ArrayList<String> helpList = new ArrayList<>(Arrays.asList(helpOptions));
        contactUsBinding.listHelpOptions.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, helpList));
        contactUsBinding.listHelpOptions.setOnItemClickListener(
                new ContactUsItemClickListener(helpList, this, sheetRef, contactUsBinding, helpOptions));
        // Each FAQ becomes a plain text row; none are added while the list is not loaded.
        List<String> faqs = viewModel.bundleFaqs.getValue();
        if (faqs != null) {
            for (String faq : faqs) {
                TextView row = new TextView(requireContext());
                row.setText(faq);
                contactUsBinding.llFaqs.addView(row);
            }
        }
        contactUsBinding.tvSubmitProblem.setOnClickListener(new ClickActionListener(contactUsBinding, sheetRef, this, 2));
        // Skipped while the activity is finishing, since showing a window for a finishing activity
        // can fail.
        if (!requireActivity().isFinishing()) {
            sheet.show();
        }
    }

    /**
     * Asks for the user's question and sends it as a query; fromFailurePopup tells where it was
     * asked from.
     */
    public void showQuestionDialog(boolean fromFailurePopup) {
        // Closes the contact sheet first, so only one of the two dialogs is on screen.
        if (contactUsDialog != null && contactUsDialog.isShowing()) {
            contactUsDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_failure_popup", fromFailurePopup);
        firebaseAnalytics.logEvent("Sub_contact_us_question", bundle);
        helpDialog = new Dialog(requireContext());
        helpDialog.setContentView(R.layout.dialog_ask_question);
        EditText etQuestion = helpDialog.findViewById(R.id.etQuestion);
        helpDialog.findViewById(R.id.tvSendQuestion).setOnClickListener(v -> {
            String question = etQuestion.getText().toString().trim();
            // A blank question keeps the dialog open with an error; after the trim, spaces alone
            // count as blank.
            if (TextUtils.isEmpty(question)) {
                etQuestion.setError(getString(R.string.plans_question_empty));
                return;
            }
            helpDialog.dismiss();
            // Free text is always sent with isPredefined set to false.
            submitQuery(question, false);
        });
        helpDialog.show();
    }

    /**
     * Sends the user's query to the server; isPredefined when it is one of the listed options.
     */
    public void submitQuery(String query, boolean isPredefined) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        // The query travels with the bundleId and source held in the view model.
        builder.add(query, "query");
        builder.add(isPredefined, "isPredefined");
        builder.add(viewModel.bundleId, "bundleId");
        builder.add(viewModel.source, "source");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().addContactUsQuery(params.getParams()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(requireActivity(), true, true, "addContactUsQuery", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse response) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Sends the text as the user's feedback on the plans.
     */
    public void submitFeedback(String feedback, boolean isPredefined) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        // Unlike submitQuery, no bundle or source is attached, only the text and its isPredefined
        // flag.
        builder.add(feedback, "feedback");
        builder.add(isPredefined, "isPredefined");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().addFeedback(params.getParams()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(requireActivity(), true, true, "addFeedback", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse response) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its ticks don't outlive the view.
        if (offerTimer != null) {
            offerTimer.cancel();
        }
        // These observers were registered with the fragment as owner, which outlives its view.
        // Removing them here keeps a rebuilt view from gaining a second set.
        viewModel.appliedCoupon.removeObservers(this);
        viewModel.couponError.removeObservers(this);
        viewModel.availableCoupons.removeObservers(this);
        // Every binding null check above relies on this reset.
        binding = null;
    }

    /**
     * The pop-up after a failed payment, offering another option (LayoutPaymentFailureDialogBinding).
     */
    public Dialog paymentFailureDialog;

    /**
     * Offers the second of the payment options other than the one that failed.
     */
    public void showPaymentFailureDialog(String failedOption) {
        // Removing the failed label leaves three entries, and index 1 is offered. If the first
        // entry failed, the third original entry is shown; an unknown label removes nothing and
        // index 1 is the second entry.
        List<String> others = new ArrayList<>(Arrays.asList("PhonePe", "UPI", "Paytm", "Debit/Credit Card"));
        others.remove(failedOption);
        com.valmerix.databinding.LayoutPaymentFailureDialogBinding failure = com.valmerix.databinding.LayoutPaymentFailureDialogBinding.inflate(getLayoutInflater());
        failure.tvOption2.setText(others.get(1));
        failure.tvOption2.setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(5, this, failure));
        paymentFailureDialog = new Dialog(requireContext());
        paymentFailureDialog.setContentView(failure.getRoot());
        paymentFailureDialog.show();
    }

    public int getPurchasedType() {
        // Returns 0 when no payment data is available.
        SubscriptionPaymentData data = viewModel.getPaymentData();
        return data == null ? 0 : data.getPurchasedType();
    }

    public String getReferralCode() {
        return viewModel.referralCode.getValue();
    }

    public String getGiftName() {
        return viewModel.giftName;
    }

    public String getGiftEmail() {
        return viewModel.giftEmail;
    }

    public String getGiftPhone() {
        return viewModel.giftPhone;
    }

    /**
     * The in-app payment (gateway 8) with the chosen option, once the loader is up.
     */
    public void startPayment(int option) {
        // Hides the loader before moving on, so it is not left over the next screen.
        com.valmerix.customViews.LoaderHelper.hideLoader();
        proceedWithPaymentOption(option);
    }

    /**
     * Pays the chosen plan with any UPI app: the server opens a transaction and the app chosen
     * opens its UPI link.
     */
    public void payWithUpi() {
        // Nothing is sent without payment data for the chosen plan.
        SubscriptionPaymentData data = viewModel.getPaymentData();
        if (data == null) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(data.getBundleId(), "bundleId");
        builder.add(data.getPurchasedType(), "PurchasedType");
        builder.add(data.getAmount(), "amount");
        // The gateway is fixed to "UPI" here; the link to open comes back in the server's order.
        builder.add("UPI", "gateway");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().initiatePayment(params.getParams()).enqueue(
                new ResponseResolver<com.valmerix.datamodels.PaymentOrder>(requireContext(), true, true, "initiatePayment", params.toString()) {
                    @Override
                    public void success(com.valmerix.datamodels.PaymentOrder order) {
                        try {
                            // Opens the order's URL with ACTION_VIEW so the system offers the apps
                            // that handle it. When none is installed, the
                            // ActivityNotFoundException becomes a toast.
                            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(order.getUrl())));
                        } catch (android.content.ActivityNotFoundException e) {
                            Toast.makeText(requireContext(), "No UPI app is installed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Whether each scroll depth and each block's first sight have been logged.
     */
    public boolean scroll25Logged, scroll50Logged, scroll100Logged, packageFeatureLogged, coursesForYouLogged;

    /**
     * Asks for a referral code; a blank one leaves the dialog open.
     */
    public void showReferralDialog() {
        // A new dialog is made on each call and held in referralDialog; the apply tap goes to
        // CourseDialogClickListener with the code field and this fragment.
        referralDialog = new Dialog(requireContext());
        referralDialog.setContentView(R.layout.dialog_referral_code);
        EditText etCode = referralDialog.findViewById(R.id.etReferralCode);
        referralDialog.findViewById(R.id.tvApplyReferral).setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(3, etCode, this));
        referralDialog.show();
    }

    /**
     * Offers to share the chosen plan's payment link with someone who pays for the user.
     */
    public void showPaymentLinkDialog() {
        SubscriptionPaymentData data = viewModel.getPaymentData();
        if (data == null) {
            return;
        }
        // The link is the base_url resource followed by the bundle query; for bundle 42 it ends in
        // "pay?bundleId=42".
        String link = getString(R.string.base_url) + "pay?bundleId=" + data.getBundleId();
        // The positive button gets a null listener here and its real one after show().
        paymentDialog = new android.app.AlertDialog.Builder(requireContext()).setMessage(R.string.ask_someone_message)
                .setPositiveButton(R.string.share_link, null).create();
        // AlertDialog buttons exist only once the dialog is shown. Replacing the button's own
        // click listener also stops a tap from closing the dialog.
        paymentDialog.show();
        ((android.app.AlertDialog) paymentDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new com.valmerix.Course.ShareActionClickListener(4, this, link));
    }
}
