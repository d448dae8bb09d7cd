/*
 * Shows a class test's details: a summary block of averages plus a tabbed pager. onCreate logs an
 * analytics event, binds the layout by hand in three lookup passes, and reads the test GUID, name
 * and class ID from the intent. It then enqueues a class test details request handled by
 * TestDetailsResolver, while a TestDetailObserver watches TestDetailViewModel's testDetailsResult.
 * Back always finishes with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.databinding.ActivityTestDetailTableBinding;
import com.valmerix.databinding.AvgTestDataBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout_Stolzl;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener {
    public int classId;
    public static final int DEFAULT_INT=0;
    public ActivityTestDetailTableBinding binding;
    public String testGuid;
    public String testName;
    public TestDetailViewModel viewModel;
    public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Low Performing"};
    public ClassTestDetails testDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);

        // logged on every onCreate, so a rotation logs it again; no parameters are attached.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("gp_test_view", null);

        View rootView = getLayoutInflater().inflate(R.layout.activity_test_detail_table, null, false);
        // looks up every required view; the first one missing is reported
        int missingId = 0;
        TextView labelLeaderboard = null;
        View avgTestDataView = null;
        // these two are found first because the next pass searches inside avgTestDataView and
        // needs it non-null.
        if ((labelLeaderboard = ViewBindings.findChildViewById(rootView, R.id.label_leaderboard)) == null) {
            missingId = R.id.label_leaderboard;
        } else if ((avgTestDataView = ViewBindings.findChildViewById(rootView, R.id.ll_avgTestData)) == null) {
            missingId = R.id.ll_avgTestData;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        CardView mCardViewStudents = null;
        TextView tvAvgAccuracy = null;
        TextView tvAvgTime = null;
        TextView tvQuestions = null;
        TextView tvStudent = null;
        // missingId is still zero here and is reused; these lookups search avgTestDataView, not
        // the root.
        if ((mCardViewStudents = ViewBindings.findChildViewById(avgTestDataView, R.id.mCardViewStudents)) == null) {
            missingId = R.id.mCardViewStudents;
        } else if ((tvAvgAccuracy = ViewBindings.findChildViewById(avgTestDataView, R.id.tvAvgAccuracy)) == null) {
            missingId = R.id.tvAvgAccuracy;
        } else if ((tvAvgTime = ViewBindings.findChildViewById(avgTestDataView, R.id.tvAvgTime)) == null) {
            missingId = R.id.tvAvgTime;
        } else if ((tvQuestions = ViewBindings.findChildViewById(avgTestDataView, R.id.tvQuestions)) == null) {
            missingId = R.id.tvQuestions;
        } else if ((tvStudent = ViewBindings.findChildViewById(avgTestDataView, R.id.tvStudent)) == null) {
            missingId = R.id.tvStudent;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(avgTestDataView.getResources().getResourceName(missingId)));
        }
        // ll_avgTestData must be a LinearLayout or this cast throws.
        AvgTestDataBinding avgTestData = new AvgTestDataBinding((LinearLayout) avgTestDataView, mCardViewStudents,
                tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent, 2);

        ViewPager mViewPager = null;
        CustomTabLayout_Stolzl tabs = null;
        View toolbarView = null;
        // the third pass searches the root view again.
        if ((mViewPager = ViewBindings.findChildViewById(rootView, R.id.mViewPager)) == null) {
            missingId = R.id.mViewPager;
        } else if ((tabs = ViewBindings.findChildViewById(rootView, R.id.tabs)) == null) {
            missingId = R.id.tabs;
        } else if ((toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar)) == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        // binds the toolbar's own child views from the included layout.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        binding = new ActivityTestDetailTableBinding(rootLayout, labelLeaderboard, avgTestData, mViewPager, tabs,
                toolbar, 0);
        setContentView(rootLayout);

        // missing extras give null strings and classId -1; a null testName shows an empty title.
        testGuid = getIntent().getStringExtra("TestGuid");
        testName = getIntent().getStringExtra("testName");
        classId = getIntent().getIntExtra("classId", -1);

        viewModel = new androidx.lifecycle.ViewModelProvider(TestDetailTableActivity.this).get(TestDetailViewModel.class);

        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        // ivMore is hidden yet still gets a listener; onClick reacts only to ivBackButton, so taps
        // on ivMore or llUser do nothing.
        binding.toolbar.ivMore.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(testName);
        binding.toolbar.ivMore.setOnClickListener(this);
        binding.toolbar.ivBackButton.setOnClickListener(this);
        binding.toolbar.llUser.setOnClickListener(this);

        // replaced on each onCreate because it is built from this activity.
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(testGuid, "TestGuid");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        Call<ClassTestDetails> testDetailsCall = RestClient.getApiService().getClassTestDetails(params.getMap());
        // enqueue returns at once, and the reply arrives later through TestDetailsResolver.
        testDetailsCall.enqueue(new TestDetailsResolver(viewModel, this, params.toString()));

        // LiveData delivers its latest value once the observer is active, so registering after
        // enqueue loses nothing.
        viewModel.testDetailsResult.observe(TestDetailTableActivity.this,
                new TestDetailObserver(TestDetailTableActivity.this));
        // the tabs follow the pager; no adapter is set in this method.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public final void onBackPressed() {
        // skips default back handling, so the caller always gets RESULT_OK, even when the details
        // never loaded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackButton) {
            onBackPressed();
        }

    }
}
