/*
 * Observes the class details LiveData, stores each value on the activity and rebuilds the tabs
 * through LeaderBoardGroupActivity.setupViewPager, which runs again on every new value.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ClassDetails;

/**
 * Keeps the class details on the screen and builds its two tabs. A group with fewer members than
 * a leaderboard needs gets the invite prompt in its leaderboard tab.
 */
public final class LeaderBoardObserver implements Observer<ClassDetails> {
    /**
     * A leaderboard compares members, so it needs at least two.
     */
    public static final int MIN_USERS = 2;

    public final LeaderBoardGroupActivity activity;

    public LeaderBoardObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ClassDetails classDetails) {
        // Assigned before setupViewPager so that the fragments it creates can read it.
        activity.classDetails = classDetails;
        // A missing class bean counts as too few members. With MIN_USERS at 2, a group of one gets
        // the invite prompt and a group of two gets the ranking.
        boolean isLessThanMinUser = classDetails.getClassDetailBean() == null
                || classDetails.getClassDetailBean().getMembers().size() < MIN_USERS;
        LeaderBoardGroupActivity.setupViewPager(activity, isLessThanMinUser);
    }
}
