/*
 * Chooses the first screen on launch and finishes itself, so Back does not return to it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.util.UserCacheManager;

/**
 * The launcher: routes to sign-in when nobody is signed in or the user has just logged out, and
 * a signed-in user to the home screen, handing on what the app was opened with (an invite
 * token, a notification's extras).
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A true logout extra sends the user to sign-in even when a cached user remains.
        if (getIntent().getBooleanExtra("logout", false) || new UserCacheManager(this).getUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // putExtras copies every extra of the launch intent onto the home intent.
            startActivity(new Intent(this, HomeActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
