/*
 * Binds each WeakTopic from the caller's list into an item_topic row, with its name, its course
 * and its accuracy in the tests_accuracy string. The two optional callbacks are wired at bind
 * time. A set onItemPracticeClicked makes the whole row clickable. A set onItemLearnClicked shows
 * the Learn label and makes it clickable. Each goes through a listener that carries the callback
 * and that row's topic.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.WeakTopicData;

import java.util.ArrayList;

/**
 * The user's weak topics: each topic's name, course and accuracy.
 */
public class WeakTopicsAdapter extends RecyclerView.Adapter<WeakTopicsAdapter.TopicHolder> {
    private final Context context;
    private final ArrayList<WeakTopicData.WeakTopic> topics;
    /**
     * Practises a tapped topic, when set.
     */
    public kotlin.jvm.functions.Function1<WeakTopicData.WeakTopic, kotlin.Unit> onItemPracticeClicked;
    /**
     * Learns a topic whose Learn is tapped, when set.
     */
    public kotlin.jvm.functions.Function1<WeakTopicData.WeakTopic, kotlin.Unit> onItemLearnClicked;

    /**
     * source is where the row is shown; the rows are the same for each.
     */
    public WeakTopicsAdapter(Context context, ArrayList<WeakTopicData.WeakTopic> topics, int source) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        WeakTopicData.WeakTopic topic = topics.get(position);
        holder.name.setText(topic.getTopicName());
        holder.course.setText(topic.getCourseName());
        // getAccuracy() is the format argument of tests_accuracy, so the string resource decides
        // how the number reads.
        holder.stat.setText(context.getString(R.string.tests_accuracy, topic.getAccuracy()));
        // Both callbacks are read only when a row binds, so they must be assigned before the list
        // is shown; rows already on screen stay unwired until they bind again.
        if (onItemPracticeClicked != null) {
            holder.itemView.setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(11, onItemPracticeClicked, topic));
        }
        if (onItemLearnClicked != null) {
            holder.learn.setText(R.string.learn);
            holder.learn.setVisibility(View.VISIBLE);
            holder.learn.setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(12, onItemLearnClicked, topic));
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public static class TopicHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView course;
        final TextView stat;
        final TextView learn;

        /**
         * Looks each view up once per holder, so a bind only sets values and listeners.
         */
        TopicHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvTopicName);
            course = itemView.findViewById(R.id.tvTopicCourse);
            stat = itemView.findViewById(R.id.tvTopicStat);
            learn = itemView.findViewById(R.id.tvTopicLearn);
        }
    }
}
