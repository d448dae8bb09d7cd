/*
 * Lists the user's unattempted tests one page at a time and lets the user share that list.
 * onCreate defaults the type to "all" and fetches page 0 as a fresh load; further pages follow
 * each view-more click. showTests keeps the tests list and the row views in step. The share
 * buttons build their text from that list at click time.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The tests of the user's courses that they have not attempted yet. It shows its title until
 * its content is built.
 */
public class UnAttemptedTestActivity extends BaseActivity {
    /**
     * Which tests are listed: "free", "paid" or "all" (the testType extra).
     */
    public String testType;
    public int pageNumber;
    /**
     * Holds every test shown so far, in row order, and this is the list that gets shared.
     */
    public final ArrayList<Test> tests = new ArrayList<>();
    public LinearLayout llTests;
    public TextView tvViewMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unattempted_test);
        setTitle(R.string.screen_unattempted_tests);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        llTests = findViewById(R.id.llUnAttemptedTests);
        tvViewMore = findViewById(R.id.tvUnAttemptedViewMore);
        tvViewMore.setOnClickListener(new UnAttemptedTestCallback(this));
        // shareText() is called inside the lambda, so the shared text includes every page loaded
        // by the time of the tap.
        findViewById(R.id.tvShareTests).setOnClickListener(v -> new com.valmerix.Course.CourseDialogClickListener(5, this, shareText()).onClick(v));
        findViewById(R.id.tvShareTestsWhatsapp).setOnClickListener(
                v -> new com.android.wonderslate.appinapp.views.DispatchingClickListener(6, this, shareText()).onClick(v));
        testType = getIntent().getStringExtra("testType");
        if (testType == null) {
            testType = "all";
        }
        fetchTests(testType, String.valueOf(pageNumber), true);
    }

    /**
     * Asks the server for a page of the tests not attempted yet; a fresh fetch replaces the list,
     * a later page is added to it.
     */
    public void fetchTests(String testType, String page, boolean fresh) {
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("API_KEY_PLACEHOLDER", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .add(testType, "testType")
                .add(page, "page"));
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views may be changed. An error is only printed, and the list stays as it was.
        RestClient.getApiService().getUnAttemptedTest(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showTests(response, fresh), Throwable::printStackTrace);
    }

    public void showTests(CommonResponse response, boolean fresh) {
        // A reply that arrives after the screen starts finishing, or that has no test list,
        // changes nothing.
        if (isFinishing() || response == null || response.test == null) {
            return;
        }
        // A fresh load clears both the list and the rows so they keep matching; a later page is
        // appended to both.
        if (fresh) {
            tests.clear();
            llTests.removeAllViews();
        }
        for (Test test : response.test) {
            tests.add(test);
            TextView row = new TextView(this);
            row.setPadding(0, 16, 0, 16);
            row.setText(test.getTestName());
            llTests.addView(row);
        }
        // The view-more link shows only while the server reports a further page.
        tvViewMore.setVisibility(response.hasNextPage() ? View.VISIBLE : View.GONE);
    }

    public String shareText() {
        return shareText(this, tests);
    }

    /**
     * The tests still to attempt, one a line under a heading.
     */
    public static String shareText(android.content.Context context, java.util.List<Test> tests) {
        // With no tests the text is the heading alone; with two tests it is the heading plus two
        // lines.
        StringBuilder text = new StringBuilder(context.getString(R.string.tests_to_attempt));
        for (Test test : tests) {
            text.append('\n').append(test.getTestName());
        }
        return text.toString();
    }
}
