package com.valmerix.fragment;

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
    public FirebaseAnalytics firebaseAnalytics;

    public static QuizScoreFragment newInstance(Bundle args) {
        QuizScoreFragment fragment = new QuizScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        result = new Gson().fromJson(getArguments().getString("result"), TestResult.class);
        quizId = getArguments().getString("quizId");
        courseId = getArguments().getString("courseId");
        showResult();
        binding.tvViewSolution.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("TestResultScr_view_solution_click", null);
            CourseUtils.openTestSolutions(requireActivity(), quizId, result.getTestName(), courseId);
        });
        binding.getRoot().findViewById(R.id.tvDone).setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    private void showResult() {
        DecimalFormat marks = new DecimalFormat("0.##");
        int questions = result.getCorrect() + result.getIncorrect() + result.getUnattempted();
        int answered = result.getCorrect() + result.getIncorrect();
        binding.tvTitle.setText(result.getTestName());
        binding.marksScored.tvMarks.setText(marks.format(result.getScore()));
        binding.marksScored.tvTotalMarks.setText(getString(R.string.tests_out_of, marks.format(result.getTotalMarks())));
        binding.marksScored.progressBar.setMax((int) Math.round(result.getTotalMarks()));
        binding.marksScored.progressBar.setProgress((int) Math.max(0, Math.round(result.getScore())));
        binding.marksScored.tvCorrectCount.setText(String.valueOf(result.getCorrect()));
        binding.marksScored.tvIncorrectCount.setText(String.valueOf(result.getIncorrect()));
        binding.marksScored.tvUnattemptCount.setText(String.valueOf(result.getUnattempted()));
        binding.tvTotalScore.setText(marks.format(result.getScore()) + "/" + marks.format(result.getTotalMarks()));
        binding.tvRank.setText(getString(R.string.tests_rank_of, result.getRank(), result.getTotalAttempts()));
        binding.tvPercentile.setText(marks.format(result.getPercentile()));
        binding.tvAccuracy.setText(percent(result.getCorrect(), answered));
        long seconds = result.getTimeTaken() / 1000;
        binding.tvTimeTaken.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        binding.tvPercentage.setText(result.getTotalMarks() == 0 ? "0%"
                : marks.format(Math.max(0, result.getScore()) * 100 / result.getTotalMarks()) + "%");
        binding.tvAttemptPerc.setText(percent(answered, questions));
        binding.tvCorrectPercentage.setText(percent(result.getCorrect(), questions));
        binding.tvIncorrectPercentage.setText(percent(result.getIncorrect(), questions));
        binding.tvUnattemptedPercentage.setText(percent(result.getUnattempted(), questions));
    }

    private static String percent(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }
}
