/*
 * Checks the first screens' routing: the splash screen picks login or home from the cached user
 * and the logout flag, the login choice opens the phone or sign-up screen, and the phone screen's
 * done key hands the number to the OTP screen.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Returns the class name of the next started activity, or null when nothing was started.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void routesBySignedInUserAndLogout() {
        // With no cached user, the splash screen goes to login.
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        // Saving a profile with a user id and token makes later splash launches count as signed
        // in.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson("{\"userId\":3,\"token\":\"t\"}", UserProfile.class));
        Intent invite = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("token", "invite-1");
        SplashActivity signedIn = Robolectric.buildActivity(SplashActivity.class, invite).setup().get();
        Intent home = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The invite token extra is passed through to home unchanged.
        assertEquals("invite-1", home.getStringExtra("token"));

        Intent logout = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("logout", true);
        // The user is still cached here, so the logout flag alone sends the splash screen to
        // login.
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class, logout).setup().get()));
    }

    @Test
    public void theSignInChoiceLeadsToThePhoneAndSignUpScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnPhoneLogin).performClick();
        assertEquals(PhoneInputActivity.class.getName(), next(login));
        login.findViewById(R.id.btnCreateAccount).performClick();
        assertEquals(NewSignUpActivity.class.getName(), next(login));
    }

    @Test
    public void thePhoneScreensDoneKeyHandsTheNumberToTheOtpScreen() {
        PhoneInputActivity activity = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        // Surrounding spaces are typed on purpose; the OTP screen must receive the number trimmed.
        activity.binding.etPhone.setText(" +919876543210 ");
        activity.binding.etPhone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginOtpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("+919876543210", intent.getStringExtra("NUMBER"));
    }
}
