/*
 * Lists saved items with their title and course name. On a tap it picks a screen from the item's
 * content type and starts it with a Bundle holding the item's id, type, row position and two fixed
 * source labels. The list is typed Object, but every entry is cast to SavedContent, so it must
 * hold only those.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.ContentPageActivity_Depricated;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.databinding.ItemSavedContentBinding;
import com.valmerix.datamodels.SavedContent;

import java.util.ArrayList;

/**
 * The user's saved documents or videos; a tap opens the item with its conId and contentType:
 * videos ("v", "c") on the content screen, pages ("p") on the content page, documents in the
 * document viewer.
 */
public class SavedDocVidListAdapter extends RecyclerView.Adapter<SavedDocVidListAdapter.SavedViewHolder> {
    public final Context context;
    public final ArrayList<Object> list;
    public final RecyclerView recyclerView;

    public SavedDocVidListAdapter(Context context, ArrayList<Object> list, RecyclerView recyclerView) {
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    @Override
    public SavedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedViewHolder(ItemSavedContentBinding.bind(
                LayoutInflater.from(context).inflate(com.valmerix.R.layout.item_saved_content, parent, false)));
    }

    @Override
    public void onBindViewHolder(SavedViewHolder holder, int position) {
        // An entry of any other type throws ClassCastException here.
        SavedContent item = (SavedContent) list.get(position);
        holder.binding.tvSavedTitle.setText(item.getTitle());
        holder.binding.tvSavedSubtitle.setText(item.getCourseName());
        // The lambda keeps this bind's position, which open passes on under the key "position".
        holder.itemView.setOnClickListener(v -> open(item, position));
    }

    private void open(SavedContent item, int position) {
        String type = item.getContentType();
        // DocViewerActivity is the fallback for any other type, including null, since
        // equalsIgnoreCase(null) is false. For example, "V" or "c" goes to ContentDisplayActivity
        // and "P" goes to ContentPageActivity_Depricated.
        Class<?> screen = DocViewerActivity.class;
        if ("v".equalsIgnoreCase(type) || "c".equalsIgnoreCase(type)) {
            screen = ContentDisplayActivity.class;
        } else if ("p".equalsIgnoreCase(type)) {
            screen = ContentPageActivity_Depricated.class;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("conId", item.getConId());
        // A null or empty type is sent as an empty string, so the key is always present.
        bundle.putString("contentType", TextUtils.isEmpty(type) ? "" : type);
        bundle.putInt("position", position);
        // click_src and click_src_name always carry the same two labels from this list.
        bundle.putString("click_src", "Saved List");
        bundle.putString("click_src_name", "My Saved List");
        context.startActivity(new Intent(context, screen).putExtras(bundle));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public static class SavedViewHolder extends RecyclerView.ViewHolder {
        public final ItemSavedContentBinding binding;

        public SavedViewHolder(ItemSavedContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
