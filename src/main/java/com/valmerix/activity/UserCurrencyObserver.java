/*
 * Receives the user's currency from an RxJava stream and saves its symbol and type into
 * HomeActivity's preferences. It then redraws the dashboard only if a profile is already loaded.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserCurrency;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps the currency the server shows the user's prices in, and shows the e-money in it.
 */
public final class UserCurrencyObserver implements Observer<UserCurrency> {
    public final HomeActivity activity;

    public UserCurrencyObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserCurrency currency) {
        activity.preferences.edit()
                .putString("total_emoney_currency", currency.getCurrencySymbol())
                .putString("user_currency_converter", currency.getCurrencyType())
                .apply();
        // Before the profile arrives there is nothing to redraw, and the saved values wait for a
        // later refresh.
        if (activity.userProfile != null) {
            activity.refreshDashboard();
        }
    }

    /**
     * The currency kept before stays.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
