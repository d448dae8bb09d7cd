/*
 * Robolectric tests that run the course and chapter screens against the test server's Store and
 * check what they show, send and save. The @Before step creates a fresh user and a GATE category
 * under the Store lock, caches the user as signed in, and stores catId and catName in default
 * preferences. Helpers then add courses, chapters, contents, tests and views, open screens the way
 * the app does, and wait with TestServer.await for server replies. Text helpers walk the view tree
 * so assertions can name visible text, and the course ContentProvider is queried to check what the
 * device kept.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.backend.Store;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.DatabaseContract;
import com.valmerix.util.CourseUtils;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The course screen and the chapter screen with the server stand-in: the header, options and
 * banner, the rating, the completion threshold, the certificate, the course kept on the device,
 * contents opened from a chapter and the chapter-complete notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private Store store;
    private Store.User user;
    /**
     * The category id is 7000 plus the user id, so each test's courses fall in its own category.
     */
    private int categoryId;

    @Before
    public void signIn() throws Exception {
        store = TestServer.store();
        synchronized (store) {
            user = new Store.User();
            // User ids are 5000 plus the Store's user count, so every setup takes the next id in
            // that range.
            user.userId = store.users.size() + 5000;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            categoryId = 7000 + (int) user.userId;
            Store.Category category = new Store.Category();
            category.id = categoryId;
            category.name = "GATE";
            store.categories.add(category);
            store.users.add(user);
        }
        // The Gson round trip turns the Store user into the UserProfile the app's cache keeps, so
        // screens treat the user as signed in.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        // catId and catName pick the current category for the screens. apply writes to disk later,
        // but the in-memory values change at once.
        preferences.edit().putString("catId", String.valueOf(categoryId)).putString("catName", "GATE").apply();
    }

    /**
     * Adds a course under the lock. A parentId of 0 makes it a top-level course; any other value
     * makes it a chapter of that course.
     */
    private Store.Course addCourse(String name, long parentId) {
        synchronized (store) {
            Store.Course course = new Store.Course();
            // Ids are 100000 plus the Store's course count, so each new course takes the next id
            // in this range.
            course.id = 100_000 + store.courses.size();
            course.name = name;
            course.categoryId = categoryId;
            course.parentId = parentId;
            store.courses.add(course);
            return course;
        }
    }

    /**
     * Adds one content to a chapter. When viewed is true, it also records a ContentView for this
     * user, which counts toward the chapter's progress.
     */
    private Store.CourseContent addContent(Store.Course course, String title, boolean viewed) {
        synchronized (store) {
            Store.CourseContent content = new Store.CourseContent();
            content.contentId = 200_000 + store.courseContents.size();
            content.courseId = course.id;
            content.title = title;
            content.url = "https://example.com/notes/" + content.contentId;
            store.courseContents.add(content);
            if (viewed) {
                Store.ContentView view = new Store.ContentView();
                view.userId = user.userId;
                view.contentId = content.contentId;
                store.contentViews.add(view);
            }
            return content;
        }
    }

    /**
     * Adds a quiz to a course and a chapter. When attempted is true, it also records an Attempt
     * for this user, which counts toward tests attempted.
     */
    private void addTest(Store.Course course, Store.Course chapter, boolean attempted) {
        synchronized (store) {
            Store.Quiz quiz = new Store.Quiz();
            quiz.testId = "T" + UUID.randomUUID();
            quiz.testName = "Mock test";
            quiz.courseId = String.valueOf(course.id);
            quiz.chapterId = String.valueOf(chapter.id);
            store.quizzes.add(quiz);
            if (attempted) {
                Store.Attempt attempt = new Store.Attempt();
                attempt.userId = user.userId;
                attempt.testId = quiz.testId;
                store.attempts.add(attempt);
            }
        }
    }

    /** Opens the course the way the app does, and waits for the server's answer. */
    private CourseActivity openCourse(Store.Course course) throws Exception {
        CourseUtils.openCourse(app, String.valueOf(course.id));
        // CourseUtils only starts the activity. The started intent is taken from the application's
        // queue and built into a real CourseActivity.
        return waitForCourse(shadowOf(app).getNextStartedActivity());
    }

    private static CourseActivity waitForCourse(Intent intent) throws Exception {
        assertEquals(CourseActivity.class.getName(), intent.getComponent().getClassName());
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // Course details arrive from the server asynchronously, and the screen is ready once the
        // view model holds them.
        TestServer.await(() -> activity.viewModel.getCourseDetails().getValue() != null);
        return activity;
    }

    /** Opens a chapter from its course's screen. */
    private ActivityController<SubCourseActivity> openChapter(CourseActivity course, String chapterName) throws Exception {
        // The chapter is tapped by its shown name. The intent the course screen started is then
        // built into the chapter screen, which is ready once its own details arrive.
        click(course.binding.llChapters, chapterName);
        Intent intent = shadowOf(course).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SubCourseActivity> controller = Robolectric.buildActivity(SubCourseActivity.class, intent).setup();
        TestServer.await(() -> controller.get().viewModel.getCourseDetails().getValue() != null);
        return controller;
    }

    /**
     * Collects the text of every TextView under view, depth first in child order. The result
     * serves both the contains checks and the assertion messages.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Returns the first TextView whose whole text equals text, searching depth first, or null when
     * none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view around it. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not shown in " + texts(root), view);
        // Rows often put the click listener on a container rather than on the label, so the search
        // climbs parents until one has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs whatever the click posted, such as dialogs or activity
        // starts, before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Reads the course_string JSON and the course_date saved for a course id from the course
     * ContentProvider. Returns null when no row exists.
     */
    private String[] savedCourse(String courseId) {
        Uri uri = Uri.withAppendedPath(CourseContract.CoursesColumns.contentUri, courseId);
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{"course_string", "course_date"}, null, null, null)) {
            return cursor.moveToFirst() ? new String[]{cursor.getString(0), cursor.getString(1)} : null;
        }
    }

    /**
     * Gives the active network the internet capability so the app treats the device as online.
     */
    private void setOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void aCourseOpenedFromTheLearnTabShowsItsHeaderOptionsAndBanner() throws Exception {
        setOnline();
        Store.Course course = addCourse("Engineering Mathematics", 0);
        synchronized (store) {
            Store.CourseVisit other = new Store.CourseVisit();
            // user+1 and user+2 are other users. Their visits count toward the weekly figure only
            // when recent enough.
            other.userId = user.userId + 1;
            other.courseId = course.id;
            // Two days in milliseconds is 2 × 24 × 60 × 60 × 1000 = 172,800,000.
            other.visitedOn = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
            store.courseVisits.add(other);
            Store.CourseVisit old = new Store.CourseVisit();
            old.userId = user.userId + 2;
            old.courseId = course.id;
            old.visitedOn = System.currentTimeMillis() - 9L * 24 * 60 * 60 * 1000;
            store.courseVisits.add(old);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Learn tab fills from the server, so the test waits until the course name appears
        // before tapping it.
        TestServer.await(() -> find(home.getWindow().getDecorView(), "Engineering Mathematics") != null);
        click(home.getWindow().getDecorView(), "Engineering Mathematics");

        CourseActivity activity = waitForCourse(shadowOf(home).getNextStartedActivity());
        List<String> header = texts(activity.binding.cvCourseHeader);
        assertTrue(header.toString(), header.contains("Engineering Mathematics"));
        // A course neither bought nor part of Infinity is tagged PARTNER COURSE.
        assertTrue(header.toString(), header.contains("PARTNER COURSE"));
        // This visit and the one two days ago; the one nine days ago is not this week.
        assertTrue(header.toString(), header.contains("2 students learning this week"));
        List<String> options = texts(activity.binding.cvCourseOptions);
        assertTrue(options.toString(), options.contains("Course options"));
        assertTrue(options.toString(), options.contains("Course pricing plans"));
        assertTrue(options.toString(), options.contains("Search this course"));
        assertTrue(options.toString(), options.contains("About this course"));
        List<String> banner = texts(activity.binding.cvInfinityBanner);
        // The banner names the category stored in preferences during setup.
        assertTrue(banner.toString(), banner.contains("Tests, Videos and Notes\nfor GATE"));
        assertTrue(banner.toString(), banner.contains("Unlock all"));
    }

    @Test
    public void theTagSaysPurchasedOrInfinityForTheCoursesTheUserHolds() throws Exception {
        Store.Course bought = addCourse("Digital Logic", 0);
        Store.Course inInfinity = addCourse("Algorithms", 0);
        synchronized (store) {
            bought.purchasedBy.add(user.userId);
            inInfinity.infinity = true;
            // Making the user a member is what turns the infinity course's tag into INFINITY
            // COURSE, rather than PARTNER COURSE.
            user.infinityMember = true;
        }
        CourseActivity boughtScreen = openCourse(bought);
        List<String> boughtHeader = texts(boughtScreen.binding.cvCourseHeader);
        assertTrue(boughtHeader.toString(), boughtHeader.contains("PURCHASED"));
        // A bought course offers no pricing plans.
        assertFalse(texts(boughtScreen.binding.cvCourseOptions).contains("Course pricing plans"));
        List<String> infinityHeader = texts(openCourse(inInfinity).binding.cvCourseHeader);
        assertTrue(infinityHeader.toString(), infinityHeader.contains("INFINITY COURSE"));
    }

    /**
     * Taps Rate course and returns the newest dialog, which is the rating bottom sheet.
     */
    private BottomSheetDialog openRatingSheet(CourseActivity activity) {
        activity.binding.tvRateCourse.performClick();
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Looks up this user's rating of the course in the Store under its lock, or returns null
     * before one has been sent.
     */
    private Store.CourseRating ratingOf(Store.Course course) {
        synchronized (store) {
            for (Store.CourseRating rating : store.courseRatings) {
                if (rating.userId == user.userId && rating.courseId == course.id) {
                    return rating;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingARatingSendsIt() throws Exception {
        Store.Course course = addCourse("Compilers", 0);
        CourseActivity activity = openCourse(course);

        BottomSheetDialog sheet = openRatingSheet(activity);
        ((RadioButton) sheet.findViewById(R.id.rbExcellent)).setChecked(true);
        // No rating counted yet: the Play Store prompt stays up until Done.
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutRateUs).getVisibility());
        sheet.findViewById(R.id.tvDone).performClick();
        assertFalse(sheet.isShowing());
        TestServer.await(() -> ratingOf(course) != null);
        // Excellent is sent as 5 stars, and an empty string is sent as the feedback.
        assertEquals(5f, ratingOf(course).rating, 0f);
        assertEquals("", ratingOf(course).feedback);
        // The app counts sent ratings under rating_count, which is 1 after the first.
        TestServer.await(() -> preferences.getInt("rating_count", 0) == 1);

        // Poor asks for feedback first and sends it with the rating.
        sheet = openRatingSheet(activity);
        ((RadioButton) sheet.findViewById(R.id.rbPoor)).setChecked(true);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llFeedback).getVisibility());
        // Poor hides the rating layout and shows the feedback layout in its place.
        assertEquals(View.GONE, sheet.findViewById(R.id.llRating).getVisibility());
        ((TextView) sheet.findViewById(R.id.etFeedback)).setText("Too fast");
        sheet.findViewById(R.id.tvSubmitFeedback).performClick();
        // ratingOf returns the first matching record, so this wait passes only if the Store's
        // record for this user and course now holds 1.
        TestServer.await(() -> ratingOf(course).rating == 1f);
        assertEquals("Too fast", ratingOf(course).feedback);
    }

    /** A certificate course with a chapter holding two notes and a test, all done by the user. */
    private Store.Course completedCourse(String name) {
        Store.Course course = addCourse(name, 0);
        // certificateEnabled is set after adding, on the same object the Store holds, so the
        // server sees it.
        course.certificateEnabled = true;
        Store.Course chapter = addCourse(name + " basics", course.id);
        addContent(chapter, "Notes 1", true);
        addContent(chapter, "Notes 2", true);
        // The test belongs to the course and sits in the chapter, and it is already attempted.
        addTest(course, chapter, true);
        return course;
    }

    private static boolean showsOption(CourseActivity activity, String option) {
        return texts(activity.binding.cvCourseOptions).contains(option);
    }

    @Test
    public void theStatsMarkACourseCompleteAtFiftyPerDocumentOrVideo() throws Exception {
        // 99 over two documents truncates to 49: not complete.
        Store.Course below = completedCourse("Networks");
        // The score is read from preferences under COURSE_SCORE_PREFIX plus the course id.
        preferences.edit().putFloat(AppConstants.COURSE_SCORE_PREFIX + below.id, 99f).apply();
        CourseActivity belowScreen = openCourse(below);
        TestServer.await(() -> belowScreen.binding.tvCourseProgress.getVisibility() == View.VISIBLE);
        // Every note is viewed and every test attempted, yet the score alone keeps the certificate
        // locked.
        assertEquals("Watched 2 of 2 · Tests attempted 1 of 1", belowScreen.binding.tvCourseProgress.getText().toString());
        assertTrue(showsOption(belowScreen, "Get certificate"));
        assertFalse(showsOption(belowScreen, "Download certificate"));

        Store.Course reached = completedCourse("Databases");
        // 100 over two documents gives exactly 50, which reaches the threshold.
        preferences.edit().putFloat(AppConstants.COURSE_SCORE_PREFIX + reached.id, 100f).apply();
        CourseActivity reachedScreen = openCourse(reached);
        TestServer.await(() -> showsOption(reachedScreen, "Download certificate"));

        // A test left to attempt keeps the course incomplete whatever the score.
        Store.Course unfinished = completedCourse("Graphs");
        // Passing the course as its own chapter adds a second test, one not attempted, to the
        // course.
        addTest(unfinished, unfinished, false);
        preferences.edit().putFloat(AppConstants.COURSE_SCORE_PREFIX + unfinished.id, 500f).apply();
        CourseActivity unfinishedScreen = openCourse(unfinished);
        TestServer.await(() -> unfinishedScreen.binding.tvCourseProgress.getVisibility() == View.VISIBLE);
        assertTrue(showsOption(unfinishedScreen, "Get certificate"));
    }

    @Test
    public void theCertificateLinkComesFromTheServer() throws Exception {
        Store.Course course = completedCourse("Operating Systems");
        preferences.edit().putFloat(AppConstants.COURSE_SCORE_PREFIX + course.id, 100f).apply();
        CourseActivity activity = openCourse(course);
        TestServer.await(() -> showsOption(activity, "Download certificate"));
        // The completion prompt asks for a rating; it is left unanswered.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The tap asks the server for a certificate and then opens its link in LoadUrlActivity.
        click(activity.binding.cvCourseOptions, "Download certificate");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), opened.getComponent().getClassName());
        String link;
        synchronized (store) {
            // Exactly one certificate record must exist for the course, so the link checked is the
            // one the server created.
            assertEquals(1, store.certificates.stream().filter(c -> c.courseId == course.id).count());
            link = store.certificates.stream().filter(c -> c.courseId == course.id).findFirst().get().link;
        }
        assertEquals(link, opened.getStringExtra("url"));
        // Links sit under certificates/ on the app's base_url string.
        assertTrue(link, link.startsWith(app.getString(R.string.base_url) + "certificates/"));
    }

    @Test
    public void visitingSavesTheCourseThroughTheCourseProvider() throws Exception {
        Store.Course course = addCourse("Theory of Computation", 0);
        addCourse("Automata", course.id);
        assertNull(savedCourse(String.valueOf(course.id)));

        openCourse(course);
        // The course is saved after the server replies, so the test polls the provider.
        TestServer.await(() -> savedCourse(String.valueOf(course.id)) != null);
        String[] saved = savedCourse(String.valueOf(course.id));
        com.valmerix.datamodels.CourseDetailsObject details =
                new Gson().fromJson(saved[0], com.valmerix.datamodels.CourseDetailsObject.class);
        // The saved JSON marks the course as visited and keeps its chapters, here Automata.
        assertTrue(details.isVisited());
        assertEquals("Theory of Computation", details.getCourse().getName());
        assertEquals("Automata", details.getCourses().get(0).getName());
        // course_date holds two two-digit fields, a four-digit year, a 12-hour time and AM or PM.
        assertTrue(saved[1], saved[1].matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));
    }

    /**
     * Reads the list stored as JSON under courseId_list through the database provider, then parses
     * it into course ids.
     */
    private List<String> recentCourseIds() {
        Uri uri = Uri.withAppendedPath(DatabaseContract.ListEntry.CONTENT_URI, "courseId_list");
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{"list_data"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return new Gson().fromJson(cursor.getString(0), new com.google.gson.reflect.TypeToken<List<String>>() {
            }.getType());
        }
    }

    @Test
    public void openingAContentRecordsItAndTheRecentListKeepsThree() throws Exception {
        Store.Course course = addCourse("Physics", 0);
        List<String> chapterIds = new ArrayList<>();
        // Four chapters, each with one unviewed note, are opened in this order, so a three-entry
        // recent list must drop the oldest.
        for (String name : new String[]{"Optics", "Waves", "Heat", "Motion"}) {
            Store.Course chapter = addCourse(name, course.id);
            addContent(chapter, name + " notes", false);
            chapterIds.add(String.valueOf(chapter.id));
        }
        CourseActivity courseScreen = openCourse(course);
        for (String name : new String[]{"Optics", "Waves", "Heat", "Motion"}) {
            SubCourseActivity chapter = openChapter(courseScreen, name).get();
            click(chapter.binding.llContents, name + " notes");
            // Opening a content can wait on the server, so the test waits until the chapter screen
            // starts an activity.
            TestServer.await(() -> shadowOf(chapter).peekNextStartedActivity() != null);
            Intent content = shadowOf(chapter).getNextStartedActivity();
            assertEquals(LoadUrlActivity.class.getName(), content.getComponent().getClassName());
            assertTrue(content.getStringExtra("url").startsWith("https://example.com/notes/"));
        }
        // Motion, the last opened, first; Optics dropped off.
        assertEquals(List.of(chapterIds.get(3), chapterIds.get(2), chapterIds.get(1)), recentCourseIds());
        // The chapter opened last is saved on the device together with its contents.
        String[] saved = savedCourse(chapterIds.get(3));
        assertNotNull(saved);
        assertTrue(saved[0], saved[0].contains("Motion notes"));
    }

    @Test
    public void aFinishedChapterSchedulesItsNotificationOnce() throws Exception {
        Store.Course course = addCourse("Chemistry", 0);
        Store.Course chapter = addCourse("Atoms", course.id);
        // One of the chapter's two contents is already viewed, so the chapter starts at 50% done.
        addContent(chapter, "Atoms notes", true);
        Store.CourseContent video = addContent(chapter, "Atoms video", false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        CourseActivity courseScreen = openCourse(course);

        ActivityController<SubCourseActivity> controller = openChapter(courseScreen, "Atoms");
        SubCourseActivity screen = controller.get();
        assertEquals("50% done", screen.binding.tvChapterProgress.getText().toString());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Back from the video: it is marked viewed, which finishes the chapter.
        controller.newIntent(new Intent().putExtra("ViewedContentID", video.contentId));
        TestServer.await(() -> "100% done".equals(screen.binding.tvChapterProgress.getText().toString()));
        assertTrue(texts(screen.binding.llContents).contains("\u2713 Atoms video"));
        // Finishing the chapter schedules exactly one alarm, and its broadcast goes to
        // MyNotificationPublisher.
        assertEquals(1, alarms.getScheduledAlarms().size());
        Intent broadcast = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MyNotificationPublisher.class.getName(), broadcast.getComponent().getClassName());
        assertEquals("Atoms done and dusted, tap to study the next one!", broadcast.getStringExtra("text"));
        // The finished chapter's id is kept in uniqueCompleteChapters.
        assertTrue(preferences.getString("uniqueCompleteChapters", "").contains(String.valueOf(chapter.id)));
        TestServer.await(() -> {
            String[] saved = savedCourse(String.valueOf(chapter.id));
            // The chapter's saved JSON ends with the video's entry, now marked viewed and not
            // attempted.
            return saved != null && saved[0].contains("\"viewed\":true,\"attempted\":false}]");
        });

        // Opening the finished chapter again announces nothing more.
        alarms.getScheduledAlarms().clear();
        openChapter(courseScreen, "Atoms");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void theCourseRemindersDaysSheetTakesASingleDayInPlaceOfEveryDay() throws Exception {
        setOnline();
        CourseActivity activity = openCourse(addCourse("Optics", 0));
        click(activity.binding.cvCourseOptions, "Course reminder");
        android.app.Dialog sheet = null;
        // Several dialogs may have been shown, and the days sheet is the one still showing that
        // holds allDaysCheck.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.allDaysCheck) != null) sheet = shown;
        }
        android.widget.CheckBox allDays = sheet.findViewById(R.id.allDaysCheck);
        // Each round starts with All days checked, and tapping one weekday must clear it. All days
        // is then checked again for the next round.
        for (int day : new int[]{R.id.day2Check, R.id.day3Check, R.id.day4Check, R.id.day5Check}) {
            assertTrue(allDays.isChecked());
            sheet.findViewById(day).performClick();
            assertFalse(allDays.isChecked());
            allDays.setChecked(true);
        }
    }
}
