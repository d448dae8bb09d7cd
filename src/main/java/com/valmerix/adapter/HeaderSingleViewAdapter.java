/*
 * Shows each CourseContent's title in a one-line row, taking the rows from shown(). shown()
 * returns the full list, or, when hasFilterApplied is set, a new list of only the done items.
 * getItemCount and onBindViewHolder both call shown(), so the count and the positions come from
 * the same selection for the current flag.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CourseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * One course's content of one type, a row per item; with the filter applied only the items the
 * user has done (tests attempted, other content viewed).
 */
public class HeaderSingleViewAdapter extends RecyclerView.Adapter<HeaderSingleViewAdapter.ContentHolder> {
    private final List<CourseContent> contents;
    /**
     * Setting this does not refresh the rows on its own; the adapter must be notified afterwards.
     */
    public boolean hasFilterApplied;

    public HeaderSingleViewAdapter(List<CourseContent> contents) {
        this.contents = contents;
    }

    private List<CourseContent> shown() {
        if (!hasFilterApplied) {
            return contents;
        }
        // A new list is built on every call, so each bind scans all contents. With 5 items of
        // which 2 are done, the count is 2 and position 1 maps to the second done item.
        List<CourseContent> done = new ArrayList<>();
        for (CourseContent content : contents) {
            if (content.isDone()) {
                done.add(content);
            }
        }
        return done;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        holder.tvTitle.setText(shown().get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    public static final class ContentHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;

        public ContentHolder(TextView tvTitle) {
            super(tvTitle);
            this.tvTitle = tvTitle;
        }
    }
}
