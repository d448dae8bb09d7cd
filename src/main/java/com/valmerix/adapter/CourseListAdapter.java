/*
 * Binds each Course's title into an item_course_list row, marks the row selected when its course
 * id equals selectedCourseId, and sends taps to the AnswerCallback. The list is kept as the
 * reference passed in. With a null list getItemCount returns zero, so onBindViewHolder is never
 * called.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.AnswerCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The user's courses by title; the course whose id is selectedCourseId shows selected. A tap goes
 * to the callback with the course's position. A null list shows nothing.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseHolder> {
    private final Context context;
    private final ArrayList<Course> courses;
    private final String selectedCourseId;
    private final AnswerCallback callback;

    public CourseListAdapter(Context context, ArrayList<Course> courses, String selectedCourseId, AnswerCallback callback) {
        this.context = context;
        this.courses = courses;
        this.selectedCourseId = selectedCourseId;
        this.callback = callback;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        // Because of the null check, a course with no id never shows selected, even when
        // selectedCourseId is also null.
        holder.itemView.setSelected(course.getCourseId() != null && course.getCourseId().equals(selectedCourseId));
        // The position is read when the tap happens rather than at bind, so it stays correct after
        // rows move. It can be RecyclerView.NO_POSITION (-1) if the row was removed and has not
        // been laid out again.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static class CourseHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CourseHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvCourseTitle);
        }
    }
}
