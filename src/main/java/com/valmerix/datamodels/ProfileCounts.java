/*
 * Carries another user's profile as the server counts it: name and bio, follower, following and
 * course counts, whether the signed-in user follows them, and the category they study. The profile
 * screen reads these values as they arrive; following can change on the server without this object
 * learning of it.
 */
package com.valmerix.datamodels;

/**
 * Another user's profile as the server counts it: who they are, their followers, the users they
 * follow, the courses they created, whether the signed-in user follows them, and the category they
 * study.
 */
public class ProfileCounts {
    private String name;
    /**
     * bio and categoryName start as empty strings, so a new instance returns text rather than null
     * for them; name has no such default.
     */
    private String bio = "";
    private int followersCount;
    private int followingCount;
    private int coursesCount;
    /**
     * Reflects the moment of the request; a later follow or unfollow is reported through
     * FollowResponse, not here.
     */
    private boolean following;
    /**
     * 0 when no category was set, since the field has no default of its own.
     */
    private int categoryId;
    private String categoryName = "";

    public String getName() {
        return name;
    }

    public String getBio() {
        return bio;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getCoursesCount() {
        return coursesCount;
    }

    public boolean isFollowing() {
        return following;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
