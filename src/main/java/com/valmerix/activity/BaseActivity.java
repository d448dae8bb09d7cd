package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.AppContextHolder;
import com.valmerix.util.UserCacheManager;

/**
 * The app's screens: each becomes AppContextHolder's screen in front.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextHolder.appContext = this;
    }

    /**
     * Saves the user the server signed in and starts again at the splash screen, which routes a
     * signed-in user.
     */
    public void signIn(UserProfile user) {
        new UserCacheManager(this).saveUser(user);
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
