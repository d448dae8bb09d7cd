/*
 * Binds each string of items into a row inflated from the platform's one-line list layout. Every
 * row gets a DualTargetClickListener built from this adapter and the row's holder, so taps are
 * handled in that listener rather than here. The list is kept as the reference passed in, so later
 * changes to it show only after the adapter is notified.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.DualTargetClickListener;
import com.valmerix.callback.AnswerCallback;

import java.util.List;

/**
 * A plain list of texts whose taps go to itemClickListener.
 */
public class ClickableItemAdapter extends RecyclerView.Adapter<ClickableItemAdapter.ItemViewHolder> {
    public final Context context;
    public final List<String> items;
    public final AnswerCallback itemClickListener;

    public ClickableItemAdapter(Context context, List<String> items, AnswerCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of this platform layout is a TextView, which is why onBindViewHolder can cast
        // itemView straight to one.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        holder.itemView.setOnClickListener(new DualTargetClickListener(8, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
