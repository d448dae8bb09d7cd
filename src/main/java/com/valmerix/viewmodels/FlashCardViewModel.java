/*
 * Loads the flash cards of a category through MainRepository and exposes either the list or an
 * error message. The constructor needs the repository, so the view model has to be created by a
 * factory that supplies it. loadFlashCards builds the request from a fixed apiKey, the token and
 * catId, and the callback sets exactly one of the two LiveData values.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.FlashCard;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The flash cards of the user's course, as the server sends them.
 */
public class FlashCardViewModel extends ViewModel {
    public final MainRepository repository;
    public final MutableLiveData<ArrayList<FlashCard>> flashCards = new MutableLiveData<>();
    /**
     * Why the cards could not be loaded.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public FlashCardViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public void loadFlashCards(String token, String catId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(token, "token");
        builder.add(catId, "catId");
        repository.getFlashCards(new CommonParams(builder).getMap()).enqueue(new Callback<ArrayList<FlashCard>>() {
            @Override
            public void onResponse(Call<ArrayList<FlashCard>> call, Response<ArrayList<FlashCard>> response) {
                // An error code and an empty body both go to error, with the message parsed from
                // the response.
                if (response.isSuccessful() && response.body() != null) {
                    flashCards.setValue(response.body());
                } else {
                    error.setValue(ResponseResolver.parseError(response).getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<FlashCard>> call, Throwable t) {
                // A network failure posts the throwable's message, which can be null.
                error.setValue(t.getMessage());
            }
        });
    }
}
