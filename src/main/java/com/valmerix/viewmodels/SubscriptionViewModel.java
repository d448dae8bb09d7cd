/*
 * Holds a membership purchase's observable state: the payment the gateway is handling and the
 * server's reply once the paid subscription is recorded. saveSubscription sends the params through
 * the shared REST client without blocking and publishes the outcome into subscriptionSaved, which
 * observers read as either the parsed response or null.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.remote.repository.MainRepository;

/**
 * The state of a membership purchase.
 */
public class SubscriptionViewModel extends ViewModel {
    public final MainRepository repository;
    /**
     * The payment the gateway is working on; cleared once the gateway's result has come back.
     */
    public final MutableLiveData<String> pendingPayment = new MutableLiveData<>();

    public SubscriptionViewModel(MainRepository repository) {
        this.repository = repository;
    }

    /**
     * The server's answer to the last subscription saved: status 200 when the plan is active.
     */
    public final MutableLiveData<com.valmerix.datamodels.ApplyCourseResponse> subscriptionSaved = new MutableLiveData<>();

    /**
     * Saves the subscription paid with the transaction in params (txnid) on the server.
     */
    public void saveSubscription(java.util.Map<String, String> params) {
        // The request is queued and the method returns at once, so subscriptionSaved changes only
        // later, when ResponseResolver calls success or failure.
        com.valmerix.retrofit2.RestClient.getApiInterface().saveSubscription(params).enqueue(
                new com.valmerix.retrofit2.ResponseResolver<com.valmerix.datamodels.ApplyCourseResponse>(null, "saveSubscription", params.toString()) {
                    @Override
                    public void success(com.valmerix.datamodels.ApplyCourseResponse response) {
                        subscriptionSaved.setValue(response);
                    }

                    @Override
                    public void failure(com.valmerix.retrofit2.APIError error) {
                        // A failure publishes null, so observers must read null as "not saved" and
                        // not as "no answer yet".
                        subscriptionSaved.setValue(null);
                    }
                });
    }
}
