/*
 * Exercises the email sign-up screen. A complete form creates the account on the TestServer store,
 * caches the returned profile and moves to SplashActivity. A repeated email or a bad field stops
 * with a message and creates no account. Other tests cover the Google sign-in loader, the login
 * link and the back-press count. The fill helper builds a fresh activity for each case with every
 * field valid and the terms accepted, so each check changes only what it tests.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.databinding.ActivityNewSignUpBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewSignUpActivityTest {

    /**
     * Builds and fully sets up a new screen, types the name, email and password, and ticks the
     * terms box. No click is made, so each caller decides what to submit.
     */
    private NewSignUpActivity fill(String name, String email, String password) {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        ActivityNewSignUpBinding binding = activity.getBinding();
        binding.etFirstName.setText(name);
        binding.etEmail.setText(email);
        binding.etPassword.setText(password);
        binding.cbTerms.setChecked(true);
        return activity;
    }

    @Test
    public void aGoodSignUpMakesTheUserOnTheServerAndSavesIt() throws Exception {
        Store store = TestServer.store();
        NewSignUpActivity activity = fill("Ann Lee", "ann.lee@example.com", "secret12");
        // Selecting the female option makes the server store gender f.
        activity.findViewById(R.id.rbFemale).performClick();
        activity.getBinding().btnSignUp.performClick();

        // Sign-up completes asynchronously; a cached user is the sign that the reply has been
        // handled.
        TestServer.await(() -> new UserCacheManager(activity).getUser() != null);
        UserProfile saved = new UserCacheManager(activity).getUser();
        Store.User onServer = store.findByEmail("ann.lee@example.com");
        assertNotNull(onServer);
        // The cached id and token must be the ones the store assigned, not values made on the
        // device.
        assertEquals(onServer.userId, saved.getUserId());
        assertEquals(onServer.token, saved.getToken());
        assertEquals("f", onServer.gender);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTakenEmailShowsTheServersReasonAndEnablesTheButtonAgain() throws Exception {
        TestServer.store();
        // The first sign-up registers the email, so the second attempt, with the same email and
        // another password, collides with it.
        NewSignUpActivity first = fill("Bob Ray", "bob.ray@example.com", "secret12");
        first.getBinding().btnSignUp.performClick();
        TestServer.await(() -> new UserCacheManager(first).getUser() != null);

        NewSignUpActivity second = fill("Bob Ray", "bob.ray@example.com", "secret34");
        second.getBinding().btnSignUp.performClick();
        // The button is disabled as soon as the request leaves and enabled again only once the
        // refusal returns, so waiting on isEnabled marks the reply.
        assertFalse(second.getBinding().btnSignUp.isEnabled());
        TestServer.await(() -> second.getBinding().btnSignUp.isEnabled());
        assertEquals("An account with this email already exists",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void badFieldsStopWithTheirMessages() throws Exception {
        Store store = TestServer.store();
        int users = store.users.size();

        // cy@ has no domain and fails the email check.
        NewSignUpActivity badEmail = fill("Cy Dee", "cy@", "secret12");
        badEmail.getBinding().btnSignUp.performClick();
        assertEquals(badEmail.getString(R.string.error_invalid_email), badEmail.getBinding().etEmail.getError().toString());

        // abc is shorter than the six-character minimum.
        NewSignUpActivity shortPassword = fill("Cy Dee", "cy@example.com", "abc");
        shortPassword.getBinding().btnSignUp.performClick();
        assertEquals(shortPassword.getString(R.string.error_password_minimum_6_characters),
                shortPassword.getBinding().etPassword.getError().toString());

        // A single word is refused as not being a full name.
        NewSignUpActivity oneName = fill("Cyrus", "cy@example.com", "secret12");
        oneName.getBinding().btnSignUp.performClick();
        assertEquals("Please enter your Full Name", oneName.getBinding().etFirstName.getError().toString());

        // A digit inside the name triggers the special-or-number message.
        NewSignUpActivity digits = fill("Cy 2Dee", "cy@example.com", "secret12");
        digits.getBinding().btnSignUp.performClick();
        assertEquals(digits.getString(R.string.error_name_special_number_character),
                digits.getBinding().etFirstName.getError().toString());

        // With the terms unticked, the refusal comes as a dialog rather than a field error.
        NewSignUpActivity noTerms = fill("Cy Dee", "cy@example.com", "secret12");
        noTerms.getBinding().cbTerms.setChecked(false);
        noTerms.getBinding().btnSignUp.performClick();
        assertEquals("Please accept the Terms and Conditions to proceed further",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // None of the attempts reached the server or cached a user.
        assertEquals(users, store.users.size());
        assertNull(new UserCacheManager(noTerms).getUser());
    }

    @Test
    public void theGoogleButtonStartsTheSignInAndItsAnswerClosesTheLoader() {
        // QuizFixture.online marks the device as connected so the Google button starts sign-in.
        com.valmerix.QuizFixture.online();
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();

        activity.getBinding().cvGoogleButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(810, signIn.requestCode);
        // The loader shows while sign-in is pending, and any result, even a cancel, hides it.
        org.junit.Assert.assertTrue(com.valmerix.customViews.LoaderHelper.isLoaderShowing());
        shadowOf(activity).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(com.valmerix.customViews.LoaderHelper.isLoaderShowing());
    }

    @Test
    public void loginLinkOpensTheSignInChoice() {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        activity.findViewById(R.id.tvLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesOnlyAfterTheFourthPress() {
        // loginBackCount is static and outlives a test, so it is reset here. The first four
        // presses are absorbed and the fifth finishes the screen.
        com.valmerix.constant.AppConstants.loginBackCount = 0;
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
        }
        activity.onBackPressed();
        org.junit.Assert.assertTrue(activity.isFinishing());
    }
}
