package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * The user's purchased courses, a row each; only the first viewAllVisibility of them until the
 * user asks for all.
 */
public class MyPurchasesAdapter extends RecyclerView.Adapter<MyPurchasesAdapter.PurchaseHolder> {
    private final List<Course> purchases;
    public int viewAllVisibility = 3;
    public com.valmerix.ui.activities.MyPurchasesActivityK host;

    public MyPurchasesAdapter(List<Course> purchases) {
        this.purchases = purchases;
    }

    @Override
    public PurchaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(PurchaseHolder holder, int position) {
        holder.tvName.setText(purchases.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            host.selectedPosition = holder.getAdapterPosition();
            host.selectedPurchasesData = purchases.get(host.selectedPosition);
            host.purchaseClickListener.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(viewAllVisibility, purchases.size());
    }

    public static final class PurchaseHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public PurchaseHolder(TextView tvName) {
            super(tvName);
            this.tvName = tvName;
        }
    }
}
