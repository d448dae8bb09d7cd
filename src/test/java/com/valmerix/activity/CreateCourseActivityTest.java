/*
 * Robolectric tests drive CreateCourseActivity against TestServer: each test signs a user into the
 * server's Store and the app's user cache, fills the form, presses submit and checks for a field
 * error, a dialog, or what the server stored. filledForm gives a form that passes every check, so
 * each refusal test breaks one field at a time and submits again. Requests complete
 * asynchronously, so results are polled with TestServer.await, and LoaderHelper's static loader
 * tells whether a request was started.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CreateCourseActivityTest {

    /** The loader is one static dialog: one an earlier test left waiting for its answer is closed. */
    @Before
    public void closeALeftLoader() {
        // Without this, isLoaderShowing could report a loader from an earlier test and fail the
        // checks that nothing was sent.
        LoaderHelper.hideLoader();
    }

    /** Signs in a user the server's Store knows (or, with known false, one it does not). */
    private static Store.User signIn(Store store, boolean known) {
        Store.User user = new Store.User();
        // The size read and the add happen under one lock on the store, the same lock
        // applicationsOf takes.
        synchronized (store) {
            // Ids are 1000 plus the current user count, so each added user gets a new id: with 3
            // users the id is 1003.
            user.userId = store.users.size() + 1000;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            // A user left out of the Store is still saved to the cache below, so the app sends a
            // token the server cannot match; the refusal test relies on this.
            if (known) {
                store.users.add(user);
            }
        }
        // The Gson round trip copies the fields whose JSON names match from Store.User into the
        // UserProfile the cache stores, so the app sends this user's token.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        return user;
    }

    /** Opens the form the way the app does: the drawer's More section, then "Create a course". */
    private static CreateCourseActivity openFromDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // More is clicked first, and the label is checked before the entry is clicked, so a wrong
        // entry fails here rather than later.
        home.findViewById(R.id.tvMore).performClick();
        TextView entry = home.findViewById(R.id.tvCreateCourse);
        assertEquals(home.getString(R.string.create_a_course), entry.getText().toString());
        entry.performClick();
        // The intent the drawer started is reused to build the form, so the activity gets exactly
        // the extras the app sends.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateCourseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CreateCourseActivity.class, intent).setup().get();
    }

    /**
     * Builds the form directly, with teacher chosen and every field valid, so a test that changes
     * one field sees only that field's rule.
     */
    private static CreateCourseActivity filledForm() {
        CreateCourseActivity activity = Robolectric.buildActivity(CreateCourseActivity.class).setup().get();
        activity.binding.rbTeacher.performClick();
        activity.nameInput.setText("Ann Lee");
        activity.phoneInput.setText("9876543210");
        activity.emailInput.setText("ann@example.com");
        activity.titleInput.setText("Maths");
        activity.qualificationInput.setText("MSc");
        activity.messageInput.setText("Hi");
        return activity;
    }

    /**
     * Only this user's applications count, since other tests add applications to the same Store;
     * the list is copied under the store lock.
     */
    private static List<Store.CourseApplication> applicationsOf(Store store, Store.User user) {
        synchronized (store) {
            return store.courseApplications.stream().filter(a -> a.userId == user.userId).collect(Collectors.toList());
        }
    }

    /** Submits and checks that the field shows the error and that nothing was sent. */
    private static void assertRefused(CreateCourseActivity activity, EditText field, String error) {
        // The error is cleared first so one left by the previous refusal on the same field cannot
        // satisfy the check.
        field.setError(null);
        activity.binding.btnSubmit.performClick();
        // String.valueOf turns a missing error into "null", so the comparison fails plainly
        // instead of throwing.
        assertEquals(error, String.valueOf(field.getError()));
        // A hidden loader is taken as the sign that no request was started.
        assertFalse(LoaderHelper.isLoaderShowing());
    }

    @Test
    public void withoutAStudentOrTeacherChoiceADialogAsksForItAndNothingIsSent() throws Exception {
        signIn(TestServer.store(), true);
        CreateCourseActivity activity = filledForm();
        // clearCheck removes the teacher choice that filledForm made.
        activity.designationGroup.clearCheck();
        // The name is blanked too; the null name error below shows the missing choice is reported
        // before any field is validated.
        activity.nameInput.setText("");

        activity.binding.btnSubmit.performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please select whether you a student or a teacher", shadowOf(dialog).getMessage().toString());
        assertNull(activity.nameInput.getError());
        assertFalse(LoaderHelper.isLoaderShowing());
    }

    @Test
    public void aBadNameIsRefusedOnTheNameField() throws Exception {
        signIn(TestServer.store(), true);
        CreateCourseActivity activity = filledForm();
        EditText name = activity.nameInput;

        // Blank spaces count as empty, "Ann 2" has a digit, and "Annabelle Catherine Leeson" is 26
        // characters, over the 24 its message names.
        name.setText("  ");
        assertRefused(activity, name, activity.getString(R.string.error_first_name_field_empty));
        name.setText("Ann 2");
        assertRefused(activity, name, activity.getString(R.string.error_name_special_number_character));
        name.setText("A..");
        assertRefused(activity, name, activity.getString(R.string.error_name_two_character_long));
        name.setText("Annabelle Catherine Leeson");
        assertRefused(activity, name, activity.getString(R.string.error_name_twenty_four_character));
    }

    @Test
    public void aBadPhoneIsRefusedOnThePhoneField() throws Exception {
        signIn(TestServer.store(), true);
        CreateCourseActivity activity = filledForm();
        EditText phone = activity.phoneInput;

        phone.setText("");
        assertRefused(activity, phone, activity.getString(R.string.error_phone_field_empty));
        phone.setText("98765");
        assertRefused(activity, phone, activity.getString(R.string.error_invalid_phone_number));
        // "98765-4321" is ten characters, so it is refused for the dash, not for its length as
        // "98765" is.
        phone.setText("98765-4321");
        assertRefused(activity, phone, activity.getString(R.string.error_invalid_phone_number));
    }

    @Test
    public void aBadEmailIsRefusedOnTheEmailField() throws Exception {
        signIn(TestServer.store(), true);
        CreateCourseActivity activity = filledForm();
        EditText email = activity.emailInput;

        email.setText("");
        assertRefused(activity, email, activity.getString(R.string.error_email_field_empty));
        email.setText("ann@");
        assertRefused(activity, email, activity.getString(R.string.error_invalid_email));
    }

    @Test
    public void anEmptyMessageTitleOrQualificationIsRefusedWithItsOwnText() throws Exception {
        signIn(TestServer.store(), true);
        CreateCourseActivity activity = filledForm();

        activity.messageInput.setText("   ");
        assertRefused(activity, activity.messageInput, "The message is required");
        // The message is restored before the qualification is emptied, so only one of them fails
        // at a time.
        activity.messageInput.setText("Hi");
        activity.qualificationInput.setText("");
        assertRefused(activity, activity.qualificationInput, "Your qualifications are required");
        // The qualification stays empty here, so this passes only if the title is checked before,
        // or along with, the qualification.
        activity.titleInput.setText("");
        assertRefused(activity, activity.titleInput, "The title for the course is required");
    }

    @Test
    public void aGoodFormFromTheDrawerSendsTheApplicationWhichTheServerStores() throws Exception {
        Store store = TestServer.store();
        Store.User user = signIn(store, true);
        CreateCourseActivity activity = openFromDrawer();
        activity.binding.rbStudent.performClick();
        // The padding here and in the title must be trimmed before sending, as the stored values
        // below show.
        activity.nameInput.setText(" Ann Lee ");
        activity.phoneInput.setText("9876543210");
        activity.emailInput.setText("ann@example.com");
        activity.titleInput.setText("Maths ");
        activity.qualificationInput.setText("MSc");
        activity.messageInput.setText("Hi");

        activity.binding.btnSubmit.performClick();

        // Submission is asynchronous, so the test polls the Store until this user's application
        // arrives.
        TestServer.await(() -> !applicationsOf(store, user).isEmpty());
        List<Store.CourseApplication> applications = applicationsOf(store, user);
        assertEquals(1, applications.size());
        Store.CourseApplication application = applications.get(0);
        assertEquals("Ann Lee", application.userName);
        assertEquals("ann@example.com", application.emailId);
        assertEquals("9876543210", application.contactNumber);
        // The stored message joins the trimmed title after "Title: ", the message, the choice with
        // a leading space, and the qualification, one per line.
        assertEquals("Title: Maths\nHi\n Student\nMSc", application.message);
    }

    @Test
    public void theThankYouDialogShowsAndItsCourseCardDismissesItAndClosesTheForm() throws Exception {
        Store store = TestServer.store();
        signIn(store, true);
        CreateCourseActivity activity = filledForm();

        activity.binding.btnSubmit.performClick();

        // The dialog exists only once the server has answered.
        TestServer.await(() -> activity.thankYouDialog != null);
        AlertDialog dialog = activity.thankYouDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Thank you", shadowOf(dialog).getTitle().toString());
        assertFalse(LoaderHelper.isLoaderShowing());
        TextView card = shadowOf(dialog).getView().findViewById(R.id.tvContentTitle);
        assertEquals(activity.getString(R.string.how_to_create_course), card.getText().toString());

        // The click lands on the dialog's root view, the course card; idling the main looper lets
        // work queued by the click run before the checks.
        shadowOf(dialog).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anApplicationTheServerRefusesShowsItsMessageAndNoThankYou() throws Exception {
        Store store = TestServer.store();
        // The user is saved to the cache but not to the Store, so the server refuses the token.
        signIn(store, false);
        CreateCourseActivity activity = filledForm();

        activity.binding.btnSubmit.performClick();

        // The toast carries the server's refusal text; no thank-you dialog is made, the loader is
        // hidden and the form stays open.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
        assertNull(activity.thankYouDialog);
        assertFalse(LoaderHelper.isLoaderShowing());
        assertFalse(activity.isFinishing());
    }
}
