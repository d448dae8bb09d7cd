/*
 * Shows each saved doubt's question, plus a line built from its answer count through the
 * saved_doubt_answers string resource.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ItemSavedDoubtBinding;
import com.valmerix.datamodels.SavedDoubt;

import java.util.List;

/**
 * The doubts the user saved: each question with its number of answers.
 */
public class SavedDoubtsAdapter extends RecyclerView.Adapter<SavedDoubtsAdapter.DoubtViewHolder> {
    public final Context context;
    /**
     * Typed Object, but every entry must be a SavedDoubt, because onBindViewHolder casts each one.
     */
    public final List<Object> questions;

    public SavedDoubtsAdapter(Context context, List<Object> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public DoubtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_saved_doubt against parent without attaching it, then binds the generated
        // binding to that view.
        return new DoubtViewHolder(ItemSavedDoubtBinding.bind(
                LayoutInflater.from(context).inflate(com.valmerix.R.layout.item_saved_doubt, parent, false)));
    }

    @Override
    public void onBindViewHolder(DoubtViewHolder holder, int position) {
        SavedDoubt doubt = (SavedDoubt) questions.get(position);
        holder.binding.tvDoubtQuestion.setText(doubt.getQuestion());
        // getString formats the resource with the answer count as its only argument.
        holder.binding.tvDoubtAnswers.setText(context.getString(com.valmerix.R.string.saved_doubt_answers, doubt.getAnswerCount()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return questions == null ? 0 : questions.size();
    }

    public static class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final ItemSavedDoubtBinding binding;

        public DoubtViewHolder(ItemSavedDoubtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
