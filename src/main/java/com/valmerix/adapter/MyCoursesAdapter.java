/*
 * Binds each course name into an ItemMyCourseBinding row and shows the lottieAnimation hint only
 * while clickCount is below 2. The count is read once, when the adapter is built, from the default
 * preferences under my_course_list_click_count, the key MyCourseListAdapter also reads, so the two
 * adapters start from the same stored count. Row taps go to a ShareActionClickListener given this
 * adapter and the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ShareActionClickListener;
import com.valmerix.callback.AnswerCallback;
import com.valmerix.databinding.ItemMyCourseBinding;

import java.util.List;

/**
 * The user's courses. The first taps show a hint animation on each row; after two taps (counted
 * across sessions in the default preferences) it is hidden.
 */
public class MyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<String> courseNames;
    public final AnswerCallback itemClickListener;
    public final SharedPreferences preferences;
    public int clickCount;

    public MyCoursesAdapter(Activity activity, List<String> courseNames, AnswerCallback itemClickListener) {
        this.activity = activity;
        this.courseNames = courseNames;
        this.itemClickListener = itemClickListener;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key reads as 0, so with no stored count the hint shows on every row.
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(ItemMyCourseBinding.inflate(activity.getLayoutInflater()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseHolder = (CourseViewHolder) holder;
        courseHolder.binding.tvCourseName.setText(courseNames.get(position));
        // The in-memory count decides the hint, so a stored count of 1 shows it and 2 or more
        // hides it.
        courseHolder.binding.lottieAnimation.setVisibility(clickCount < 2 ? View.VISIBLE : View.GONE);
        // The listener is rebuilt on each bind, so it always refers to the holder currently bound
        // here.
        holder.itemView.setOnClickListener(new ShareActionClickListener(4, this, holder));
    }

    @Override
    public int getItemCount() {
        return courseNames.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyCourseBinding binding;

        public CourseViewHolder(ItemMyCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
