/*
 * Shows the user's unattempted tests and the subscription offer. onCreateView keeps the context
 * and binding; onViewCreated wires the offer and join buttons, then starts loadTests, which
 * fetches tests on the io scheduler and fills the list on the main thread. testList and the shown
 * names share one order, so a tapped position maps back to its Test. showPurchaseDialog sends a
 * buyer to the payment screen with the bundle and course.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.ClickActionListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.ScrollClickDispatcher;
import com.valmerix.adapter.ClickableItemAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;

/**
 * The Learn tab header's tests not attempted yet, under the Infinity offer: a tap on the offer
 * opens the plans for the user's exam.
 */
public class UnAttemptedTestFragment extends Fragment {
    public Context mContext;
    public FragmentUnattemptedTestBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is kept for later use by the request callback and the purchase dialog.
        mContext = requireContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        binding = FragmentUnattemptedTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The offer's listener gets code 3 and the saved exam, falling back to "0" and "" when
        // none is stored.
        binding.layoutInfinityAd.getRoot().setOnClickListener(new ClickActionListener(3, this,
                preferences.getString("catId", "0"), preferences.getString("catName", "")));
        view.findViewById(R.id.tvJoinMoreCourses).setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 10));
        // Runs after the binding exists, since the response handler writes into it.
        loadTests();
    }

    /**
     * Kept in the order of the last response, matching the adapter's names row for row.
     */
    public final List<Test> testList = new ArrayList<>();

    /**
     * Lists the first page of the tests not attempted yet; a tap opens one (ScrollClickDispatcher,
     * kind 2).
     */
    public void loadTests() {
        // The request asks for page "0" of all test types for the stored token; the page is sent
        // as a string.
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("API_KEY_PLACEHOLDER", "apiKey")
                .add(new UserCacheManager(mContext).getToken(), "token")
                .add("all", "testType")
                .add("0", "page"));
        // The network call runs on the io scheduler and the handler on the main thread, where
        // views may be touched.
        RestClient.getApiService().getUnAttemptedTest(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With no binding or no test list, the handler returns and leaves any earlier
                    // list as it was.
                    if (binding == null || response.test == null) {
                        return;
                    }
                    // The list is replaced, not appended, so a repeated load never duplicates
                    // tests.
                    testList.clear();
                    testList.addAll(response.test);
                    List<String> names = new ArrayList<>();
                    for (Test test : testList) {
                        names.add(test.getTestName());
                    }
                    // A new layout manager and adapter are set on every response.
                    binding.rvUnattemptedTests.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.rvUnattemptedTests.setAdapter(new ClickableItemAdapter(mContext, names, new ScrollClickDispatcher(this, 2)));
                }, Throwable::printStackTrace);
    }

    /**
     * Offers the plans of the bundle that unlocks a paid test; Buy opens them for its course.
     */
    public void showPurchaseDialog(int bundleId, String courseId) {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.unattempted_purchase_message)
                .setPositiveButton(R.string.unattempted_buy, (dialog, which) -> {
                    // The payment source is stored through CommonUtil and also put in the extras
                    // before the payment screen opens. Cancel only closes the dialog.
                    CommonUtil.Companion.setPaymentSource(mContext, "LearnTab Header Test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    bundle.putInt("bundleId", bundleId);
                    bundle.putString("source", "LearnTab Header Test");
                    startActivity(new Intent(mContext, PaymentBaseActivity.class).putExtras(bundle));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
