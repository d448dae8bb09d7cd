/*
 * Builds one tab's rows by inflating the shared row layout for each StudentResult into a
 * LinearLayout, and shows an empty-state text when the list is empty. LeaderBoardFragment also
 * uses its formatScore, and TestDetailObserver.formatTime supplies the time column.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.datamodels.ClassTestDetails;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One tab of the test detail table: the members of a list in its order, each with rank, name,
 * score, accuracy and time taken.
 */
public class TestStudentsFragment extends Fragment {
    /**
     * Starts empty, so a null list from the server gives the empty state instead of failing; of
     * keeps the list it is given rather than a copy.
     */
    public ArrayList<ClassTestDetails.StudentResult> students = new ArrayList<>();

    public static TestStudentsFragment of(ArrayList<ClassTestDetails.StudentResult> students) {
        TestStudentsFragment fragment = new TestStudentsFragment();
        if (students != null) {
            fragment.students = students;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_test_students, container, false);
        LinearLayout rows = view.findViewById(R.id.llStudentRows);
        TextView empty = view.findViewById(R.id.tvNoStudents);
        empty.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
        // The rank is the position plus one, so the list's order decides the ranks. Accuracy is
        // rounded to a whole percent, so 87.5 shows as 88%.
        for (int i = 0; i < students.size(); i++) {
            ClassTestDetails.StudentResult student = students.get(i);
            View row = inflater.inflate(R.layout.item_class_group_row, rows, false);
            ((TextView) row.findViewById(R.id.tvRowRank)).setText(String.valueOf(i + 1));
            ((TextView) row.findViewById(R.id.tvRowName)).setText(student.getName());
            ((TextView) row.findViewById(R.id.tvRowValue1)).setText(formatScore(student.getScore()));
            ((TextView) row.findViewById(R.id.tvRowValue2)).setText(
                    String.format(Locale.ENGLISH, "%.0f%%", student.getAccuracy()));
            ((TextView) row.findViewById(R.id.tvRowValue3)).setText(
                    TestDetailObserver.formatTime(student.getTimeTaken()));
            rows.addView(row);
        }
        return view;
    }

    /**
     * A score without a decimal part when it is whole: 8, 7.5.
     */
    public static String formatScore(double score) {
        // A whole score is printed through long, so 8.0 shows as 8; any other score uses the
        // double's own text, so 7.25 shows as 7.25.
        return score == Math.floor(score) ? String.valueOf((long) score) : String.valueOf(score);
    }
}
