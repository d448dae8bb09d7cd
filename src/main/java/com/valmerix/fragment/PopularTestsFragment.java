/*
 * Shows a title and, beneath it, a list of popular tests fetched once when the view is made.
 * onCreateView sets hostContext before calling loadTests, which needs it for the token and the
 * adapter. The request runs on the RxJava io scheduler, and its answer is applied on the main
 * thread.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.ScrollClickDispatcher;
import com.valmerix.adapter.ClickableItemAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The popular tests of the Learn tab's header. It shows its title until its content is built.
 */
public class PopularTestsFragment extends Fragment {
    public FirebaseAnalytics firebaseAnalytics;
    public Context hostContext;
    public RecyclerView rvPopularTests;
    public final List<Test> testList = new ArrayList<>();

    /**
     * Lists the tests attempted most often; a tap opens one (ScrollClickDispatcher, kind 1).
     */
    public void loadTests() {
        // Sends apiKey and the cached user's token; there are no other filters.
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("API_KEY_PLACEHOLDER", "apiKey")
                .add(new UserCacheManager(hostContext).getToken(), "token"));
        RestClient.getApiService().getPopularTests(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An answer without tests is dropped, as is one that arrives after the view is
                    // gone. getView() stays null until onCreateView returns, and the answer always
                    // comes later than that.
                    if (response.test == null || getView() == null) {
                        return;
                    }
                    // testList keeps the tests in the order of the names, so a tapped position
                    // maps to its test.
                    testList.clear();
                    testList.addAll(response.test);
                    List<String> names = new ArrayList<>();
                    for (Test test : testList) {
                        names.add(test.getTestName());
                    }
                    rvPopularTests.setLayoutManager(new LinearLayoutManager(hostContext));
                    rvPopularTests.setAdapter(new ClickableItemAdapter(hostContext, names, new ScrollClickDispatcher(this, 1)));
                }, Throwable::printStackTrace);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(hostContext);
        View view = inflater.inflate(R.layout.screen_plain, container, false);
        ((TextView) view.findViewById(R.id.screenTitle)).setText(R.string.popular_tests);
        rvPopularTests = new RecyclerView(hostContext, null);
        ((ViewGroup) view).addView(rvPopularTests);
        loadTests();
        return view;
    }

    /**
     * What a popular test's click acts on.
     */
    public static class PopularTestsResolver {
        /**
         * Holds the fragment it resolves clicks against, for as long as the resolver lives.
         */
        public final PopularTestsFragment outer;

        public PopularTestsResolver(PopularTestsFragment outer) {
            this.outer = outer;
        }
    }
}
