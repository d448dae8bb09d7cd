/*
 * Carries the single count the server returns for unread notifications.
 */
package com.valmerix.datamodels;

/**
 * How many of the user's notifications are unread.
 */
public class NotificationCount {
    private int count;

    public int getCount() {
        return count;
    }
}
