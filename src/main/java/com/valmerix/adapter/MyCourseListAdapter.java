/*
 * Binds each course name into an ItemMyCourseListBinding row and shows the lottieView hint only
 * while clickCount is below 2. clickCount is read once from the default preferences under
 * my_course_list_click_count, the same key MyCoursesAdapter reads, when the adapter is built.
 * Later binds use the in-memory field, so the hint changes for newly bound rows only when that
 * field changes. Taps go to a DualTargetClickListener given this adapter and the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.DualTargetClickListener;
import com.valmerix.callback.AnswerCallback;
import com.valmerix.databinding.ItemMyCourseListBinding;

import java.util.List;

/**
 * The user's course list. A hint animation shows on each row until two taps (counted across
 * sessions in the default preferences).
 */
public class MyCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<String> courseNames;
    public final AnswerCallback itemClickListener;
    public final SharedPreferences preferences;
    public int clickCount;

    public MyCourseListAdapter(Activity activity, List<String> courseNames, AnswerCallback itemClickListener) {
        this.activity = activity;
        this.courseNames = courseNames;
        this.itemClickListener = itemClickListener;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key counts as 0, so on a first run the hint shows on every row.
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(ItemMyCourseListBinding.inflate(activity.getLayoutInflater()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseHolder = (CourseViewHolder) holder;
        courseHolder.binding.tvCourseName.setText(courseNames.get(position));
        // A count of 0 or 1 keeps the hint visible; 2 or more hides it.
        courseHolder.binding.lottieView.setVisibility(clickCount < 2 ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind, so it carries the holder now bound to this row.
        holder.itemView.setOnClickListener(new DualTargetClickListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        return courseNames.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyCourseListBinding binding;

        public CourseViewHolder(ItemMyCourseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
