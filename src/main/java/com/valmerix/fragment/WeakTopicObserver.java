/*
 * Receives weak-topic data for AttemptedTestFragment, saves it as JSON in the host's prefs and,
 * while the host is added, renders it and matches the heading to the topic list's visibility.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.valmerix.datamodels.WeakTopicData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes the server's weak topics: keeps them as the cache the fragment shows first next time, and
 * shows them now with their heading if the fragment is still added.
 */
public final class WeakTopicObserver implements Observer<WeakTopicData> {
    public final AttemptedTestFragment host;

    public WeakTopicObserver(AttemptedTestFragment host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeakTopicData data) {
        // The cache is written before the isAdded check, so data is saved even when it can no
        // longer be shown.
        host.prefs.edit().putString("weak_topic_test_caching", new Gson().toJson(data)).apply();
        if (!host.isAdded()) {
            return;
        }
        host.showWeakTopicData(data);
        // Runs after showWeakTopicData, which decides whether the container is visible; the
        // practice heading and divider follow it.
        int heading = host.binding.llWeakTopics.llContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
        host.binding.tvPractice.setVisibility(heading);
        host.binding.view1.setVisibility(heading);
    }

    /**
     * Errors arriving here do nothing, so the screen keeps the topics it already shows.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
