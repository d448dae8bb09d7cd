/*
 * Stores a single UserProfile as a Gson JSON string under one key of a private preferences file.
 * Every getter parses that string again, so no copy is held in memory that could go stale between
 * instances. The alias methods all end in getUser or saveUser. The token, id and subscription
 * checks return "", 0 or false when no user is stored.
 */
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
        // commit writes synchronously before it returns, unlike the apply used elsewhere, so a
        // read made right after saving finds the new user.
        preferences.edit().putString("prefs_user_data", new Gson().toJson(userProfile)).commit();
    }

    /**
     * The stored user, or null when nobody is signed in.
     */
    public UserProfile getUser() {
        // Each call parses the JSON afresh, so two calls return separate objects, and changing one
        // of them touches storage only through saveUser.
        return new Gson().fromJson(preferences.getString("prefs_user_data", ""), UserProfile.class);
    }

    public UserProfile getUserProfile() {
        return getUser();
    }

    public UserProfile getUserData() {
        return getUser();
    }

    public void saveUserProfile(UserProfile userProfile) {
        saveUser(userProfile);
    }

    /**
     * The stored user's token, or "" when nobody is signed in.
     */
    public String getToken() {
        UserProfile user = getUser();
        // A stored user whose token is null also gives "", which makes isLoggedIn false.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    /**
     * The stored user's id, or 0 when nobody is signed in.
     */
    public long getUserId() {
        UserProfile user = getUser();
        return user == null ? 0 : user.getUserId();
    }

    /**
     * Whether the stored user is an Infinity member.
     */
    public boolean isSubscribed() {
        UserProfile user = getUser();
        return user != null && user.isInfinityMember();
    }

    public boolean isPremiumUser() {
        return isSubscribed();
    }

    public boolean isPremium() {
        return isSubscribed();
    }

    /**
     * Forgets the stored user.
     */
    public void clearCache() {
        // Only the user key is removed; any other entries in the file stay.
        preferences.edit().remove("prefs_user_data").commit();
    }

    /**
     * Whether a user with a token is stored.
     */
    public boolean isLoggedIn() {
        return !getToken().isEmpty();
    }

    /**
     * The stored user, read again before a payment.
     */
    public UserProfile loadUserData() {
        return getUser();
    }
}
