/*
 * Shows CourseContent titles, putting a tick before items that are done, and lets
 * ContentListFilter narrow the rows by done state. allContents keeps the list given at
 * construction as the source for every filter pass, while contents holds the list now bound.
 * updateList swaps contents, refreshes all rows and then reports emptiness to emptyListener.
 * Android's Filter runs performFiltering off the main thread and publishResults on it, so the new
 * list reaches the adapter only through updateList.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CourseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter's videos or documents, a row each; a done item's title is ticked.
 */
public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ContentHolder> {
    /**
     * Never reassigned, so each filter pass starts from the full original list and never from the
     * last filtered one.
     */
    private final List<CourseContent> allContents;
    private List<CourseContent> contents;
    /**
     * Told whether the list it shows is empty, after each update.
     */
    public EmptyListener emptyListener;

    public interface EmptyListener {
        void onEmpty(boolean empty);
    }

    public ContentListAdapter(List<CourseContent> contents) {
        this.allContents = contents;
        this.contents = contents;
    }

    public void updateList(List<CourseContent> list) {
        // The listener runs after notifyDataSetChanged, so the new list is already in place when
        // it is told; list must not be null, since isEmpty is called on it.
        contents = list;
        notifyDataSetChanged();
        if (emptyListener != null) {
            emptyListener.onEmpty(list.isEmpty());
        }
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        CourseContent content = contents.get(position);
        // A done item titled "Intro" shows as the tick, a space and "Intro"; an item not done
        // shows only "Intro".
        holder.tvTitle.setText(content.isDone() ? "\u2713 " + content.getTitle() : content.getTitle());
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public static final class ContentHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;

        public ContentHolder(TextView tvTitle) {
            super(tvTitle);
            this.tvTitle = tvTitle;
        }
    }

    /**
     * Shows the adapter's items viewed ("1") or not viewed ("0"), out of all it was made with.
     */
    public static final class ContentListFilter extends Filter {
        private final ContentListAdapter adapter;

        public ContentListFilter(ContentListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Any constraint other than exactly "1", such as "0", keeps the items that are not
            // done.
            boolean viewed = "1".contentEquals(constraint);
            List<CourseContent> kept = new ArrayList<>();
            for (CourseContent content : adapter.allContents) {
                if (content.isDone() == viewed) {
                    kept.add(content);
                }
            }
            FilterResults results = new FilterResults();
            results.values = kept;
            results.count = kept.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.updateList((List<CourseContent>) results.values);
        }
    }
}
