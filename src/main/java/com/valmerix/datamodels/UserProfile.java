/*
 * Holds the signed-in user's account data from the server. The session token and id are read-only,
 * and the name can be edited locally. Three markers change the stored state: refresh stamps
 * updatedAt, markPasswordSet sets passwordSet, and markSubscribed (also reached through
 * updateMembership) sets infinityMember. isInfinityMember and isInfinityUser both read that same
 * field. toString serializes the whole object to JSON.
 */
package com.valmerix.datamodels;

import com.google.gson.Gson;

/**
 * The signed-in user as the server sends it.
 */
public class UserProfile {
    private long userId;
    private String token;
    private String name;
    private String email;
    private String phone;
    /**
     * City, bio and imageUrl start as empty strings rather than null. isProfileComplete calls
     * contains on imageUrl, so that field must not be null.
     */
    private String city = "";
    private String bio = "";
    private String imageUrl = "";
    private int level;
    private boolean infinityMember;
    private boolean newUser;
    private boolean passwordSet;
    /**
     * Stamped only by refresh, with the current time in milliseconds.
     */
    private long updatedAt;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getBio() {
        return bio;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLevel() {
        return level;
    }

    public boolean isInfinityMember() {
        return infinityMember;
    }

    public boolean isInfinityUser() {
        return infinityMember;
    }

    /**
     * True for an account made at its latest sign-in.
     */
    public boolean isNewUser() {
        return newUser;
    }

    /**
     * Name, email, city and bio are filled in and the picture is not a default one.
     */
    public boolean isProfileComplete() {
        // The checks run left to right and stop at the first failure. For example, an empty city
        // gives false before imageUrl is looked at. An imageUrl containing either default marker
        // also gives false, even when every text field is filled.
        return !isEmpty(name) && !isEmpty(email) && !isEmpty(city) && !isEmpty(bio)
                && !imageUrl.contains("mdefault") && !imageUrl.contains("fdefault");
    }

    /**
     * The profile counts as changed now.
     */
    public void refresh() {
        updatedAt = System.currentTimeMillis();
    }

    public void markPasswordSet() {
        passwordSet = true;
    }

    /**
     * The user bought a membership: an Infinity member from now on.
     */
    public void markSubscribed() {
        infinityMember = true;
    }

    /**
     * The server reported the membership.
     */
    public void updateMembership() {
        markSubscribed();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The profile as JSON, the form screens receive it in.
     */
    @Override
    public String toString() {
        // Gson writes each field by reflection, and a new Gson instance is built on every call.
        return new Gson().toJson(this);
    }
}
