/*
 * Drives the phone-number sign-in screen under Robolectric against the TestServer store. A short
 * number is rejected on the device. A real number fetches an OTP that the test reads back from the
 * store, and a wrong code is refused before a second request's code signs the user in. The Google
 * option from the exit popup is cancelled, and a number passed in the intent is shown without its
 * country code. Results are read from the store, the UserCacheManager and the activity's started
 * intents, with TestServer.await waiting for replies that arrive off the main thread.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginOtpActivityTest {

    @Test
    public void anInvalidNumberShowsItsDialogAndSendsNothing() throws Exception {
        // The store is taken first so the server-side record can be checked. Nothing should be
        // sent, so afterwards no OTP entry exists for country code 91 and 12345.
        Store store = TestServer.store();
        LoginOtpActivity activity = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        activity.viewBinding.etPhoneNumber.setText("12345");
        activity.viewBinding.btnSend.performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_invalid_phone_number), shadowOf(dialog).getMessage().toString());
        // The request flag stays false, showing validation stopped before any call was started.
        assertFalse(activity.isRequestInProgress);
        assertNull(store.otpFor("91", "12345"));
    }

    @Test
    public void theOtpFromTheServerSignsTheUserIn() throws Exception {
        Store store = TestServer.store();
        LoginOtpActivity activity = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        activity.viewBinding.etPhoneNumber.setText("9876543210");
        activity.viewBinding.btnSend.performClick();

        // The OTP prompt is the latest AlertDialog whose custom view is an EditText; waiting for
        // that, rather than for any dialog, skips dialogs without an input field.
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof EditText);
        String otp = store.otpFor("91", "9876543210");
        assertNotNull(otp);
        // The typed code is chosen to differ from the server's: if the OTP is 000000 the test
        // types 111111, otherwise 000000, so this first submission always fails.
        AlertDialog otpDialog = ShadowAlertDialog.getLatestAlertDialog();

        ((EditText) shadowOf(otpDialog).getView()).setText("000000".equals(otp) ? "111111" : "000000");
        otpDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The OTP is not correct", ShadowToast.getTextOfLatestToast());
        // A refused code leaves no user in the cache.
        assertNull(new UserCacheManager(activity).getUser());

        // Sending again asks for a fresh code, so the second dialog must be a new instance, and
        // the OTP is read from the store again instead of being reused.
        activity.viewBinding.btnSend.performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != otpDialog
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof EditText);
        AlertDialog secondDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(secondDialog).getView()).setText(store.otpFor("91", "9876543210"));
        secondDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Sign-in ends by caching a user whose token matches the store's record for +919876543210,
        // then starting SplashActivity.
        TestServer.await(() -> new UserCacheManager(activity).getUser() != null);
        assertEquals(store.findByPhone("+919876543210").token, new UserCacheManager(activity).getUser().getToken());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInThatAnswersNotSignedInLeavesTheUserHere() {
        // Giving the active network the internet capability lets the screen see the device as
        // online before the Google option is used.
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        LoginOtpActivity activity = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        // The back press shows the exit popup, whose binding holds the Google button.
        activity.onBackPressed();
        activity.exitPopupBinding.btnGoogle.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(810, signIn.requestCode);
        // A cancelled result counts as not signed in: a generic error toast appears, the screen
        // stays open and nothing is cached.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);

        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(new UserCacheManager(activity).getUser());
    }

    @Test
    public void aNumberHandedOnWithItsCountryCodeIsFilledIn() {
        // The extra carries the number with +91; the field shows only the ten local digits,
        // 9876543210.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginOtpActivity.class)
                .putExtra("NUMBER", "+919876543210");
        LoginOtpActivity activity = Robolectric.buildActivity(LoginOtpActivity.class, intent).setup().get();
        assertEquals("9876543210", activity.viewBinding.etPhoneNumber.getText().toString());
    }
}
