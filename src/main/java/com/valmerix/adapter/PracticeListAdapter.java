/*
 * Binds each name string to a one-line TextView row. On every bind it sets a new
 * CourseDialogClickListener with case 7, this adapter and the holder, since holders are reused for
 * other rows.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.AnswerCallback;

import java.util.List;

/**
 * Names to practise, a row each; a tapped row goes to onItemClickListener (CourseDialogClickListener, kind 7).
 */
public class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.PracticeViewHolder> {
    private final List<String> names;
    public final AnswerCallback onItemClickListener;

    public PracticeListAdapter(List<String> names, AnswerCallback onItemClickListener) {
        this.names = names;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because the root of the platform's simple_list_item_1 is a TextView, and
        // the holder keeps that view as tvName.
        return new PracticeViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        holder.tvName.setText(names.get(position));
        holder.itemView.setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        // names must not be null, and an empty list shows no rows.
        return names.size();
    }

    public static final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public PracticeViewHolder(TextView tvName) {
            super(tvName);
            this.tvName = tvName;
        }
    }
}
