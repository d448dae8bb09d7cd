/*
 * Shows a test's instructions screen, titled by the test name or a fallback string. The test's web
 * URL is requested at once with action 0. The share button shares text directly; while text is
 * still empty, it shows a loader and requests again with action 1. The start button opens the test
 * through CourseUtils and never passes a null course id.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseUtils;
import com.valmerix.util.UserCacheManager;

/**
 * A test's instructions (testId, testName and courseId extras), opened from the test's link: the
 * test's web URL, which the server makes, to share, and the way into the test.
 */
public class TestInstructionsActivity extends BaseActivity {
    public String testId;
    public String testName;
    public String courseId;
    /**
     * The test's web URL once the server gave it; empty until then.
     */
    public String text = "";
    /**
     * Shows the test's web URL.
     */
    public TextView helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_instructions);
        testId = getIntent().getStringExtra("testId");
        testName = getIntent().getStringExtra("testName");
        courseId = getIntent().getStringExtra("courseId");
        // A missing or empty testName falls back to the test_instructions string.
        if (TextUtils.isEmpty(testName)) {
            setTitle(R.string.test_instructions);
        } else {
            setTitle(testName);
        }
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        helper = findViewById(R.id.tvWebUrl);

        findViewById(R.id.tvShareTest).setOnClickListener(v -> {
            // Before the server's answer the URL is asked for again, and shared when it comes.
            if (TextUtils.isEmpty(text)) {
                LoaderHelper.showLoader(this);
                requestWebUrl(1);
            } else {
                shareWebUrl(this);
            }
        });
        findViewById(R.id.tvStartTest).setOnClickListener(
                v -> CourseUtils.openTest(this, testId, testName, courseId == null ? "" : courseId));
        requestWebUrl(0);
    }

    /**
     * Asks the server for the test's web URL: action 1 shares it when it comes, any other action
     * shows it.
     */
    public void requestWebUrl(int action) {
        // The request carries the cached user token and the testId. The resolver also receives
        // params.toString() and the action that decides what happens to the answer.
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token").add(testId, "testId"));
        RestClient.getApiService().createWebUrl(params.getMap())
                .enqueue(new CreateWebUrlResolver(this, this, params.toString(), action));
    }

    /**
     * Lets the user send the test's web URL through an app of their choice.
     */
    public static void shareWebUrl(TestInstructionsActivity activity) {
        // Sends the current value of text as plain text, and the chooser lets the user pick any
        // app that accepts ACTION_SEND.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_test)));
    }
}
