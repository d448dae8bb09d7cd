/*
 * Handles the reply to the "getAvailableCoupons" request. Either way the loading wheel stops and
 * hides; on success the coupons fill the list and the coupon field follows the view model's picked
 * code. The callback uses views it does not own and the fragment's public viewModel, so the
 * fragment must already have passed onViewCreated when the reply arrives.
 */
package com.valmerix.ui.gifting.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.PlanCouponAdapter;
import com.valmerix.datamodels.Coupon;
import com.valmerix.fragment.ItemClickListener;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

/**
 * The coupon dialog's list: the spinner stops, the coupons show with "OR" above them, and a picked one fills the code field.
 */
public class AvailableCouponsCallback extends ResponseResolver<ArrayList<Coupon>> {
    private final ProgressWheel progressWheel;
    private final TextView tvOR;
    private final RecyclerView recyclerView;
    private final SelectPlanFragment fragment;

    public AvailableCouponsCallback(ProgressWheel progressWheel, TextView tvOR, RecyclerView recyclerView, SelectPlanFragment fragment, Activity activity, String params) {
        super(activity, "getAvailableCoupons", params);
        this.progressWheel = progressWheel;
        this.tvOR = tvOR;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Coupon> coupons) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        // The "OR" separator sits between the code field and the list, so it hides when no coupons
        // came back.
        tvOR.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
        // The code field is not passed in; it is found from the list's root view, so it must live
        // in the same window as the list.
        EditText etCoupon = recyclerView.getRootView().findViewById(R.id.etCoupon);
        // The fragment is the lifecycle owner, so the field stops receiving updates once the
        // fragment is destroyed.
        fragment.viewModel._etCouponCode.observe(fragment, etCoupon::setText);
        recyclerView.setAdapter(new PlanCouponAdapter(coupons, new ItemClickListener(coupons, fragment)));
    }

    @Override
    public void failure(APIError error) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
    }
}
