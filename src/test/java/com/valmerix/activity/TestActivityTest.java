/*
 * Robolectric tests drive the quiz-taking screen against the in-process test server. Each test
 * seeds the store through QuizFixture and opens the screen with open, which waits until the
 * question adapter exists. It then clicks option rows, answer fields, and the check, mark and
 * submit controls on whichever page page() finds visible. Assertions read back the screen and the
 * question models in activity.questions, and for marks and submissions also the server store, so
 * each step checks that the UI and the recorded data agree.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.QuizQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /**
     * Puts the quiz's id, name and course into the extras the screen reads. When mode is given, it
     * names a boolean extra such as isPractice that is set to true; null opens a plain test.
     */
    private static TestActivity open(Store.Quiz quiz, String mode) throws Exception {
        // QuizFixture.online() runs before the activity is built, so the screen starts in the
        // state it needs to fetch questions.
        QuizFixture.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizId", quiz.testId).putExtra("testName", quiz.testName).putExtra("courseId", quiz.courseId);
        if (mode != null) {
            intent.putExtra(mode, true);
        }
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // Questions arrive asynchronously from the test server, so the adapter is still null right
        // after setup; waiting here keeps callers from touching an empty pager.
        TestServer.await(() -> activity.adapter != null);
        return activity;
    }

    /**
     * The page on screen.
     */
    private static View page(TestActivity activity) {
        // The pager can hold neighbouring pages as children. The loop relies on the off-screen
        // ones not being VISIBLE and returns the first child that is.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            if (activity.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return activity.viewPager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String solution(View page) {
        // Reads the HTML last passed to the solution WebView's loadDataWithBaseURL, taken from
        // Robolectric's shadow, because a WebView renders nothing under the test runner.
        return shadowOf((WebView) page.findViewById(R.id.wvSolution)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void practiceChecksSingleAndMultipleChoiceWithScoreStatusAndSolution() throws Exception {
        Store store = TestServer.store();
        QuizFixture.signIn(store, false);
        Store.Quiz quiz = QuizFixture.quiz(store, "Capitals", "c1", "Europe",
                QuizFixture.question(1, "A", "Paris", "Rome", "Oslo", "Bern"),
                QuizFixture.question(2, "AC", "2", "3", "4", "5"));
        // Question 1 is single choice with answer A over four options, so option E's row stays
        // hidden. Question 2 is multiple choice with answer AC.
        TestActivity activity = open(quiz, "isPractice");
        assertEquals(2, activity.adapter.getCount());
        View first = page(activity);
        assertEquals("Question 1", text(first, R.id.tvQuestionNo));
        assertEquals("Rome", text(first, R.id.tvOptionB));
        assertEquals(View.GONE, first.findViewById(R.id.llOptionELayout).getVisibility());

        // Picking the wrong option B in practice grades at once: status 55 and score -1, with B
        // labelled as the user's answer, A labelled as correct, and the solution shown.
        first.findViewById(R.id.llOptionBLayout).performClick();
        QuizQuestion single = activity.questions.get(0);
        assertEquals(55, single.getAnswerStatus());
        assertEquals(-1.0, single.getScore(), 0);
        assertEquals(activity.getString(R.string.your_answer_emoji), text(first, R.id.tvOptionBStatus));
        assertEquals(activity.getString(R.string.correct_answer_without_emoji), text(first, R.id.tvOptionAStatus));
        assertEquals(View.VISIBLE, first.findViewById(R.id.llSolution).getVisibility());
        assertTrue(solution(first).contains("Because A"));
        // A second tap, on A, changes nothing, because the first pick stays as the answer.
        first.findViewById(R.id.llOptionALayout).performClick();
        assertEquals("B", single.getUserAnswer());

        activity.binding.nextButton.performClick();
        View second = page(activity);
        assertEquals(View.VISIBLE, second.findViewById(R.id.tvMultipleMsg).getVisibility());
        // Taps toggle options: A and C turn on, B turns on and its repeated tap turns it off,
        // which leaves AC. Until Check is pressed the status reads 99 and no grade is given.
        second.findViewById(R.id.llOptionALayout).performClick();
        second.findViewById(R.id.llOptionCLayout).performClick();
        second.findViewById(R.id.llOptionBLayout).performClick();
        second.findViewById(R.id.llOptionBLayout).performClick();
        QuizQuestion multiple = activity.questions.get(1);
        assertEquals("AC", multiple.getUserAnswer());
        assertEquals(99, multiple.getAnswerStatus());
        // Check grades the selection: AC matches, so the status becomes 5 and the score 4.
        second.findViewById(R.id.btnCheck).performClick();
        assertEquals(5, multiple.getAnswerStatus());
        assertEquals(4.0, multiple.getScore(), 0);
        assertEquals(activity.getString(R.string.correct_answer_emoji), text(second, R.id.tvOptionCStatus));
        assertTrue(solution(second).contains("Because AC"));
        // In practice mode the submit card stays hidden even on the last page.
        assertEquals(View.GONE, second.findViewById(R.id.cvSubmit).getVisibility());
    }

    @Test
    public void typedTextSignedDecimalAndRangeAnswersAreCheckedRightAndWrong() throws Exception {
        Store store = TestServer.store();
        QuizFixture.signIn(store, false);
        // Each typed kind appears twice so that one copy can be answered right and the other
        // wrong: type 3 holds the text Paris, type 4 the signed decimal -2.5, and type 5 the range
        // 2.5 to 3.0.
        Store.Quiz quiz = QuizFixture.quiz(store, "Typed", "c1", "Mixed",
                QuizFixture.question(3, "Paris"), QuizFixture.question(3, "Paris"),
                QuizFixture.question(4, "-2.5"), QuizFixture.question(4, "-2.5"),
                QuizFixture.question(5, "2.5,3.0"), QuizFixture.question(5, "2.5,3.0"));
        TestActivity activity = open(quiz, "isPractice");
        // Inputs paired with the expected statuses. "paris" passes although the case differs.
        // "-2.50" passes as the same number as -2.5, while "2.5" fails on its sign. "3.0" passes
        // as the range's upper end, while "3.1" falls outside it.
        String[] answers = {"paris", "Rome", "-2.50", "2.5", "3.0", "3.1"};
        int[] statuses = {5, 55, 5, 55, 5, 55};
        for (int i = 0; i < answers.length; i++) {
            View page = page(activity);
            EditText answer = page.findViewById(R.id.etAnswer);
            assertEquals(View.VISIBLE, answer.getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.llOptionLayout).getVisibility());
            answer.setText(answers[i]);
            page.findViewById(R.id.btnCheck).performClick();
            QuizQuestion question = activity.questions.get(i);
            // The input text is the assertion message, so a failure names the answer that was
            // graded wrongly.
            assertEquals(answers[i], statuses[i], question.getAnswerStatus());
            assertEquals(answers[i], statuses[i] == 5 ? 4.0 : -1.0, question.getScore(), 0);
            // Once checked, the field is disabled and the correct answer from the fixture is shown
            // below it.
            assertFalse(answer.isEnabled());
            assertEquals(View.VISIBLE, page.findViewById(R.id.llAnswer).getVisibility());
            assertEquals(quiz.questions.get(i).correctAnswer, text(page, R.id.tvCorrectAnswer));
            activity.binding.nextButton.performClick();
        }
    }

    @Test
    public void markForReviewIsSavedOnTheServerAndComesBackWithTheTest() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        Store.Quiz quiz = QuizFixture.quiz(store, "Marks", "c1", "Europe",
                QuizFixture.question(1, "A", "Paris", "Rome"), QuizFixture.question(1, "B", "Paris", "Rome"));
        String questionId = quiz.questions.get(0).questionId;
        // A null mode opens the plain test, where marking for review is offered.
        TestActivity activity = open(quiz, null);
        View first = page(activity);
        // Tapping the flag icon relabels the button at once, but the server write is asynchronous,
        // hence the wait on the store.
        first.findViewById(R.id.ivMarkFORreview).performClick();
        assertEquals(activity.getString(R.string.marked), text(first, R.id.btnMark));
        TestServer.await(() -> store.isMarkedForReview(user.userId, quiz.testId, questionId));

        // A fresh screen reloads the test, so the "1" on the question and the Marked label show
        // the mark came back from the server.
        TestActivity again = open(quiz, null);
        View reopened = page(again);
        assertEquals("1", again.questions.get(0).getMarkedForReview());
        assertEquals(again.getString(R.string.marked), text(reopened, R.id.btnMark));
        // Tapping the card unmarks as well: the label reverts, and the store's mark clears once
        // the request lands.
        reopened.findViewById(R.id.cvMark).performClick();
        assertEquals(again.getString(R.string.mark_for_review), text(reopened, R.id.btnMark));
        TestServer.await(() -> !store.isMarkedForReview(user.userId, quiz.testId, questionId));
    }

    @Test
    public void submitOnTheLastPageIsGradedByTheServerAndOpensTheResult() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        // Three questions give 12 marks in all. The two other users' attempts, at 12 and -3, give
        // the user's result two scores to rank against.
        Store.Quiz quiz = QuizFixture.quiz(store, "Final", "c1", "Europe",
                QuizFixture.question(1, "A", "Paris", "Rome"), QuizFixture.question(2, "AB", "x", "y"),
                QuizFixture.question(1, "A", "Paris", "Rome"));
        QuizFixture.attempt(store, QuizFixture.user(store, false), quiz, 1, 12);
        QuizFixture.attempt(store, QuizFixture.user(store, false), quiz, 1, -3);
        TestActivity activity = open(quiz, null);

        // The user answers question 1 correctly, skips question 2 and answers question 3 wrongly
        // with B. The submit card shows only on the last page.
        page(activity).findViewById(R.id.llOptionALayout).performClick();
        assertEquals(View.GONE, page(activity).findViewById(R.id.cvSubmit).getVisibility());
        activity.binding.nextButton.performClick();
        assertEquals(View.GONE, page(activity).findViewById(R.id.cvSubmit).getVisibility());
        activity.binding.nextButton.performClick();
        View last = page(activity);
        last.findViewById(R.id.llOptionBLayout).performClick();
        assertEquals(View.VISIBLE, last.findViewById(R.id.cvSubmit).getVisibility());

        // The confirm dialog reports 2 answered of 3. Cancel closes it and leaves the screen open.
        last.findViewById(R.id.cvSubmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.tests_submit_question, 2, 3),
                ((TextView) confirm.findViewById(R.id.tvSubmitMessage)).getText().toString());
        confirm.findViewById(R.id.tvCancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());

        last.findViewById(R.id.cvSubmit).performClick();
        // Confirming sends the answers to the server. The screen finishes only after that, which
        // is what the wait watches.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        TestServer.await(activity::isFinishing);
        Store.Attempt attempt = null;
        // The store is locked while scanning because the server thread writes to it. The loop
        // keeps the last attempt by this user.
        synchronized (store) {
            for (Store.Attempt a : store.attempts) {
                if (a.userId == user.userId) {
                    attempt = a;
                }
            }
        }
        assertNotNull(attempt);
        // Two answers were sent, one per answered question. The server's score is 4 for the right
        // one minus 1 for the wrong one, giving 3.
        assertEquals(2, attempt.answers.size());
        assertEquals(3.0, attempt.score, 0);
        // Submitting also leaves this preference flag set to true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_new_testupadte_attemptedtest", false));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the intent the test screen started, so its numbers are
        // the ones handed over in that intent.
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next).setup().get();
        assertEquals("Final", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
        // Scores of 12, 3 and -3 place the user 2 of 3. 66.67 is two thirds as a percentage, and
        // 50% accuracy is 1 correct out of 2 attempted.
        assertEquals("3", ((TextView) result.findViewById(R.id.tvMarks)).getText().toString());
        assertEquals("out of 12", ((TextView) result.findViewById(R.id.tvTotalMarks)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tvCorrectCount)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tvIncorrectCount)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tvUnattemptCount)).getText().toString());
        assertEquals("2 of 3", ((TextView) result.findViewById(R.id.tvRank)).getText().toString());
        assertEquals("66.67", ((TextView) result.findViewById(R.id.tvPercentile)).getText().toString());
        assertEquals("50%", ((TextView) result.findViewById(R.id.tvAccuracy)).getText().toString());
        // View Solution reopens the test screen with isReview set.
        result.findViewById(R.id.tvViewSolution).performClick();
        Intent solutions = shadowOf(result).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), solutions.getComponent().getClassName());
        assertTrue(solutions.getBooleanExtra("isReview", false));
    }
}
