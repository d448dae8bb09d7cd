/*
 * Builds a submitted test's score page from its fragment arguments. onCreateView parses the
 * "result" JSON into a TestResult and reads the ids; showResult then fills every figure from that
 * one object, and showUpNext lists the content items after the test's position. The click
 * listeners read the result and quizId fields later, so those fields must be set before the
 * listeners are attached. getContentList parses the content list lazily and keeps it, so every
 * later caller shares the same list.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.databinding.QuizScoreBinding;
import com.valmerix.datamodels.TestResult;
import com.valmerix.util.CourseUtils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The score page of a submitted test (arguments result, quizId, courseId): marks out of the total,
 * the right, wrong and unanswered counts, rank, percentile, accuracy, time taken, percentage and
 * the share of questions attempted, with the way to the solutions.
 */
public class QuizScoreFragment extends Fragment {
    public QuizScoreBinding binding;
    public TestResult result;
    public String quizId;
    public String courseId;
    public String subCourseId;
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog dialog;

    public static QuizScoreFragment newInstance(Bundle args) {
        QuizScoreFragment fragment = new QuizScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The "result" argument must hold TestResult JSON: Gson returns null for a missing string,
        // and showResult, which runs two lines later, would then fail on the first getter.
        result = new Gson().fromJson(getArguments().getString("result"), TestResult.class);
        quizId = getArguments().getString("quizId");
        courseId = getArguments().getString("courseId");
        subCourseId = getArguments().getString("subCourseId");
        showResult();
        showUpNext();
        // Solutions are opened with the quizId argument rather than an id taken from the parsed
        // result.
        binding.tvViewSolution.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("TestResultScr_view_solution_click", null);
            CourseUtils.openTestSolutions(requireActivity(), quizId, result.getTestName(), courseId);
        });
        // Done finishes the whole host activity, not just this fragment.
        binding.getRoot().findViewById(R.id.tvDone).setOnClickListener(v -> requireActivity().finish());
        binding.practiceIncorrect.tv2.setText(R.string.practice_incorrect_title);
        binding.practiceIncorrect.tvAttempt.setText(R.string.practice_incorrect_attempt);
        // The practice card is shown only when at least one answer was wrong; with zero incorrect
        // answers there is nothing to practise.
        binding.practiceIncorrect.incorrectQuestions.setVisibility(result.getIncorrect() > 0 ? View.VISIBLE : View.GONE);
        binding.practiceIncorrect.tvAttempt.setOnClickListener(v -> showPracticeDialog());
        return binding.getRoot();
    }

    /**
     * Offers a practice test of the questions answered wrong.
     */
    private void showPracticeDialog() {
        // A new dialog is built on each tap, and the dialog field always points at the latest one.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_practice_incorrect, null);
        dialog = new Dialog(requireContext());
        dialog.setContentView(view);
        // Both buttons pass this fragment to their handlers, with codes 5 and 8 choosing the
        // action.
        view.findViewById(R.id.tvPractice).setOnClickListener(new com.valmerix.activity.ViewClickHandler(this, 5));
        view.findViewById(R.id.tvPracticeSolutions).setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 8));
        dialog.show();
    }

    private void showResult() {
        // "0.##" keeps at most two decimals and drops trailing zeros: 12.50 prints as "12.5" and
        // 40.0 as "40". The separator follows the default locale.
        DecimalFormat marks = new DecimalFormat("0.##");
        // With 12 correct, 5 wrong and 3 unattempted, questions is 20 and answered is 17.
        int questions = result.getCorrect() + result.getIncorrect() + result.getUnattempted();
        int answered = result.getCorrect() + result.getIncorrect();
        binding.tvTitle.setText(result.getTestName());
        binding.marksScored.tvMarks.setText(marks.format(result.getScore()));
        binding.marksScored.tvTotalMarks.setText(getString(R.string.tests_out_of, marks.format(result.getTotalMarks())));
        // The bar works in whole marks. A total of 49.5 rounds to a max of 50, and a negative
        // score such as -2.25 is clamped to progress 0.
        binding.marksScored.progressBar.setMax((int) Math.round(result.getTotalMarks()));
        binding.marksScored.progressBar.setProgress((int) Math.max(0, Math.round(result.getScore())));
        binding.marksScored.tvCorrectCount.setText(String.valueOf(result.getCorrect()));
        binding.marksScored.tvIncorrectCount.setText(String.valueOf(result.getIncorrect()));
        binding.marksScored.tvUnattemptCount.setText(String.valueOf(result.getUnattempted()));
        binding.tvTotalScore.setText(marks.format(result.getScore()) + "/" + marks.format(result.getTotalMarks()));
        binding.tvRank.setText(getString(R.string.tests_rank_of, result.getRank(), result.getTotalAttempts()));
        binding.tvPercentile.setText(marks.format(result.getPercentile()));
        // Accuracy counts only answered questions and uses integer division: 12 of 17 gives 1200 /
        // 17 = 70, shown as "70%". With nothing answered the result is "0%".
        binding.tvAccuracy.setText(percent(result.getCorrect(), answered));
        // getTimeTaken is in milliseconds. 754000 ms is 754 s, shown as "12:34". Minutes are not
        // wrapped into hours, so 3725 s shows as "62:05". Locale.US keeps the digits ASCII.
        long seconds = result.getTimeTaken() / 1000;
        binding.tvTimeTaken.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // The check against zero avoids dividing by a zero total, and a negative score counts as
        // 0. A score of 30.5 out of 40 gives 76.25, shown as "76.25%".
        binding.tvPercentage.setText(result.getTotalMarks() == 0 ? "0%"
                : marks.format(Math.max(0, result.getScore()) * 100 / result.getTotalMarks()) + "%");
        // These four shares use the question count and truncate, so they can add up to less than
        // 100: with 3 questions, each single answer is 33%.
        binding.tvAttemptPerc.setText(percent(answered, questions));
        binding.tvCorrectPercentage.setText(percent(result.getCorrect(), questions));
        binding.tvIncorrectPercentage.setText(percent(result.getIncorrect(), questions));
        binding.tvUnattemptedPercentage.setText(percent(result.getUnattempted(), questions));
    }

    /**
     * Integer arithmetic with a zero guard: percent(1, 3) is "33%", and percent(5, 0) is "0%".
     */
    private static String percent(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }

    /**
     * The content list the test was opened from (argument docsVideosList), whose next items the
     * result offers.
     */
    private java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> contentList;

    public java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> getContentList() {
        // The list is parsed once and cached. With no arguments or no docsVideosList key it
        // becomes an empty list, so callers never get null from that case.
        if (contentList == null) {
            String json = getArguments() == null ? null : getArguments().getString("docsVideosList");
            contentList = json == null ? new java.util.ArrayList<>() : new Gson().fromJson(json,
                    new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>>() { }.getType());
        }
        return contentList;
    }

    /**
     * Reads the arguments on every call; a missing key gives null.
     */
    public String getCatId() {
        return getArguments().getString("catId");
    }

    public String getCatName() {
        return getArguments().getString("catName");
    }

    /**
     * A missing bundleId reads as 0.
     */
    public int getBundleId() {
        return getArguments().getInt("bundleId");
    }

    /**
     * A missing isInfinity reads as false.
     */
    public boolean isInfinity() {
        return getArguments().getBoolean("isInfinity");
    }

    /**
     * Reads the arguments on every call; a missing key gives null.
     */
    public String getSourceId() {
        return getArguments().getString("sourceId");
    }

    /**
     * The items after the test in its content list; a tap opens one (ItemClickListener 0).
     */
    private void showUpNext() {
        java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> list = getContentList();
        // The start index is clamped so subList never throws. With 5 items and position 4 or 7,
        // the start is 5 and the slice is empty; a missing position reads as 0, so the slice
        // starts at index 1. The copy keeps later changes to next away from the cached list.
        java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> next = new java.util.ArrayList<>(
                list.subList(Math.min(getArguments().getInt("position") + 1, list.size()), list.size()));
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (com.valmerix.datamodels.contentPage.ContentPageList item : next) {
            titles.add(item.getTitle());
        }
        androidx.recyclerview.widget.RecyclerView upNext = binding.lUpNext1.getRoot().findViewById(R.id.rvUpNext);
        upNext.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        // The titles and the listener share the order of next, so a tapped row's index picks the
        // same item in both.
        upNext.setAdapter(new com.valmerix.adapter.ViewOptionsLayoutAdapter(requireContext(), titles, new ItemClickListener(this, next, 0)));
        // The whole up-next block is hidden when no items follow the test.
        binding.lUpNext1.getRoot().setVisibility(next.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
