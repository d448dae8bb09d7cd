/*
 * Carries the server's reply to a follow or unfollow, so a profile screen can update its button
 * and follower count from the reply alone.
 */
package com.valmerix.datamodels;

/**
 * The server's answer to a follow or unfollow: whether the signed-in user follows the other user
 * now, and that user's follower count after it.
 */
public class FollowResponse {
    private boolean following;
    /**
     * The count after the change, e.g. 41 before a follow and 42 in the reply; the screen shows it
     * as given instead of adding or subtracting.
     */
    private int followersCount;

    public boolean isFollowing() {
        return following;
    }

    public int getFollowersCount() {
        return followersCount;
    }
}
