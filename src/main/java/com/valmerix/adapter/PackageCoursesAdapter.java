/*
 * Shows each course name in a one-line text row and hands taps to ShareActionClickListener's case
 * 5, together with this adapter and the row's holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ShareActionClickListener;
import com.valmerix.datamodels.PackageModel;

import java.util.List;

/**
 * The courses of a package; a tap opens the course.
 */
public class PackageCoursesAdapter extends RecyclerView.Adapter<PackageCoursesAdapter.MyViewHolder> {
    public final Activity activity;
    public final List<PackageModel.Course> courseList;

    public PackageCoursesAdapter(Activity activity, List<PackageModel.Course> courseList) {
        this.activity = activity;
        this.courseList = courseList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the platform's simple_list_item_1 is a TextView, which the cast in
        // onBindViewHolder relies on.
        return new MyViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(courseList.get(position).getCourseName());
        // A fresh listener is set on every bind because holders are reused for other rows.
        holder.itemView.setOnClickListener(new ShareActionClickListener(5, this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return courseList == null ? 0 : courseList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
