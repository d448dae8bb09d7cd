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
    public final MutableLiveData<String> D = new MutableLiveData<>();

    public SubscriptionViewModel(MainRepository repository) {
        this.repository = repository;
    }
}
