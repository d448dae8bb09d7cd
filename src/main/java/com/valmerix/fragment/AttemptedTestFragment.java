/*
 * Shows a user's attempted tests as a pageable, sortable list, together with a strip of weak
 * topics and incorrect questions, a list of unattempted courses and a row of shortcut cards.
 * onCreateView builds the views once, wires the list adapter and the sort headers, and then calls
 * loadAttemptedTests. The observer of that request fills the shared tests list, and the adapter,
 * the sort handlers, the view-more handler and showTestOptions all read that list by position.
 * pageNumber and hasNextPage carry the paging state between these calls: a non-empty response for
 * page 0 replaces the list, and a later page is appended to it. The calledFrom argument, kept in
 * callSource, decides what a tapped test does and which parts are shown.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.activity.ErrorResumeFunction;
import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.IncorrectTopicsAdapter;
import com.valmerix.adapter.WeakTopicsAdapter;
import com.valmerix.callback.AnswerCallback;
import com.valmerix.databinding.BottomSheetTestLayoutBinding;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.FragmentAttemptedTestBinding;
import com.valmerix.databinding.WatermarkBinding;
import com.valmerix.databinding.WeakTopicsBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WeakTopicData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DisplayUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class AttemptedTestFragment extends Fragment {
    /**
     * Each sort flag belongs to one header column and only toggles between that column's
     * comparator order and a reversal. isCollapsed and hasExpandedAll drive the view-more button.
     * isPaidUser is read once from the user cache when the views are built.
     */
    public boolean isCollapsed = true, hasExpandedAll = false, isDateSorted, isScoreSorted, isRankSorted, isPaidUser;
    public TextView dateView, scoreView, rankView;
    public UserCacheManager userCache;
    public RecyclerView recyclerView, chapterListView, enrolledCoursesView;
    public LinearLayoutManager layoutManager;
    public AttemptedTestAdapter testsAdapter;
    public IncorrectTopicsAdapter incorrectTopicsAdapter;
    public WeakTopicsAdapter weakTopicsAdapter;
    public CourseListAdapter courseAdapter;
    public ProgressWheel progressWheel;
    public NestedScrollView scrollView;
    public CardView retryCard;
    /**
     * Sorting, reversing and paging change this list in place and then notify the adapter. The row
     * click handler and showTestOptions use adapter positions as indexes into it.
     */
    public ArrayList<Test> tests = new ArrayList<>();
    public ArrayList<Course> courses;
    public ArrayList<WeakTopicData.WeakTopic> weakTopics = new ArrayList<>(), incorrectTopics = new ArrayList<>();
    /**
     * Set from each response. When it is false, the view-more button stops requesting pages and
     * switches to its collapse state.
     */
    public boolean hasNextPage = true;
    /**
     * pageNumber is the page sent to the server. It is reset to 0 on a forced refresh and raised
     * by one per view-more tap while more pages exist. callSource holds the calledFrom argument
     * and is 0 when none was given.
     */
    public int pageNumber = 0, callSourceValue, callSource = 0;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public Context context;
    public FragmentActivity hostActivity;
    public FragmentAttemptedTestBinding binding;
    public ImageView placeholderImage;
    public RelativeLayout placeholderLayout;
    public LinearLayout headerLayout;
    public long lastSyncTime;
    public TextView practiceTitle;
    /**
     * Both are replaced with new empty collections each time the practice sheet opens.
     */
    public HashMap<String, ArrayList<Test>> testsByChapter;
    public ArrayList chapterTests = new ArrayList<>();
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public AttemptedTestFragment() {
    }

    /**
     * Puts the call source under the calledFrom key that onCreateView reads. A fragment made with
     * the public constructor and no arguments behaves as call source 0.
     */
    public static AttemptedTestFragment newInstance(int calledFrom) {
        Bundle args = new Bundle();
        args.putInt("calledFrom", calledFrom);
        AttemptedTestFragment fragment = new AttemptedTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for analytics, dialogs and string lookups. onAttach runs before onCreateView, so
        // those calls can rely on it.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is not retained, so a recreated activity gets a new fragment whose views
        // use its own context. On a later call for this instance the whole block below is skipped
        // and the same root view and list state are returned. Only the code after the block runs
        // on every call.
        setRetainInstance(false);
        super.onSaveInstanceState(savedInstanceState);
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.fragment_attempted_test, null, false);
            // Looks up every view of the layout; viewId keeps the id of the first one that is missing
            int viewId;
            // Labelled block: the first missing view breaks out with binding still null. The check
            // after the block turns that into an exception naming the view's resource id.
            bind:
            {
                viewId = R.id.cvAttemptedTest;
                CardView cvAttemptedTest = ViewBindings.findChildViewById(view, viewId);
                if (cvAttemptedTest == null) break bind;
                viewId = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = ViewBindings.findChildViewById(view, viewId);
                if (cvMarkedForReview == null) break bind;
                viewId = R.id.cvOtherOptions;
                CardView cvOtherOptions = ViewBindings.findChildViewById(view, viewId);
                if (cvOtherOptions == null) break bind;
                viewId = R.id.cvPracticeNdRevise;
                CardView cvPracticeNdRevise = ViewBindings.findChildViewById(view, viewId);
                if (cvPracticeNdRevise == null) break bind;
                viewId = R.id.cvUnAttemptedTest;
                CardView cvUnAttemptedTest = ViewBindings.findChildViewById(view, viewId);
                if (cvUnAttemptedTest == null) break bind;
                viewId = R.id.cvUnlockReAttempts;
                CardView cvUnlockReAttempts = ViewBindings.findChildViewById(view, viewId);
                if (cvUnlockReAttempts == null) break bind;
                viewId = R.id.freeTag;
                ImageView freeTag = ViewBindings.findChildViewById(view, viewId);
                if (freeTag == null) break bind;
                viewId = R.id.llHeader;
                LinearLayout llHeader = ViewBindings.findChildViewById(view, viewId);
                if (llHeader == null) break bind;
                viewId = R.id.llWeakTopics;
                View llWeakTopics = ViewBindings.findChildViewById(view, viewId);
                if (llWeakTopics == null) break bind;
                WeakTopicsBinding weakTopicsBinding = WeakTopicsBinding.bind(llWeakTopics);
                viewId = R.id.lrHeading;
                LinearLayout lrHeading = ViewBindings.findChildViewById(view, viewId);
                if (lrHeading == null) break bind;
                viewId = R.id.lrShimmerLayout;
                LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(view, viewId);
                if (lrShimmerLayout == null) break bind;
                viewId = R.id.lvCourses;
                RecyclerView lvCourses = ViewBindings.findChildViewById(view, viewId);
                if (lvCourses == null) break bind;
                viewId = R.id.lwatermark;
                View lwatermark = ViewBindings.findChildViewById(view, viewId);
                if (lwatermark == null) break bind;
                WatermarkBinding watermarkBinding = WatermarkBinding.bind(lwatermark);
                viewId = R.id.mRecyclerView;
                RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, viewId);
                if (mRecyclerView == null) break bind;
                viewId = R.id.mScroll;
                NestedScrollView mScroll = ViewBindings.findChildViewById(view, viewId);
                if (mScroll == null) break bind;
                viewId = R.id.nodataView;
                View nodataView = ViewBindings.findChildViewById(view, viewId);
                if (nodataView == null) break bind;
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(nodataView);
                viewId = R.id.progressbarsmallnew;
                ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(view, viewId);
                if (progressbarsmallnew == null) break bind;
                viewId = R.id.rlContent;
                RelativeLayout rlContent = ViewBindings.findChildViewById(view, viewId);
                if (rlContent == null) break bind;
                viewId = R.id.tabs;
                RelativeLayout tabs = ViewBindings.findChildViewById(view, viewId);
                if (tabs == null) break bind;
                viewId = R.id.tvAttempTestTv;
                TextView tvAttempTestTv = ViewBindings.findChildViewById(view, viewId);
                if (tvAttempTestTv == null) break bind;
                viewId = R.id.tvAttempted;
                TextView tvAttempted = ViewBindings.findChildViewById(view, viewId);
                if (tvAttempted == null) break bind;
                viewId = R.id.tvAttemptedTest;
                TextView tvAttemptedTest = ViewBindings.findChildViewById(view, viewId);
                if (tvAttemptedTest == null) break bind;
                viewId = R.id.tvCourseQuestionH;
                // This view is only required to exist; its reference is not passed to the binding.
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvDate;
                TextView tvDate = ViewBindings.findChildViewById(view, viewId);
                if (tvDate == null) break bind;
                viewId = R.id.tvMarkedForReview;
                TextView tvMarkedForReview = ViewBindings.findChildViewById(view, viewId);
                if (tvMarkedForReview == null) break bind;
                viewId = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(view, viewId);
                if (tvName == null) break bind;
                viewId = R.id.tvPractice;
                TextView tvPractice = ViewBindings.findChildViewById(view, viewId);
                if (tvPractice == null) break bind;
                viewId = R.id.tvQuotes;
                TextView tvQuotes = ViewBindings.findChildViewById(view, viewId);
                if (tvQuotes == null) break bind;
                viewId = R.id.tvRank;
                TextView tvRank = ViewBindings.findChildViewById(view, viewId);
                if (tvRank == null) break bind;
                viewId = R.id.tvScore;
                TextView tvScore = ViewBindings.findChildViewById(view, viewId);
                if (tvScore == null) break bind;
                viewId = R.id.tvUnAttemptedTest;
                TextView tvUnAttemptedTest = ViewBindings.findChildViewById(view, viewId);
                if (tvUnAttemptedTest == null) break bind;
                viewId = R.id.tvUnattempted;
                TextView tvUnattempted = ViewBindings.findChildViewById(view, viewId);
                if (tvUnattempted == null) break bind;
                viewId = R.id.tvUnlockReattempt;
                TextView tvUnlockReattempt = ViewBindings.findChildViewById(view, viewId);
                if (tvUnlockReattempt == null) break bind;
                viewId = R.id.tvViewMoreOthers;
                TextView tvViewMoreOthers = ViewBindings.findChildViewById(view, viewId);
                if (tvViewMoreOthers == null) break bind;
                viewId = R.id.view0;
                View view0 = ViewBindings.findChildViewById(view, viewId);
                if (view0 == null) break bind;
                viewId = R.id.view1;
                View view1 = ViewBindings.findChildViewById(view, viewId);
                if (view1 == null) break bind;
                binding = new FragmentAttemptedTestBinding((RelativeLayout) view,
                        cvAttemptedTest, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest,
                        cvUnlockReAttempts, freeTag, llHeader, weakTopicsBinding, lrHeading,
                        lrShimmerLayout, lvCourses, watermarkBinding, mRecyclerView, mScroll, emptyStateBinding,
                        progressbarsmallnew, rlContent, tabs, tvAttempTestTv, tvAttempted,
                        tvAttemptedTest, tvDate, tvMarkedForReview, tvName, tvPractice,
                        tvQuotes, tvRank, tvScore, tvUnAttemptedTest, tvUnattempted,
                        tvUnlockReattempt, tvViewMoreOthers, view0, view1);
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(viewId)));
            }
            // Services and the paid flag are taken once per fragment instance, because this block
            // runs only on the first onCreateView.
            hostActivity = getActivity();
            analytics = FirebaseAnalytics.getInstance(hostActivity);
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            userCache = new UserCacheManager(getActivity());
            isPaidUser = userCache.isSubscribed();

            progressWheel = view.findViewById(R.id.progress_wheel);
            // Without arguments callSource stays 0, which sends tapped tests to the options sheet.
            if (getArguments() != null) {
                callSource = getArguments().getInt("calledFrom");
            }

            Log.d("TAG", "onCreateView: ----callform" + callSource);
            // Call source 2 is the only one that shows the heading row here. setEmptyState(false)
            // later shows it for any source.
            if (callSource == 2) {
                binding.lrHeading.setVisibility(View.VISIBLE);
            }

            scrollView = binding.mScroll;

            String name = CommonUtil.Companion.getUserName(context);
            binding.tvName.setText(name);
            tests = new ArrayList<>();
            recyclerView = view.findViewById(R.id.mRecyclerView);
            // For tapped rows, sources 0 and 1 open the options sheet. Source 3 navigates to the
            // discussion screen with the test's ids and needs the host to be
            // DiscusQuestionsActivity for the cast. Any other source does nothing. Without a
            // network only the no-connection notice is shown.
            testsAdapter = new AttemptedTestAdapter(getActivity(), tests, callSource, new AttemptedTestAdapter.OnTestClickListener() {
                @Override
                public void onTestClick(int position) {
//                   you have clicked Test
                    if (CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                        if (callSource == 0) {
                            showTestOptions(AttemptedTestFragment.this, position);
                            if (getActivity() != null) {
                                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_attempted_click", null);
                            }
                        } else if (callSource == 3) {
                            FirebaseAnalytics.getInstance(requireContext()).
                                    logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                            Bundle data = new Bundle();
                            data.putString("courseId", tests.get(position).getCourseId());
                            data.putString("testId", tests.get(position).getTestId());
                            data.putString("chapterid", tests.get(position).getChapterId());
                            data.putString("testName", tests.get(position).getTestName());
                            Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, data);
                            ((DiscusQuestionsActivity) requireContext()).updateHeader("Discuss your tests", null);

                        } else if (callSource == 1) {
                            showTestOptions(AttemptedTestFragment.this, position);
                            FirebaseAnalytics.getInstance(context).logEvent("MyProfile_TestsTab_test_click", null);
                        }
                    } else {
                        com.payu.gpay.utils.NetworkHelpers.showNoConnection(requireActivity());
                    }
                }
            });

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            androidx.compose.animation.RequestHelpers.disableNestedScrolling(recyclerView);
            recyclerView.setAdapter(testsAdapter);
            TextView retry = view.findViewById(R.id.tvRetry);
            retryCard = view.findViewById(R.id.cvRetry);
            placeholderImage = view.findViewById(R.id.ivPlaceholder);
            // The retry card opens the unattempted-tests screen instead of reloading; reloading is
            // done by tvTryAgain below.
            retryCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class));
                }
            });
            placeholderLayout = view.findViewById(R.id.rlPlaceholder);
            headerLayout = (LinearLayout) view.findViewById(R.id.llHeader);
            LinearLayout noInternet = view.findViewById(R.id.llNoInternet);
            TextView placeholderText = view.findViewById(R.id.tvPlaceholder);
            // Places the placeholder image 100 dp and the progress wheel 85 dp from the top and
            // centres both horizontally. The changed params are then set back on each view.
            RelativeLayout.LayoutParams imagePlaceHolderLayoutParams = (RelativeLayout.LayoutParams) placeholderImage.getLayoutParams();
            imagePlaceHolderLayoutParams.setMargins(0, DisplayUtils.dpToPx(100, getActivity()), 0, 0);
            imagePlaceHolderLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams progressWheelLayoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            progressWheelLayoutParams.setMargins(0, DisplayUtils.dpToPx(85, getActivity()), 0, 0);
            progressWheelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            placeholderImage.setLayoutParams(imagePlaceHolderLayoutParams);
            progressWheel.setLayoutParams(progressWheelLayoutParams);
            dateView = view.findViewById(R.id.tvDate);
            scoreView = view.findViewById(R.id.tvScore);
            rankView = view.findViewById(R.id.tvRank);
            weakTopics = new ArrayList<>();
            incorrectTopics = new ArrayList<>();
            // On a sort header, the first tap sorts with that column's comparator and shows an up
            // arrow. The next tap reverses the list as it stands and shows a down arrow, and later
            // taps keep alternating. Each column has its own flag, so tapping date, then score,
            // then date again reverses the score order instead of sorting by date. Only the tapped
            // column is selected and shows an arrow.
            dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(true);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(false);
                    if (!isDateSorted) {
                        isDateSorted = true;
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestDateComparator());
                    } else {
                        isDateSorted = false;
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                    }
                    testsAdapter.notifyDataSetChanged();
                }
            });
            scoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(true);
                    if (!isScoreSorted) {
                        isScoreSorted = true;
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestScoreComparator());
                        testsAdapter.notifyDataSetChanged();
                    } else {
                        isScoreSorted = false;
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testsAdapter.notifyDataSetChanged();
                    }
                }
            });
            rankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(true);
                    binding.tvScore.setSelected(false);
                    if (!isRankSorted) {
                        isRankSorted = true;
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestRankComparator());
                        testsAdapter.notifyDataSetChanged();
                    } else {
                        isRankSorted = false;
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testsAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Try again reloads the current pageNumber without resetting it.
            TextView tryAgain = view.findViewById(R.id.tvTryAgain);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAttemptedTests();
                }
            });
            // First load of the list. Later loads come from try again, view more and the refresh
            // flag checked in onResume.
            loadAttemptedTests();
            registerForContextMenu(binding.mRecyclerView);
            binding.mRecyclerView.addOnScrollListener(new TestListListener(this));
        }
        WeakTopicData weakTopicData;
        // The topic adapters, snap helpers and course adapter are rebuilt on every call. They are
        // given the weakTopics, incorrectTopics and courses fields that showWeakTopicData and the
        // course click handler read.
        incorrectTopicsAdapter = new IncorrectTopicsAdapter(getActivity(), incorrectTopics, 1);
        weakTopicsAdapter = new WeakTopicsAdapter(getActivity(), weakTopics, 1);
        // A tapped weak topic opens its course to practise it.
        weakTopicsAdapter.onItemPracticeClicked = topic -> {
            com.valmerix.util.CourseUtils.openCourse(requireActivity(), topic.getCourseId());
            // These handlers are Kotlin function values that must return Unit, so they return its
            // instance.
            return kotlin.Unit.INSTANCE;
        };
        // Learn opens the topic's chapter.
        weakTopicsAdapter.onItemLearnClicked = topic -> {
            startActivity(new Intent(requireActivity(), com.valmerix.Course.SubCourseActivity.class)
                    .putExtra("courseId", topic.getChapterId()).putExtra("courseName", topic.getTopicName()));
            return kotlin.Unit.INSTANCE;
        };
        // A second onCreateView on the same binding finds these lists already set up, so the
        // fling-listener check below stops a second snap helper from being attached.
        binding.llWeakTopics.rvWeakTopics.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        SnapHelper horizontalWeakTopicsRecyclerView = new androidx.recyclerview.widget.s();
        // a snap helper cannot be attached while another fling listener is set
        if (binding.llWeakTopics.rvWeakTopics.getOnFlingListener() == null)
            horizontalWeakTopicsRecyclerView.attachToRecyclerView(binding.llWeakTopics.rvWeakTopics);
        binding.llWeakTopics.rvWeakTopics.setAdapter(weakTopicsAdapter);
        binding.llWeakTopics.rvWeakTopics.setNestedScrollingEnabled(false);
        // The same one-time attachment for the incorrect-questions strip.
        SnapHelper horizontalIncorrectTopicsRecyclerView = new androidx.recyclerview.widget.s();
        if (binding.llWeakTopics.rvIncorrectQuestions.getOnFlingListener() == null)
            horizontalIncorrectTopicsRecyclerView.attachToRecyclerView(binding.llWeakTopics.rvIncorrectQuestions);
        binding.llWeakTopics.rvIncorrectQuestions.setAdapter(incorrectTopicsAdapter);
        binding.llWeakTopics.rvIncorrectQuestions.setNestedScrollingEnabled(false);
        // The request time is written before the request starts, so shouldCallWeakTopicApi sees it
        // on the next view creation even if the request fails.
        String isFirstTimeKey = "weak_topic_test_api_hit_date";
        if (CommonUtil.Companion.shouldCallWeakTopicApi(prefs)) {
            // days, courseId and pageNumber are all sent as 0.
            final int days = 0;
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCache, builder, "token",
                    "API_KEY_PLACEHOLDER", "apiKey");
            builder.add(0, "pageNumber");
            builder.add(days, "days");
            builder.add(0, "courseId");
            CommonParams commonParams = new CommonParams(builder);
            prefs.edit().putLong(isFirstTimeKey, System.currentTimeMillis()).apply();

            Bundle bundle = new Bundle();
            bundle.putString("apiname", "User_WeakTopicAndTests_Pgon_v1");
            bundle.putString("userid", "" + userCache.getUserId());
            analytics.logEvent(AttemptedTestFragment.class.getSimpleName(), bundle);

            // Errors go to WeakTopicErrorConsumer and are then replaced by ErrorResumeFunction(1).
            // The call runs on the io scheduler, and its results reach WeakTopicObserver on the
            // main thread.
            RestClient.getApiService().getWeakTopic_Test(commonParams.getMap())
                    .doOnError(new WeakTopicErrorConsumer(this))
                    .onErrorResumeNext(new ErrorResumeFunction(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeakTopicObserver(this));
        }

        // The cached JSON is read right after this request has only been started, so whatever is
        // shown here comes from an earlier save, not from this request.
        String tag = "weak_topic_test_caching";

        String weakTopicJson = prefs.getString(tag, null);

        // If a cache exists, the strip is filled only while the fragment is attached. If none
        // exists, the practice heading, divider and strip are hidden.
        if (weakTopicJson != null) {
            Gson gson = new Gson();
            weakTopicData = gson.fromJson(weakTopicJson, new TypeToken<WeakTopicData>() {
            }.getType());
            if (isAdded()) {
                showWeakTopicData(weakTopicData);
            }
        } else {
            binding.tvPractice.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
            binding.llWeakTopics.llContainer.setVisibility(View.GONE);
        }

        // The unlock-reattempts card is shown only to users without a subscription.
        if (userCache.isSubscribed()) {
            binding.cvUnlockReAttempts.setVisibility(View.GONE);
        } else {
            binding.cvUnlockReAttempts.setVisibility(View.VISIBLE);
        }

        // Courses come from a JSON list cached under unattemptedTestCourses. Gson returns null for
        // a null string, so courses is null when that key is missing.
        String courseTest = prefs.getString("unattemptedTestCourses", null);
        Gson gson = new Gson();
        courses = gson.fromJson(
                courseTest,
                new TypeToken<ArrayList<Course>>() {
                }.getType()
        );

        // Tapping a course opens its test list, using the course id and title at that position in
        // courses.
        courseAdapter = new CourseListAdapter(getActivity(), courses, "", new AnswerCallback() {

            @Override
            public void onItemClick(int position, View view) {
                startActivity(new Intent(requireContext(), HeaderSingleViewActivity.class)
                        .putExtra("courseID", courses.get(position).getCourseId())
                        .putExtra("Title", courses.get(position).getTitle())
                        .putExtra("TYPE", "TEST")
                        .putExtra("SubTitle", "All Tests"));

            }
        });
        // Free users and call source 3 get the other-options card instead of the
        // attempted/unattempted tabs. Paid users from any other source get the tabs.
        if (!isPaidUser || callSource == 3) {
            binding.tabs.setVisibility(View.GONE);
            binding.cvOtherOptions.setVisibility(View.VISIBLE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.cvOtherOptions.setVisibility(View.GONE);
        }
        android.support.v4.media.ListAndAlarmHelpers.setLinearLayout(1, binding.lvCourses);
        binding.lvCourses.setAdapter(courseAdapter);
        // Attempted is the default tab, with its test list visible. The two tab handlers below
        // swap between it and the courses list, and also toggle the view-more button, the practice
        // heading and the weak-topic strip.
        binding.tvAttempted.setSelected(true);
        binding.mRecyclerView.setVisibility(View.VISIBLE);
        binding.tvUnAttemptedTest.setSelected(false);
        binding.tvUnattempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("MyProfile_testTab_unatmptFltr", null);
                binding.tvUnattempted.setSelected(true);
                binding.tvAttempted.setSelected(false);
                binding.lvCourses.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setVisibility(View.GONE);
                binding.cvAttemptedTest.setVisibility(View.VISIBLE);
                binding.tvViewMoreOthers.setVisibility(View.GONE);
                binding.llWeakTopics.llContainer.setVisibility(View.GONE);
                binding.tvPractice.setVisibility(View.GONE);
            }
        });
        binding.tvAttempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("MyProfile_testTab_atmptFltr", null);
                binding.tvUnattempted.setSelected(false);
                binding.tvAttempted.setSelected(true);
                binding.lvCourses.setVisibility(View.GONE);
                binding.mRecyclerView.setVisibility(View.VISIBLE);
                binding.tvViewMoreOthers.setVisibility(View.VISIBLE);
                binding.llWeakTopics.llContainer.setVisibility(View.VISIBLE);
                binding.tvPractice.setVisibility(View.VISIBLE);

            }
        });

        // The free tag shows while the user is unpaid and the count under practiceOpenCount is at
        // most 4, the same threshold the practice sheet uses for its free-attempts bar.
        int practiceOpenCount = prefs.getInt("practiceOpenCount", 0);
        if (!isPaidUser && practiceOpenCount <= 4) {
            binding.freeTag.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Copies the parsed topics into the two lists given to the adapters and shows each strip only
     * when it has items. For example, 3 weak topics and 0 incorrect ones show only the weak strip,
     * hide the empty-state view and log one view event. A null topic list makes addAll throw; the
     * catch absorbs it after the lists were cleared, and visibility stays unchanged.
     */
    public final void showWeakTopicData(WeakTopicData weakTopicData) {
        try {
            weakTopics.clear();
            incorrectTopics.clear();

            incorrectTopics.addAll(weakTopicData.getIncorrectTopics());
            weakTopics.addAll(weakTopicData.getWeakTopics());

            // If both lists are empty, the strip is hidden but the empty-state view is left as it
            // was.
            if (incorrectTopics.size() == 0 && weakTopics.size() == 0) {
                binding.llWeakTopics.llContainer.setVisibility(View.GONE);
            } else {
                binding.nodataView.llEmptyState.setVisibility(View.GONE);
                binding.llWeakTopics.llContainer.setVisibility(View.VISIBLE);
                if (weakTopics.size() != 0) {
                    weakTopicsAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.llWeakTopics.setVisibility(View.VISIBLE);
                    analytics.logEvent("LearnScr_prac_improve_weak_view", null);
                } else {
                    binding.llWeakTopics.llWeakTopics.setVisibility(View.GONE);
                }
                if (incorrectTopics.size() != 0) {
                    incorrectTopicsAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.VISIBLE);
                    analytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                } else {
                    binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests page pageNumber of the attempted tests, and the observer merges the result into
     * tests on the main thread. The shimmer replaces the content only while the list is empty, so
     * paging with view more keeps the current rows visible.
     */
    public final void loadAttemptedTests() {
        headerLayout.setVisibility(View.GONE);
        if (tests.size() == 0) {
            binding.lrShimmerLayout.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
            // Call source 3 keeps its other-options card during the first load.
            if (callSource != 3)
                binding.cvOtherOptions.setVisibility(View.GONE);
        }

        FirebaseAnalytics.getInstance(context).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("API_KEY_PLACEHOLDER", "apiKey");
        androidx.browser.customtabs.FormHelpers.addUserId(userCache, builder, "UserId");
        builder.add(pageNumber, "page");
        CommonParams commonParams = androidx.browser.customtabs.FormHelpers.addTokenAndBuild(userCache, builder, "token", builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        bundle.putString("params", commonParams.getMap().toString());
        analytics.logEvent(AttemptedTestFragment.class.getSimpleName(), bundle);

        // Errors are logged as Er_atmptTest before onErrorResumeNext swaps in its fallback, so
        // onError below only sees failures from that fallback.
        RestClient.getApiService().getAttemptedTest(commonParams.getMap())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .onErrorResumeNext(new androidx.compose.foundation.TimeoutErrorFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Any response, even a null one, ends the loading state: the shimmer,
                        // spinners and placeholder are hidden and the content is shown.
                        progressWheel.stopSpinning();
                        binding.lrShimmerLayout.setVisibility(View.GONE);
                        binding.rlContent.setVisibility(View.VISIBLE);
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.GONE);
                        if (response != null) {
                            // setEmptyState(false) runs before the list is checked and makes the
                            // attempted card visible; the branch below may hide it again.
                            setEmptyState(AttemptedTestFragment.this, false);
                            hasNextPage = response.hasNextPage();
                            // A null list or a detached fragment leaves the list untouched; only
                            // hasNextPage has been updated.
                            if (response.test != null && isAdded()) {
                                if (response.test.size() != 0) {
                                    if (callSource == 1) {
                                        binding.cvAttemptedTest.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.cvAttemptedTest.setVisibility(View.GONE);
                                    }

                                    // Page 0 replaces the list and any later page is appended. The
                                    // merged list is then sorted again with
                                    // AttemptedTestComparator, which replaces any order chosen
                                    // from the headers.
                                    if (pageNumber == 0)
                                        tests.clear();
                                    tests.addAll(response.test);
                                    Collections.sort(tests, new AttemptedTestComparator());
                                    // Unpaid users with tests get the other-options card;
                                    // otherwise it is hidden, except for call source 3.
                                    if (tests.size() > 0 && !isPaidUser) {
                                        binding.cvOtherOptions.setVisibility(View.VISIBLE);
                                    } else if (callSource != 3) {
                                        binding.cvOtherOptions.setVisibility(View.GONE);
                                    }
                                    // Visible rows are set only for page 0. With more than 7
                                    // tests, 7 are shown, so 12 tests show 7 and keep view more.
                                    // With 5 tests, all 5 are shown and view more is hidden. Later
                                    // pages leave visibleCount to the view-more handler.
                                    if (tests.size() > 7 && pageNumber == 0) {
                                        testsAdapter.visibleCount = 7;
                                    } else if (pageNumber == 0) {
                                        testsAdapter.visibleCount = tests.size();
                                        binding.tvViewMoreOthers.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Any page that comes back empty, later pages included, hides
                                    // the content and tabs. The empty-state view appears only when
                                    // the weak-topic strip is not showing.
                                    binding.rlContent.setVisibility(View.GONE);
                                    if (!(binding.llWeakTopics.llContainer.getVisibility() == View.VISIBLE))
                                        setEmptyState(AttemptedTestFragment.this, true);
                                    binding.tvViewMoreOthers.setVisibility(View.GONE);
                                    binding.tabs.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Views are touched only while the fragment is attached, because the
                        // failure can arrive after it is gone.
                        if (isAdded()) {
                            binding.progressbarsmallnew.setVisibility(View.GONE);
                            progressWheel.stopSpinning();
                            progressWheel.setVisibility(View.GONE);
                            binding.lrShimmerLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A true flag under is_new_testupadte_attemptedtest is cleared first and then forces a reload
     * from page 0, which replaces the list. prefs stays null until onCreateView has run, hence the
     * null check.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (prefs != null && prefs.getBoolean("is_new_testupadte_attemptedtest", false)) {
            prefs.edit().putBoolean("is_new_testupadte_attemptedtest", false).apply();
            pageNumber = 0;
            loadAttemptedTests();
        }
        try {
            // For call source 3 the host header is reset to the discuss title; a failing cast on
            // another host is caught.
            if (callSource == 3) {
                ((DiscusQuestionsActivity) requireContext()).updateHeader(requireContext().getResources().getString(R.string.discuss_question), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requireContext() instanceof RecommendedTestActivity) {
        }
    }

    /**
     * Sets the card and view-more listeners on every start; each one replaces the listener set on
     * the previous start.
     */
    @Override
    public final void onStart() {
        super.onStart();

        if (getActivity() != null) {
            if (getActivity().getLocalClassName().equals("RecommendedTestActivity")) {
                Log.d("llll", "onStart: ,,RecommendedTestActivity,,,reco" + getActivity().getLocalClassName());
            }
        } else {
            Log.d("llll", "onStart: " + getActivity().getLocalClassName() + "hhhh");

        }

        binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
                startActivity(new Intent(requireContext(), MarkedForReviewActivity.class));
            }
        });
        // Opens the payment screen through the activity's startActivityForResult with request code
        // 200, so the result goes to the activity and not to this fragment.
        binding.cvUnlockReAttempts.setOnClickListener((v) -> {
            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
                                Bundle bundle = new Bundle();
                                bundle.putInt("bundleId", 0);
                                Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                                intent.putExtras(bundle);
                                getActivity().startActivityForResult(intent, 200);
                            
        });

        // Opens the practice sheet, which writes its views and collections back into this
        // fragment's fields.
        binding.cvPracticeNdRevise.setOnClickListener(new PracticeSheetClickListener(this));


        // Opens RecommendedDocActivity with attempted set to true, but only when hostActivity was
        // set in onCreateView.
        binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                if (hostActivity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("attempted", true);
                    Intent intent = new Intent(context, RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // View more expands to every loaded row and, while the server has more pages, requests the
        // next one; the new rows arrive later in onNext. When no page is left, the button turns
        // into view less, which drops back to 6 rows and labels the rest. For example, 15 tests
        // gives View 9 more.
        binding.tvViewMoreOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCollapsed) {

                    testsAdapter.visibleCount = tests.size();
                    // Before any collapse, with more than 20 tests the notified range starts at
                    // the last block of 20: 40 tests start at position 21 and 45 tests at 40 (45
                    // minus 5). Otherwise the whole list is redrawn.
                    if (tests.size() > 20 && !hasExpandedAll) {
                        if (tests.size() % 20 == 0)
                            testsAdapter.notifyItemRangeChanged(tests.size() - 20 + 1, tests.size());
                        else
                            testsAdapter.notifyItemRangeChanged(tests.size() - tests.size() % 20, tests.size());
                    } else {
                        testsAdapter.notifyDataSetChanged();
                    }
                    if (hasNextPage) {
                        pageNumber++;
                        loadAttemptedTests();
                    } else {
                        isCollapsed = false;
                        binding.tvViewMoreOthers.setText(R.string.view_less2);
                        binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
                    }
                } else {
                    isCollapsed = true;
                    // After the first collapse hasExpandedAll stays true, so later expansions
                    // always redraw the whole list.
                    hasExpandedAll = true;
                    testsAdapter.visibleCount = 6;
                    testsAdapter.notifyDataSetChanged();
                    binding.tvViewMoreOthers.setText("View " + (tests.size() - 6) + " more");
                    binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }

            }
        });

    }

    /**
     * Shows the options sheet for the test at an adapter position; -1 or a position past the end
     * of the list is ignored. Both handlers get the dialog and the test, and reattempt also gets
     * the category id and name from preferences, each defaulting to 0. Paid users see reattempt
     * without its end drawable.
     */
    public static void showTestOptions(AttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() != null && position != -1 && position < fragment.tests.size()) {
            Test test = fragment.tests.get(position);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
            String catId = prefs.getString("catId", "0");
            String catname = prefs.getString("catName", "0");

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.context);
            BottomSheetTestLayoutBinding bottomSheetTestLayoutBinding = BottomSheetTestLayoutBinding.inflate(fragment.getLayoutInflater());
            bottomSheetDialog.setContentView(bottomSheetTestLayoutBinding.getRoot());
            if (fragment.isPaidUser) {
                bottomSheetTestLayoutBinding.tvReattempt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            bottomSheetTestLayoutBinding.tvReattempt.setOnClickListener(new ReattemptClickListener(fragment, bottomSheetDialog, test, catId, catname));
            bottomSheetTestLayoutBinding.tvViewSolution.setOnClickListener(new ViewSolutionClickListener(fragment, bottomSheetDialog, test));
            // The sheet is shown only while the activity is neither finishing nor destroyed, and a
            // failure to show it is ignored.
            try {
                if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed())
                    bottomSheetDialog.show();
            } catch (Exception e) {
            }
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches between the empty-state view and the list heading. The empty state hides the
     * shimmer, heading and attempted card and sets the test icon. It sets its texts only when the
     * fragment has a context, and its action button gets AttemptTestClickListener. The other
     * branch shows the heading and attempted card for every call source.
     */
    public static void setEmptyState(AttemptedTestFragment fragment, boolean visible) {
        if (visible) {
            fragment.binding.lrShimmerLayout.setVisibility(View.GONE);
            fragment.binding.lrHeading.setVisibility(View.GONE);
            fragment.binding.cvAttemptedTest.setVisibility(View.GONE);
            fragment.binding.nodataView.llEmptyState.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.ivEmpty.setImageResource(R.drawable.ic_test);
            if (fragment.context != null) {
                fragment.binding.nodataView.tvEmptyTitle.setText(fragment.context.getString(R.string.you_havnt_attempted_any_tests));
                fragment.binding.nodataView.tvEmptyAction.setText(fragment.context.getString(R.string.attempt_a_test));
            }
            fragment.binding.nodataView.tvEmptyAction.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.tvEmptyAction.setOnClickListener(new AttemptTestClickListener(fragment));
        } else {
            fragment.binding.lrHeading.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.llEmptyState.setVisibility(View.GONE);
            fragment.binding.cvAttemptedTest.setVisibility(View.VISIBLE);
        }
    }
}
