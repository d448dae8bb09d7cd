/*
 * Loads a quiz's questions from the server with RxJava, pages through them in a
 * NonSwipeableViewPager through QuizPagerAdapter, and keeps the counts panel in step with the
 * adapter's callbacks. The questions list is the shared state: the adapter shows it, showCounts
 * and onSubmit read its answers, and submitTest sends every answered question as a JSON map. The
 * flow runs loadQuestions, then showQuestions, then the confirm dialog from onSubmit. After that,
 * submitTest runs, and a graded result opens TestResultActivity and finishes this screen.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.AnswerCheckCallback;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.databinding.CancelSubmitButtonsBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.TestResult;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A test, one question per page (extras quizId, testName, courseId). As a test the answers are
 * kept until the last page's submit sends them for the result; with isPractice each answer is
 * checked on its page with its solution; with isReview the user's last answers come checked, with
 * the solutions.
 */
public class TestActivity extends BaseActivity implements QuizPagerAdapter.QuizListener, AnswerCheckCallback {
    public ActivityTestBinding binding;
    public NonSwipeableViewPager viewPager;
    public QuizPagerAdapter adapter;
    /**
     * The adapter receives this very list, so both work on the same QuizQuestion objects; it is
     * refilled in place and never replaced.
     */
    public final ArrayList<QuizQuestion> questions = new ArrayList<>();
    /**
     * The questions answered wrong while practising, by id.
     */
    public final HashMap<String, QuizQuestion> questionMap = new HashMap<>();
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog submitDialog;
    public android.os.CountDownTimer countDownTimer;
    public long startTime;
    public long endTime;
    public String quizId;
    public String courseId;
    public String testName;
    public boolean isPractice;
    public boolean isReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        viewPager = findViewById(R.id.viewPager);
        // A missing testName falls back to the generic test title below. Missing flags default to
        // false, which means a plain test.
        quizId = getIntent().getStringExtra("quizId");
        courseId = getIntent().getStringExtra("courseId");
        testName = getIntent().getStringExtra("testName");
        isPractice = getIntent().getBooleanExtra("isPractice", false);
        isReview = getIntent().getBooleanExtra("isReview", false);
        TextView title = findViewById(R.id.tvContentTitle);
        title.setText(TextUtils.isEmpty(testName) ? getString(R.string.tests_test) : testName);
        binding.backButton.setOnClickListener(v -> onClose());
        // Previous and Next move one page at a time. showNavigation hides the relevant button on
        // the first and last pages, and ViewPager clamps any index outside the range.
        binding.previousButton.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        binding.nextButton.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        // Only page selection is used: each newly selected page updates the previous and next
        // buttons.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showNavigation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        loadQuestions();
    }

    /**
     * Asks the server for the test's questions; for a review, with the user's last answers.
     */
    public void loadQuestions() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(quizId, "quizId");
        // A new UserCacheManager is created for each request just to read the token.
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(isReview ? "1" : "0", "review");
        CommonParams params = new CommonParams(builder);
        LoaderHelper.showLoader(this);
        // The request runs on the io scheduler and delivers its result on the main thread, where
        // showQuestions touches views.
        RestClient.getApiService().getTestQuestions(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showQuestions, error -> {
                    // The screen cannot work without questions, so any load error hides the
                    // loader, toasts and closes the activity.
                    LoaderHelper.hideLoader();
                    Toast.makeText(this, R.string.tests_load_failed, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    public void showQuestions(ArrayList<QuizQuestion> list) {
        LoaderHelper.hideLoader();
        // Clearing first keeps the questions from doubling if this runs again.
        questions.clear();
        questions.addAll(list);
        // The adapter gets the questions list itself and questionMap, so it shares both with this
        // activity, and it also gets this activity as its listener.
        adapter = new QuizPagerAdapter(isPractice, this, questions, isPractice || isReview, quizId, isReview,
                isReview, questionMap, false, true, this);
        adapter.listener = this;
        viewPager.setAdapter(adapter);
        startTime = System.currentTimeMillis();
        // Page 0 is set up directly here, since nothing in this setup triggers a page selection
        // for it.
        showNavigation(0);
        showCounts();
    }

    private void showNavigation(int position) {
        // Worked example: with 10 questions, page 0 hides Previous, page 9 hides Next and pages 1
        // to 8 show both; with a single question, both are hidden. INVISIBLE keeps their space so
        // the layout does not shift.
        binding.previousButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextButton.setVisibility(position < questions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The answer counts in the test's panel: right and wrong (once checked), marked, unanswered.
     */
    private void showCounts() {
        int correct = 0;
        int incorrect = 0;
        int marked = 0;
        int unattempted = 0;
        for (QuizQuestion question : questions) {
            // Only status 5 counts as correct and only 55 as incorrect; any other status counts
            // toward neither.
            if (question.getAnswerStatus() == 5) {
                correct++;
            } else if (question.getAnswerStatus() == 55) {
                incorrect++;
            }
            // The counts overlap. Take four questions: two answered with statuses 5 and 55, one
            // marked but unanswered, and one untouched. They give correct 1, incorrect 1, marked 1
            // and unattempted 2.
            if ("1".equals(question.getMarkedForReview())) {
                marked++;
            }
            if (TextUtils.isEmpty(question.getUserAnswer())) {
                unattempted++;
            }
        }
        binding.statsInclude.tvCorrectCount.setText(String.valueOf(correct));
        binding.statsInclude.tvIncorrectCount.setText(String.valueOf(incorrect));
        binding.statsInclude.tvMarked.setText(String.valueOf(marked));
        binding.statsInclude.tvUnattemptedCount.setText(String.valueOf(unattempted));
    }

    @Override
    public void onPageChanged(int position) {
        // Moving the pager to a new page fires onPageSelected, which updates the buttons.
        viewPager.setCurrentItem(position);
    }

    /**
     * The last page's submit: asks the user to confirm, saying how many questions they answered.
     */
    @Override
    public void onSubmit() {
        // A question counts as answered when its user answer is non-empty, which is the same test
        // submitTest uses to choose what it sends.
        int answered = 0;
        for (QuizQuestion question : questions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                answered++;
            }
        }
        // Inflated without a parent, because the Dialog supplies the window it is shown in.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_submit_test, null);
        ((TextView) view.findViewById(R.id.tvSubmitMessage))
                .setText(getString(R.string.tests_submit_question, answered, questions.size()));
        CancelSubmitButtonsBinding buttons = CancelSubmitButtonsBinding.bind(view.findViewById(R.id.llSubmitButtons));
        submitDialog = new Dialog(this);
        submitDialog.setContentView(view);
        // getWindow can return null. When a window exists, its background is made transparent so
        // only the layout's own shape shows.
        if (submitDialog.getWindow() != null) {
            submitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        buttons.tvCancel.setOnClickListener(new ViewClickHandler(this, 3));
        buttons.tvSubmit.setOnClickListener(new SingleTargetClickListener(this, 3));
        submitDialog.show();
    }

    /**
     * Sends the answers for grading. The result opens on the result screen and the attempted
     * tests are marked for reloading; on a failure the test stays open on the page it was on.
     */
    public void submitTest(long timeTaken, String message, int currentItem) {
        // A LinkedHashMap keeps the question order in the JSON, and unanswered questions are left
        // out entirely. For example, answering q1 and q3 of three gives an object with only q1 and
        // q3.
        Map<String, String> answers = new LinkedHashMap<>();
        for (QuizQuestion question : questions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                answers.put(question.getQuestionId(), question.getUserAnswer());
            }
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(quizId, "quizId");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(timeTaken, "timeTaken");
        builder.add(new Gson().toJson(answers), "answers");
        CommonParams params = new CommonParams(builder);
        LoaderHelper.showLoader(this);
        // The caller's message is toasted as the request starts, before any result comes back.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        RestClient.getApiService().submitTest(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult, error -> {
                    LoaderHelper.hideLoader();
                    Toast.makeText(this, R.string.tests_submit_failed, Toast.LENGTH_SHORT).show();
                    // The answers remain in questions, so submitting again resends them.
                    viewPager.setCurrentItem(currentItem);
                });
    }

    private void showResult(TestResult result) {
        LoaderHelper.hideLoader();
        // Written under this exact key before the result screen opens.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("is_new_testupadte_attemptedtest", true).apply();
        // All of this screen's extras are copied first, and then result, quizId and courseId are
        // set, so these three override any extras with the same names.
        startActivity(new Intent(this, TestResultActivity.class).putExtras(getIntent())
                .putExtra("result", new Gson().toJson(result))
                .putExtra("quizId", quizId)
                .putExtra("courseId", courseId));
        // Finishing removes the test from the back stack, so pressing back on the result screen
        // does not return to it.
        finish();
    }

    @Override
    public void onAnswered() {
        // The counts are recomputed over every question on each answer or mark change, so they
        // cannot drift from the list.
        showCounts();
    }

    @Override
    public void onReviewChanged(boolean isReview) {
        showCounts();
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * A typed answer is about to be checked: the keyboard goes away.
     */
    @Override
    public void onAnswerChecked(int position, View view) {
        // If getSystemService returns null, the keyboard is left as it is.
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
