/*
 * Decides whether stored call dates are stale, and shares the app's store link. Both date checks
 * go through parse, which reads only the leading part of the string, as long as its pattern. Parse
 * yields null for short or unparseable input, so the callers treat bad values as stale. shareApp
 * logs the share method before it picks the target app.
 */
package com.valmerix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks on the call dates the app stores in its preferences.
 */
public final class DateUtil {
    /**
     * How long a response cached with its call time stays fresh.
     */
    public static final long CACHE_VALIDITY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Whether a day stored as "yyyy-MM-dd" (anything after the date is ignored) is before today.
     * A value that does not parse counts as before today, so the call is made again.
     */
    public static boolean isBeforeToday(String date) {
        Date day = parse(date, "yyyy-MM-dd");
        if (day == null) {
            return true;
        }
        // Midnight today in the device's time zone; a parsed day is also at midnight, so a value
        // stored earlier today gives false and yesterday's gives true.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return day.before(today.getTime());
    }

    /**
     * Whether a call time stored as "yyyy-MM-dd HH:mm" is older than CACHE_VALIDITY_MILLIS. A value
     * that does not parse counts as expired.
     */
    public static boolean isExpired(String dateTime) {
        Date time = parse(dateTime, "yyyy-MM-dd HH:mm");
        // Example: a time stored exactly 24 hours ago differs by 86,400,000 ms, which is not below
        // the limit, so it is expired; a future time gives a negative difference and stays fresh.
        return time == null || System.currentTimeMillis() - time.getTime() >= CACHE_VALIDITY_MILLIS;
    }

    private static Date parse(String value, String pattern) {
        // Guards the substring: a 9-character value against the 10 characters of "yyyy-MM-dd"
        // cannot hold a whole date.
        if (value == null || value.length() < pattern.length()) {
            return null;
        }
        try {
            // A new formatter is made on each call rather than shared, and Locale.US keeps parsing
            // independent of the user's language.
            return new SimpleDateFormat(pattern, Locale.US).parse(value.substring(0, pattern.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Sends the app's store link with the app's share text, followed by text when it is not
     * empty: target 0 through WhatsApp (through the app the user picks when WhatsApp is not
     * installed), any other target through the app the user picks.
     */
    public static void shareApp(int target, Context context,
            FirebaseAnalytics analytics, String text) {
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        String message = context.getString(R.string.share_app_text, link);
        if (text != null && !text.isEmpty()) {
            message = message + "\n" + text;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message);
        Bundle params = new Bundle();
        params.putString("method", target == 0 ? "whatsapp" : "chooser");
        analytics.logEvent("share", params);
        if (target == 0) {
            send.setPackage("com.whatsapp");
            // When no installed app handles that package, the package is cleared so the chooser
            // lists every app that can send text.
            if (send.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(send);
                return;
            }
            send.setPackage(null);
        }
        Intent chooser = Intent.createChooser(send,
                context.getString(R.string.share_app_title));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
