/*
 * Fills one row per coupon with its code and description, and reports taps to the AnswerCallback's
 * onItemClick with the tapped view.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.AnswerCallback;
import com.valmerix.databinding.ItemPlanCouponBinding;
import com.valmerix.datamodels.Coupon;

import java.util.ArrayList;

/**
 * The coupons the server offers, each with its code and what it is for; a tap on one goes to the
 * click listener with its position.
 */
public class PlanCouponAdapter extends RecyclerView.Adapter<PlanCouponAdapter.CouponViewHolder> {
    public final ArrayList<Coupon> coupons;
    public final AnswerCallback clickListener;

    public PlanCouponAdapter(ArrayList<Coupon> coupons, AnswerCallback clickListener) {
        this.coupons = coupons;
        this.clickListener = clickListener;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent; RecyclerView adds it to the list itself.
        return new CouponViewHolder(ItemPlanCouponBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.binding.tvCouponCode.setText(coupon.getCouponCode());
        holder.binding.tvCouponDescription.setText(coupon.getDescription());
        // The position is read when the tap happens, not at bind time, so it follows later moves.
        // It is RecyclerView.NO_POSITION if the row has already left the adapter.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // coupons must not be null here.
        return coupons.size();
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlanCouponBinding binding;

        public CouponViewHolder(ItemPlanCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
