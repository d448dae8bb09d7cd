/*
 * Keeps the leaderboard screen's class details across configuration changes; ClassDetailsResolver
 * fills the LiveData and LeaderBoardObserver reads it.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

/**
 * State of the leaderboard group screen: the class details the server sent.
 */
public final class LeaderBoardViewModel extends ViewModel {
    public UserCacheManager userCacheManager;

    public final MutableLiveData<ClassDetails> classDetailResult = new MutableLiveData<>();
}
