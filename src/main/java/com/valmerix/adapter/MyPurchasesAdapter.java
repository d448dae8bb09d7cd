/*
 * Binds each PurchasesData's title and an Extend or Renew label, chosen by isActive, into an
 * item_my_purchase row. getItemCount caps the rows at viewAllVisibility, so raising that field and
 * notifying the adapter shows the rest. host must be set before any row is bound, because both the
 * Extend/Renew button and the row tap use it.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.model.PurchasesData;

import java.util.List;

/**
 * The user's purchased plans, a row each with Extend (active) or Renew; only the first
 * viewAllVisibility of them until the user asks for all.
 */
public class MyPurchasesAdapter extends RecyclerView.Adapter<MyPurchasesAdapter.PurchaseHolder> {
    private final List<PurchasesData> purchases;
    /**
     * With 7 purchases only 3 rows show; a value of 7 or more shows all of them.
     */
    public int viewAllVisibility = 3;
    public com.valmerix.ui.activities.MyPurchasesActivityK host;

    public MyPurchasesAdapter(List<PurchasesData> purchases) {
        this.purchases = purchases;
    }

    @Override
    public PurchaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(PurchaseHolder holder, int position) {
        PurchasesData purchase = purchases.get(position);
        holder.tvName.setText(purchase.getTitle());
        holder.tvExtendRenew.setText(purchase.isActive() ? R.string.purchase_extend : R.string.purchase_renew);
        // The button's listener receives the purchase bound here and host's openPlans as a Kotlin
        // function.
        holder.tvExtendRenew.setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(8, purchase,
                (kotlin.jvm.functions.Function1<PurchasesData, kotlin.Unit>) host::openPlans));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time and stored on host, together with its purchase,
            // before purchaseClickListener runs, so that listener can read selectedPosition and
            // selectedPurchasesData.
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
        public final TextView tvExtendRenew;

        public PurchaseHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvPurchaseTitle);
            tvExtendRenew = itemView.findViewById(R.id.tvExtendRenew);
        }
    }
}
