/*
 * Keeps the test detail screen's statistics across configuration changes; TestDetailsResolver
 * fills the LiveData and TestDetailObserver reads it.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

/**
 * State of the test detail table: the test's statistics the server sent.
 */
public final class TestDetailViewModel extends ViewModel {
    public UserCacheManager userCacheManager;

    public final MutableLiveData<ClassTestDetails> testDetailsResult = new MutableLiveData<>();
}
