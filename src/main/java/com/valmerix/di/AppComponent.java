/*
 * Supplies the objects the whole app shares. Preferences and analytics are fetched on each call,
 * while MainRepository is created lazily once and then reused. Each activity asking for injection
 * gets its own ActivityComponentImpl that points back here.
 */
package com.valmerix.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.remote.repository.MainRepository;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The app's component: the objects the whole app shares, made once, and the component of each
 * injected activity.
 */
public final class AppComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    public final Application application;
    private MainRepository mainRepository;

    public AppComponent(Application application) {
        this.application = application;
    }

    /**
     * The default preferences, which hold the user's course (catId, catName).
     */
    public SharedPreferences sharedPreferences() {
        // Nothing is cached; each call asks PreferenceManager for the application's default
        // preferences.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(application);
    }

    /**
     * The method is synchronized so two threads cannot both see null and each build a repository;
     * every caller shares the first one.
     */
    public synchronized MainRepository mainRepository() {
        if (mainRepository == null) {
            mainRepository = new MainRepository();
        }
        return mainRepository;
    }

    @Override
    public Object activityComponent(Activity activity) {
        // A new activity component is made per request, holding this component and the given
        // activity.
        return new ActivityComponentImpl(this, activity);
    }
}
