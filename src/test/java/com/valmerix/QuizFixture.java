/*
 * Helpers that seed the test server's store with users, quizzes, questions and submitted attempts,
 * plus device setup and view readers. user adds a server-side account; signIn also saves a
 * matching profile in UserCacheManager, so the app sends that user's id and token. question builds
 * questions that quiz stores, and attempt records answers keyed by the ids of the quiz's
 * questions. online, rows and texts prepare the device and read back what list screens show.
 */
package com.valmerix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Users, tests and attempts put into the server stand-in's store, and the device state the test
 * screens need (a network, sounds that play).
 */
public final class QuizFixture {
    /**
     * Pre-incremented before use, so the first user made here is 1001. The counter only grows, so
     * users made through this class get distinct ids.
     */
    private static long nextId = 1000;

    /**
     * A user the server knows.
     */
    public static Store.User user(Store store, boolean infinityMember) {
        Store.User user = new Store.User();
        synchronized (store) {
            user.userId = ++nextId;
            // Each user gets a random token, which signIn copies into the cached profile so
            // requests match this user.
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            user.infinityMember = infinityMember;
            store.users.add(user);
        }
        return user;
    }

    /**
     * A user the server knows, signed in on the device.
     */
    public static Store.User signIn(Store store, boolean infinityMember) {
        Store.User user = user(store, infinityMember);
        // The cached profile is built from JSON with the same id, token and membership flag as the
        // store's user. Without it, the app would be signed in as no one the server knows.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(
                "{\"userId\":" + user.userId + ",\"token\":\"" + user.token + "\",\"name\":\"Ann Lee\",\"infinityMember\":"
                        + infinityMember + "}", UserProfile.class));
        return user;
    }

    /**
     * Options fill optionA to optionE in order, so at most five may be passed; a sixth would index
     * past the letters. For example, question(1, "B", "x", "y") sets optionA "x", optionB "y" and
     * correctAnswer "B".
     */
    public static Store.Question question(int type, String key, String... options) {
        Store.Question question = new Store.Question();
        question.questionId = UUID.randomUUID().toString();
        question.question = "Question " + key;
        question.questionType = type;
        question.correctAnswer = key;
        question.solution = "Because " + key;
        String[] letters = {"A", "B", "C", "D", "E"};
        for (int i = 0; i < options.length; i++) {
            switch (letters[i]) {
                case "A": question.optionA = options[i]; break;
                case "B": question.optionB = options[i]; break;
                case "C": question.optionC = options[i]; break;
                case "D": question.optionD = options[i]; break;
                default: question.optionE = options[i]; break;
            }
        }
        return question;
    }

    /**
     * The chapter string is used for both chapterId and chapterName, and courseName is "Course "
     * followed by courseId.
     */
    public static Store.Quiz quiz(Store store, String name, String courseId, String chapter, Store.Question... questions) {
        Store.Quiz quiz = new Store.Quiz();
        quiz.testId = UUID.randomUUID().toString();
        quiz.testName = name;
        quiz.courseId = courseId;
        quiz.courseName = "Course " + courseId;
        quiz.chapterId = chapter;
        quiz.chapterName = chapter;
        for (Store.Question question : questions) {
            quiz.questions.add(question);
        }
        synchronized (store) {
            store.quizzes.add(quiz);
        }
        return quiz;
    }

    /**
     * A submitted attempt: the answers in question order (null for none) and its score.
     */
    public static Store.Attempt attempt(Store store, Store.User user, Store.Quiz quiz, long submittedOn, double score, String... answers) {
        Store.Attempt attempt = new Store.Attempt();
        attempt.userId = user.userId;
        attempt.testId = quiz.testId;
        attempt.submittedOn = submittedOn;
        attempt.score = score;
        // Answers line up with the quiz's questions by index. A null skips that question, so it
        // has no entry in the map. Passing more answers than the quiz has questions fails on the
        // lookup.
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != null) {
                attempt.answers.put(quiz.questions.get(i).questionId, answers[i]);
            }
        }
        synchronized (store) {
            store.attempts.add(attempt);
        }
        return attempt;
    }

    /**
     * A network with internet access, and sounds that load.
     */
    public static void online() {
        // Marks the active network as having internet access so network checks in the screens
        // pass.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Every data source gets media info of 300 ms, with no preparation delay, so sounds
        // prepare and play to their end.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * The texts of a list's rows, each row's texts joined with "|".
     */
    public static java.util.List<String> rows(ViewGroup list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * A TextView yields its text. A group joins the non-empty texts of its descendants, depth
     * first, with "|". Any other view yields "". For example, a row holding "Algebra", an empty
     * text and a nested "80%" gives "Algebra|80%".
     */
    public static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    out.append(out.length() == 0 ? "" : "|").append(text);
                }
            }
        }
        return out.toString();
    }
}
