/*
 * Shows each string in options as one row inflated from Android's simple_list_item_1, whose root
 * is itself a TextView, which is why binding can cast itemView to set the text. Binding also hands
 * this adapter and the holder to ShareActionClickListener, which is set as the row's click
 * listener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ShareActionClickListener;
import com.valmerix.callback.AnswerCallback;

import java.util.List;

/**
 * A list of view options; a tap is handed to itemClickListener with the row's layout.
 */
public class ViewOptionsLayoutAdapter extends RecyclerView.Adapter<ViewOptionsLayoutAdapter.ItemViewHolder> {
    public final Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list show once the caller notifies
     * the adapter; getItemCount reads its size on every call.
     */
    public final List<String> options;
    public final AnswerCallback itemClickListener;

    public ViewOptionsLayoutAdapter(Context context, List<String> options, AnswerCallback itemClickListener) {
        this.context = context;
        this.options = options;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(options.get(position));
        // A new listener is set on every bind, so a recycled row never keeps the listener of the
        // option it showed before.
        holder.itemLayout.setOnClickListener(new ShareActionClickListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = itemView;
        }
    }
}
