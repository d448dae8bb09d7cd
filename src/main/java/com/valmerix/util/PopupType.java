/*
 * Constants that callers switch on to decide which home screen popup to show.
 */
package com.valmerix.util;

/**
 * The popups the home screen shows, one at a time.
 */
public enum PopupType {
    INFINITY,
    LEVEL_UP,
    NOTIFICATION_PERMISSION_SYSTEM,
    NOTIFICATION_PERMISSION_USER,
    PAYMENT_FAILURE,
    SEVEN_DAY_CHALLENGE,
    SWITCH_OR_DOWNLOAD_APP
}
