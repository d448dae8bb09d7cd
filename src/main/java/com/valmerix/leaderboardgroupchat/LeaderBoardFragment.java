/*
 * Builds both lists by inflating one shared row layout per entry into fixed LinearLayouts and
 * hiding the row fields a list does not use. The data comes from the hosting
 * LeaderBoardGroupActivity's classDetails field, read once when the view is made. The invite
 * choice and the link come from the fragment arguments.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.datamodels.ClassDetails;

import java.util.List;

/**
 * The leaderboard tab of a class group: the members ranked by their score in the group's tests,
 * or, while the group has too few members (isLessThanMinUser), a prompt to invite friends with the
 * group's link; below it the group's tests, each opening its detail table.
 */
public class LeaderBoardFragment extends Fragment {
    /**
     * Passed to each test's detail screen. It is read from this field and not from the arguments,
     * so whoever creates the fragment must set it; otherwise it stays 0.
     */
    public int classId;
    public String groupName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_leaderboard, container, false);
        // An empty Bundle replaces missing arguments, so the flag reads false and the ranked list
        // is tried.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        // LeaderBoardObserver assigns classDetails before it builds the tabs, so it is normally
        // set; the null checks below cover a view made without it.
        ClassDetails classDetails = ((LeaderBoardGroupActivity) requireActivity()).classDetails;

        TextView invite = view.findViewById(R.id.tvInviteMembers);
        LinearLayout rankRows = view.findViewById(R.id.llLeaderboardRows);
        // The invite prompt takes priority over the ranking: when the flag is set, no rank rows
        // are added even if classDetails has entries.
        if (arguments.getBoolean("isLessThanMinUser")) {
            invite.setVisibility(View.VISIBLE);
            invite.setText(getString(R.string.class_leaderboard_invite, arguments.getString("classInviteLink")));
            rankRows.setVisibility(View.GONE);
        } else if (classDetails != null) {
            invite.setVisibility(View.GONE);
            List<ClassDetails.LeaderBoardEntry> entries = classDetails.getLeaderboard();
            // The rank is the list position plus one, so the server's order is the ranking. The
            // third entry shows 3, and equal scores still get different ranks.
            for (int i = 0; i < entries.size(); i++) {
                ClassDetails.LeaderBoardEntry entry = entries.get(i);
                View row = inflater.inflate(R.layout.item_class_group_row, rankRows, false);
                ((TextView) row.findViewById(R.id.tvRowRank)).setText(String.valueOf(i + 1));
                ((TextView) row.findViewById(R.id.tvRowName)).setText(entry.getName());
                ((TextView) row.findViewById(R.id.tvRowValue1)).setText(TestStudentsFragment.formatScore(entry.getScore()));
                ((TextView) row.findViewById(R.id.tvRowValue2)).setText(
                        getString(R.string.class_leaderboard_tests_taken, entry.getTestsTaken()));
                // Leaderboard rows use two value columns, score and tests taken, and hide the
                // third.
                row.findViewById(R.id.tvRowValue3).setVisibility(View.GONE);
                rankRows.addView(row);
            }
        }

        LinearLayout testRows = view.findViewById(R.id.llClassTests);
        // Tests are listed whenever classDetails is present, whatever the member count.
        if (classDetails != null) {
            for (ClassDetails.ClassTest test : classDetails.getTests()) {
                View row = inflater.inflate(R.layout.item_class_group_row, testRows, false);
                row.findViewById(R.id.tvRowRank).setVisibility(View.GONE);
                ((TextView) row.findViewById(R.id.tvRowName)).setText(test.getTestName());
                ((TextView) row.findViewById(R.id.tvRowValue1)).setText(
                        getString(R.string.class_test_attempts, test.getAttempts()));
                row.findViewById(R.id.tvRowValue2).setVisibility(View.GONE);
                row.findViewById(R.id.tvRowValue3).setVisibility(View.GONE);
                row.setOnClickListener(v -> {
                    Intent intent = new Intent(requireActivity(), TestDetailTableActivity.class);
                    intent.putExtra("TestGuid", test.getTestGuid());
                    intent.putExtra("testName", test.getTestName());
                    // The detail screen gets the test's guid and name plus this fragment's
                    // classId.
                    intent.putExtra("classId", classId);
                    startActivity(intent);
                });
                testRows.addView(row);
            }
        }
        return view;
    }
}
