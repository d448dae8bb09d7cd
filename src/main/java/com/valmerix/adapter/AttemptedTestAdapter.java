/*
 * Turns a list of tests into RecyclerView rows and reports taps through OnTestClickListener with
 * the row's position. getItemCount caps the rows at visibleCount, so raising it and notifying the
 * adapter reveals more of the same list.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Test;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The user's attempted tests, one row each: name, date of the attempt, score out of the test's
 * marks and rank. Only the first visibleCount rows show; "view more" raises it.
 */
public class AttemptedTestAdapter extends RecyclerView.Adapter<AttemptedTestAdapter.TestHolder> {

    /**
     * Hears a tap on a row.
     */
    public interface OnTestClickListener {
        void onTestClick(int position);
    }

    private final Context context;
    private final ArrayList<Test> tests;
    private final OnTestClickListener listener;
    /**
     * This starts at 0, so no row shows until the owner sets it. With visibleCount 5 and three
     * tests, three rows show.
     */
    public int visibleCount;

    /**
     * callSource is where the list is shown (Learn's tests header, the profile, a discussion);
     * the rows are the same for each.
     */
    public AttemptedTestAdapter(Context context, ArrayList<Test> tests, int callSource, OnTestClickListener listener) {
        this.context = context;
        this.tests = tests;
        this.listener = listener;
    }

    @Override
    public TestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestHolder(LayoutInflater.from(context).inflate(R.layout.item_attempted_test, parent, false));
    }

    @Override
    public void onBindViewHolder(TestHolder holder, int position) {
        Test test = tests.get(position);
        // Marks show up to two decimals with no trailing zeros: 7.5 stays 7.5, 8.0 becomes 8, and
        // 7.333 becomes 7.33, so a score reads like 7.5/10.
        DecimalFormat marks = new DecimalFormat("0.##");
        holder.name.setText(test.getTestName());
        // getAttemptedOn is treated as milliseconds since the epoch, the unit new Date(long)
        // expects, and is formatted in the device locale.
        holder.date.setText(new SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(new Date(test.getAttemptedOn())));
        holder.score.setText(marks.format(test.getScore()) + "/" + marks.format(test.getTotalMarks()));
        // Rank 3 shows as #3, and a zero or negative rank shows a dash.
        holder.rank.setText(test.getRank() > 0 ? "#" + test.getRank() : "-");
        // The position is read at tap time instead of being captured at bind, so it stays right if
        // rows move after binding.
        holder.itemView.setOnClickListener(v -> listener.onTestClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return Math.min(visibleCount, tests.size());
    }

    public static class TestHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView date;
        final TextView score;
        final TextView rank;

        TestHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvTestName);
            date = itemView.findViewById(R.id.tvTestDate);
            score = itemView.findViewById(R.id.tvTestScore);
            rank = itemView.findViewById(R.id.tvTestRank);
        }
    }
}
