/*
 * Shows each result's title in a one-line text row; a tap goes to ShareActionClickListener's case
 * 6 with the item and this adapter.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ShareActionClickListener;
import com.valmerix.datamodels.RecommendedListModel;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Content found by a search; a tap opens it (a video or a document).
 */
public class SearchContentAdapter extends RecyclerView.Adapter<SearchContentAdapter.ViewHolder> {
    public final Context context;
    public final List<RecommendedListModel> contentList;

    public SearchContentAdapter(Context context, List<RecommendedListModel> contentList) {
        this.context = context;
        this.contentList = contentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list without attaching. The root of simple_list_item_1 is a
        // TextView, which the cast in onBindViewHolder needs.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is wrapped in Kotlin's Ref.ObjectRef, a plain holder with a mutable element
        // field, because the listener takes it in that form. A new wrapper is made on each bind,
        // so each row keeps its own item.
        Ref.ObjectRef<RecommendedListModel> item = new Ref.ObjectRef<>();
        item.element = contentList.get(position);
        ((TextView) holder.itemView).setText(item.element.getTitle());
        holder.itemView.setOnClickListener(new ShareActionClickListener(6, item, this));
    }

    @Override
    public int getItemCount() {
        // contentList must not be null.
        return contentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
