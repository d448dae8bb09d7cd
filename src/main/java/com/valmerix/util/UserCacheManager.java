package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserProfile;

/**
 * Keeps the signed-in user as JSON in the preferences that UserDataProvider shares.
 */
public class UserCacheManager {
    private final SharedPreferences preferences;

    public UserCacheManager(Context context) {
        preferences = context.getSharedPreferences("com.valmerix.fullcircleuser_data", Context.MODE_PRIVATE);
    }

    public void saveUser(UserProfile userProfile) {
        preferences.edit().putString("prefs_user_data", new Gson().toJson(userProfile)).commit();
    }

    /**
     * The stored user, or null when nobody is signed in.
     */
    public UserProfile getUser() {
        return new Gson().fromJson(preferences.getString("prefs_user_data", ""), UserProfile.class);
    }
}
