/*
 * Binds each ExamSearchModel's name into a view-bound row and sends taps to the
 * OnExamClickListener with that exam. items is public and is read on every bind and count, so
 * assigning a new list changes what shows once the adapter is notified.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ItemExamSearchBinding;
import com.valmerix.model.ExamSearchModel;

import java.util.ArrayList;

/**
 * The exams a search found, one row each; tapping a row hands its exam to the listener.
 */
public class ExamSearchAdapter extends RecyclerView.Adapter<ExamSearchAdapter.ExamViewHolder> {

    public interface OnExamClickListener {
        void onExamClick(ExamSearchModel exam);
    }

    /**
     * Replaced by ExamSearchResponseResolver with each search's results.
     */
    public ArrayList<ExamSearchModel> items;
    private final OnExamClickListener listener;

    public ExamSearchAdapter(ArrayList<ExamSearchModel> items, OnExamClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamViewHolder(ItemExamSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        ExamSearchModel exam = items.get(position);
        holder.binding.tvExamName.setText(exam.getName());
        // The lambda captures the exam bound here, so a tap reports that exam even if items is
        // replaced before the row is bound again.
        holder.itemView.setOnClickListener(v -> listener.onExamClick(exam));
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so items must always be a list and never null.
        return items.size();
    }

    public static final class ExamViewHolder extends RecyclerView.ViewHolder {
        public final ItemExamSearchBinding binding;

        public ExamViewHolder(ItemExamSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
