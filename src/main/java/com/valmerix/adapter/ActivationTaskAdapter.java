/*
 * Shows activation tasks in a RecyclerView, one CheckBox row per task with its title and
 * completion. The list is kept by reference, so later changes appear only after the adapter is
 * notified.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ActivationStatus;

import java.util.List;

/**
 * The Learn tab's get-started tasks, one row each, ticked when the user has done it.
 */
public class ActivationTaskAdapter extends RecyclerView.Adapter<ActivationTaskAdapter.TaskViewHolder> {
    private final List<ActivationStatus.Task> tasks;

    public ActivationTaskAdapter(List<ActivationStatus.Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must itself be a CheckBox, because it is cast to one and used as
        // the holder's whole view.
        return new TaskViewHolder((CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activation_task, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        ActivationStatus.Task task = tasks.get(position);
        holder.cbTask.setText(task.getTitle());
        // Both text and checked state are set on every bind, because recycled holders still carry
        // the previous task's values.
        holder.cbTask.setChecked(task.isCompleted());
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public static final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox cbTask;

        public TaskViewHolder(CheckBox cbTask) {
            super(cbTask);
            this.cbTask = cbTask;
        }
    }
}
