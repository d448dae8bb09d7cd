/*
 * Static helpers that the screens share: Firebase Analytics events, preference flags and dates,
 * theme and network checks, navigation to the store, plans, profile and deep links, streak
 * bookkeeping through the streak content provider, alarm cancelling by request code, clean-up of
 * caches and category data, and two fire-and-forget server calls. The only state held here is
 * selectedPlan; everything else lives in SharedPreferences, content providers or AppConstants. The
 * order that matters is therefore between the writer and the reader of the same key, and alarm
 * cancelling depends on the same request codes that were used to schedule.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.util.Base64
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.AlarmReciever
import com.valmerix.constant.AppConstants
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.sqlite.StreakContract
import com.valmerix.ui.activities.NewCompProfileActivity
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Date

class CommonUtil {
    companion object {
        /**
         * Logs a content click of the given kind (for example "Paid Content").
         */
        @JvmStatic
        fun logContentEvent(context: Context?, kind: String) {
            // A null context, such as one from a detached fragment, logs nothing instead of
            // failing.
            if (context == null) return
            val params = Bundle()
            params.putString("content_kind", kind)
            // Logs the event "content_click" with the single parameter "content_kind"; getInstance
            // returns the same process-wide instance each time.
            FirebaseAnalytics.getInstance(context).logEvent("content_click", params)
        }

        /**
         * Logs a content item opened from a screen, with its type.
         */
        @JvmStatic
        fun logContentOpen(context: Context?, source: String, contentType: String?) {
            if (context == null) return
            val params = Bundle()
            params.putString("source", source)
            // contentType may be null, and the Bundle then holds a null value.
            params.putString("content_type", contentType)
            FirebaseAnalytics.getInstance(context).logEvent("content_open", params)
        }

        /**
         * A payment needs a signed-in user; otherwise the user is told to sign in first.
         */
        @JvmStatic
        fun canProceedToPayment(preferences: SharedPreferences?, userCacheManager: com.valmerix.util.UserCacheManager?, activity: Activity): Boolean {
            // A missing manager and an empty token both count as signed out and show a short
            // toast.
            if (userCacheManager == null || userCacheManager.getToken().isEmpty()) {
                android.widget.Toast.makeText(activity, R.string.sign_in_to_pay, android.widget.Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }

        /**
         * The plan a plans offer opens the payment screen on (its position in the plan list).
         */
        @JvmStatic
        var selectedPlan = 0

        /**
         * A flag kept in the default preferences (false until set).
         */
        fun getBooleanPreference(context: Context, key: String): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)

        /**
         * apply() writes to disk in the background, while getBooleanPreference sees the new value
         * at once.
         */
        fun setBooleanPreference(context: Context, key: String, value: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
        }

        /**
         * Whether the weak topics are due from the server: not yet asked for today.
         */
        fun shouldCallWeakTopicApi(preferences: SharedPreferences): Boolean {
            // The stored time and the current time are both formatted with
            // AppConstants.DATE_FORMAT and compared as text, so the check turns true again once
            // the formatted value changes; a stored 0 means it was never asked.
            val last = preferences.getLong("weak_topic_test_api_hit_date", 0L)
            return last == 0L || AppConstants.DATE_FORMAT.format(Date(last)) != AppConstants.DATE_FORMAT.format(Date())
        }

        /**
         * Shows a question's full HTML, with its images, in a dialog.
         */
        fun openQuestionHtml(context: Context, html: String) {
            val webView = android.webkit.WebView(context)
            webView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", "")
            AlertDialog.Builder(context).setView(webView).setPositiveButton(android.R.string.ok, null).show()
        }

        /**
         * The first length characters of text without the blank lines and spaces that Html leaves
         * at the end.
         */
        fun trimSpanned(length: Int, text: Spanned): CharSequence {
            // Clamped, so a length past the end takes the whole text: for "Hi\n\n" with length 10,
            // end starts at 4 and drops to 2, giving "Hi".
            var end = minOf(length, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) {
                end--
            }
            return text.subSequence(0, end)
        }

        /**
         * Whether the text reads as a number, such as "-2.5" or " 3 ".
         */
        fun isNumeric(text: String?): Boolean {
            if (text == null) {
                return false
            }
            return try {
                // parseDouble trims surrounding white space and also accepts "1e3", "NaN",
                // "Infinity" and a trailing type letter such as "2f"; "" throws and gives false.
                java.lang.Double.parseDouble(text)
                true
            } catch (e: NumberFormatException) {
                false
            }
        }

        /**
         * The name of a question's difficulty level: 1 easy, 2 medium, 3 hard.
         */
        fun getDifficultyText(level: Int): String = when (level) {
            // Any level outside 1 to 3 falls through to a generic label, so 0 gives "Level 0".
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> "Level $level"
        }

        /**
         * The theme the user chose: dark_mode_yes, dark_mode_no or dark_mode_system.
         */
        fun getThemeMode(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString("theme_mode", "dark_mode_system")!!

        /**
         * FROM_HTML_MODE_LEGACY separates block elements with two newlines, so the text produced
         * here often ends in blank lines.
         */
        fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

        /**
         * Reads the network operator into AppConstants, then runs the screen's callback.
         */
        fun runStartupCheck(activity: Activity, callback: Runnable) {
            // When no telephony service comes back, AppConstants keeps its earlier values; the
            // callback runs either way, on the caller's thread.
            val telephony = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephony != null) {
                AppConstants.carrierName = telephony.networkOperatorName
                // The lower-case ISO country code of the registered network, or empty when none is
                // available.
                AppConstants.countryCode = telephony.networkCountryIso
            }
            callback.run()
        }

        /**
         * Ad consent is not asked for here, so the callback runs at once.
         */
        fun requestConsent(activity: Activity, callback: Runnable) {
            callback.run()
        }

        /**
         * The 11-character hash that lets SMS retrieval hand an OTP message to this app: the
         * package name and signing certificate, SHA-256, the first 9 bytes in base64.
         */
        fun getHashKey(context: Context): String {
            // GET_SIGNATURES returns the app's signing certificates; only the first one is hashed.
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            // A package with no signature gives an empty key instead of throwing.
            val signature = signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256")
            // The hashed text is the package name, one space, and then the certificate as hex text
            // from toCharsString.
            digest.update((context.packageName + " " + signature.toCharsString()).toByteArray(StandardCharsets.UTF_8))
            // SHA-256 gives 32 bytes; the first 9 bytes are 72 bits, which base64 writes as
            // exactly 12 characters with no padding, and the first 11 are kept.
            val hash = Base64.encodeToString(digest.digest().copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP)
            return hash.substring(0, 11)
        }

        /**
         * Request codes of the reminders HomeActivity posts through MyNotificationPublisher: the
         * course offers (175 to 178) and the weekly (174) and monthly (173) report cards.
         */
        private val SCHEDULED_PUBLISHER_CODES = intArrayOf(173, 174, 175, 176, 177, 178)

        /**
         * Request code of the daily study alarm (AlarmReciever).
         */
        private const val STUDY_ALARM_CODE = 4793

        /**
         * Request code of the practice reminder the user sets (ReminderSaveClickListener).
         */
        private const val PRACTICE_REMINDER_CODE = 4794

        /**
         * Request codes of the offline notifications (the "OLN_" ones): the practice (473) and
         * streak (474) reminders and the three group feature notes (66546, 66548, 66549).
         */
        private val OFFLINE_NOTIFICATION_CODES = intArrayOf(473, 474, 66546, 66548, 66549)

        /**
         * The https store page, used when no store app can take a market: link and in the text
         * shared with other apps.
         */
        private fun playStoreUrl(context: Context): String =
            "https://play.google.com/store/apps/details?id=" + context.packageName

        /**
         * Whether the device has a network that reaches the internet.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            // A missing service and a missing active network both count as offline.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // NET_CAPABILITY_INTERNET means the network claims internet access, not that access
            // was validated, so a captive portal still counts as available.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        /**
         * The kind of the active network as sent to the server: wifi, mobile, ethernet, other or
         * none.
         */
        fun getConnectionMode(context: Context): String {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return "none"
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
            // Checked in this order, so the first matching transport wins; any transport not
            // listed, such as Bluetooth, gives "other".
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                else -> "other"
            }
        }

        /**
         * Gives the screen the platform theme of the user's choice (getThemeMode): dark, light, or
         * the system's night mode. Call it before the screen sets its content.
         */
        fun applyActivityTheme(activity: Activity) {
            // Any stored value other than the two explicit ones, including the default
            // "dark_mode_system", follows the night bit of the current configuration.
            val dark = when (getThemeMode(activity)) {
                "dark_mode_yes" -> true
                "dark_mode_no" -> false
                else -> (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            }
            // Both choices are platform Material themes rather than app styles; the light one
            // keeps a dark action bar.
            activity.setTheme(
                if (dark) android.R.style.Theme_Material else android.R.style.Theme_Material_Light_DarkActionBar
            )
        }

        /**
         * The text a list shows while it loads.
         */
        fun getLoadingText(context: Context): String = context.getString(R.string.loading_)

        /**
         * The signed-in user's first name, for greetings; a general one when the name is unknown.
         */
        fun getUserName(context: Context): String {
            // A missing user or name becomes "", which takes the default greeting below.
            val name = UserCacheManager(context).user?.name?.trim().orEmpty()
            // Splits on any run of white space and keeps the first word, so "  First Second "
            // gives "First".
            return if (name.isEmpty()) context.getString(R.string.default_user_name)
            else name.split(Regex("\\s+"))[0]
        }

        /**
         * Whether the course of category catId costs this user nothing: a real category ("" and
         * "0" are none) while the user's membership covers all courses.
         */
        fun isFreeCourse(userCacheManager: UserCacheManager, catId: String?): Boolean =
            !catId.isNullOrEmpty() && catId != "0" && userCacheManager.isSubscribed()

        /**
         * Remembers where the user set out for the plans screen from, for the payment that follows
         * (default preferences, "payment_source").
         */
        fun setPaymentSource(context: Context, source: String) {
            // apply() writes in the background, and readers in this process see the value at once.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("payment_source", source).apply()
        }

        /**
         * Reports that the screen is on view.
         */
        fun trackScreen(activity: Activity, screenName: String) {
            val params = Bundle()
            params.putString("screen_name", screenName)
            // Uses the runtime class's simple name, so a subclass reports its own name.
            params.putString("screen_class", activity.javaClass.simpleName)
            FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params)
        }

        /**
         * Reports the user's exam category (catId and catName in the default preferences) to
         * analytics.
         */
        fun logUserProperties(preferences: SharedPreferences, analytics: FirebaseAnalytics) {
            val params = Bundle()
            // Missing values are sent as the text "0", the same as an unset category.
            params.putString("catId", preferences.getString("catId", "0"))
            params.putString("catName", preferences.getString("catName", "0"))
            analytics.logEvent("user_properties", params)
        }

        /**
         * Opens the side menu once, the first time the home screen has no other popup to show, so
         * the user finds it; "drawer_popup_shown" in preferences keeps it to once.
         */
        fun checkDrawerPopup(activity: Activity, drawer: DrawerLayout, preferences: SharedPreferences) {
            // A finishing screen gets nothing and the flag stays unset, so the next chance still
            // shows the menu.
            if (activity.isFinishing || preferences.getBoolean("drawer_popup_shown", false)) {
                return
            }
            // The flag is set before the drawer opens, so a second call in the same session
            // already finds it.
            preferences.edit().putBoolean("drawer_popup_shown", true).apply()
            // open() opens the drawer at the layout's start edge.
            drawer.open()
        }

        /**
         * Opens the app's page in the store app, or in the browser when there is no store app.
         */
        fun openRateApp(activity: Activity) {
            try {
                // A market: link needs a store app; with none installed startActivity throws
                // ActivityNotFoundException, and the web page opens instead.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl(activity))))
            }
        }

        /**
         * Lets the user send the app's store link through an app of their choice.
         */
        fun shareApp(context: Context) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, playStoreUrl(context)))
            val chooser = Intent.createChooser(send, context.getString(R.string.share_app_title))
            // Starting a screen from a context that is not an activity needs a new task, or
            // startActivity throws.
            if (context !is Activity) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        }

        /**
         * Asks the user to turn the app's notifications on, with a way to its notification
         * settings.
         */
        fun showNotificationSettingsDialog(activity: Activity, message: String) {
            // The positive button is given a null listener first and its real one after show(),
            // because getButton returns null until the dialog is shown. A listener set directly on
            // the button also keeps the dialog from closing by itself.
            val dialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.open_settings, null)
                .setNegativeButton(R.string.not_now, null)
                .show()
            // Asks for the permission where it is asked at run time, else opens the settings.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(com.valmerix.Course.MultiActionClickListener(11, dialog, activity))
        }

        /**
         * Shows an Infinity in-app notification that opened the app: its title and description, and
         * a way to the plans with the notification as the source.
         */
        fun showInfinityNotificationPopup(
            activity: Activity, title: String?, description: String?,
            notificationType: String?, notificationTypeName: String?
        ) {
            // A null title or description leaves that part empty.
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.explore_plans) { _, _ ->
                    val bundle = Bundle()
                    // These are the same extras openSubscription sends, but no payment_source is
                    // saved on this path.
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Infinity In-App Notifications")
                    // The type name is preferred over the type; with both null the ad text is "".
                    bundle.putString("ad_text", notificationTypeName ?: notificationType ?: "")
                    activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
                }
                .setNegativeButton(R.string.close, null)
                .show()
        }

        /**
         * Tells the user once that their last payment is still being confirmed, when the payment
         * flow left "payment_pending" set in the default preferences.
         */
        fun showPendingPopup(activity: Activity) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            // The flag is cleared before the dialog shows, so the popup appears once even if the
            // user leaves without tapping OK.
            if (!preferences.getBoolean("payment_pending", false)) {
                return
            }
            preferences.edit().putBoolean("payment_pending", false).apply()
            AlertDialog.Builder(activity)
                .setTitle(R.string.payment_pending_title)
                .setMessage(R.string.payment_pending_text)
                .setPositiveButton(R.string.ok, null)
                .show()
        }

        /**
         * Writes the study time cached for the day (the "pref_streak_cache" preferences,
         * "streak_duration" in seconds) into that day's row of the streak table. A day without a
         * row gets one that continues the previous day's streak.
         */
        fun syncStreak(context: Context, date: Date) {
            // The cache is only read here; nothing in this method resets it.
            val duration = context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
                .getLong("streak_duration", 0)
            // Zero or less means no study time is cached, so no row is updated or created.
            if (duration <= 0) {
                return
            }
            val resolver = context.contentResolver
            val table = StreakContract.DailyStreaksColumns.contentUri
            val day = AppConstants.DATE_FORMAT.format(date)
            val update = ContentValues()
            update.put("duration", duration)
            // The provider addresses a day by appending it to the table URI. An update that
            // touches a row means the day already exists, and its streak numbers stay as they
            // were.
            if (resolver.update(Uri.withAppendedPath(table, day), update, null, null) > 0) {
                return
            }
            // The previous day is 24 hours earlier in milliseconds, formatted the same way as day.
            val previousDay = AppConstants.DATE_FORMAT.format(Date(date.time - 24 * 60 * 60 * 1000L))
            // With no row for the previous day, both the streak and the longest streak restart at
            // 1.
            var streak = 1
            var longest = 1
            resolver.query(
                Uri.withAppendedPath(table, previousDay), arrayOf("streak_count", "longest_streak"),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    streak = cursor.getInt(0) + 1
                    // If yesterday had streak 4 and longest 6, today gets 5 and 6; if yesterday
                    // had 6 and 6, today gets 7 and 7.
                    longest = maxOf(cursor.getInt(1), streak)
                }
            }
            val row = ContentValues()
            row.put("date", day)
            row.put("duration", duration)
            row.put("streak_count", streak)
            row.put("longest_streak", longest)
            // The new row stores day under "date" in the same format that the URIs above use.
            resolver.insert(table, row)
        }

        /**
         * Cancels the reminders HomeActivity schedules: the course offers, the report cards, the
         * daily study alarm and the practice reminder.
         */
        fun cancelScheduledAlarms(context: Context) {
            // Cancelling needs an equal PendingIntent: the same target class, the same request
            // code and the same intent fields that filterEquals compares, which exclude extras.
            for (code in SCHEDULED_PUBLISHER_CODES) {
                cancelAlarm(context, Intent(context, MyNotificationPublisher::class.java), code)
            }
            // Both AlarmReciever alarms share one target class and differ only by request code.
            cancelAlarm(context, Intent(context, AlarmReciever::class.java), STUDY_ALARM_CODE)
            cancelAlarm(context, Intent(context, AlarmReciever::class.java), PRACTICE_REMINDER_CODE)
        }

        /**
         * Cancels the offline notifications and forgets that the one-time ones were scheduled, so
         * the next sign-in schedules them again.
         */
        fun cancelOfflineNotifications(context: Context) {
            for (code in OFFLINE_NOTIFICATION_CODES) {
                cancelAlarm(context, Intent(context, MyNotificationPublisher::class.java), code)
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove("class_group_notifications_set").apply()
        }

        /**
         * Cancels the alarm of the broadcast with this target and request code, if one is set.
         */
        private fun cancelAlarm(context: Context, intent: Intent, requestCode: Int) {
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is
            // created just to be cancelled. FLAG_IMMUTABLE is there because newer platform
            // releases require every PendingIntent to state its mutability.
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.cancel(pendingIntent)
            // Cancelling the PendingIntent as well means a later FLAG_NO_CREATE lookup finds
            // nothing.
            pendingIntent.cancel()
        }

        /**
         * Empties the app's cache folder.
         */
        fun clearAppCache(context: Context) {
            // listFiles returns null when the folder cannot be read, and deleteRecursively keeps
            // going past files it cannot delete; the folder itself stays.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }

        /**
         * Deletes the files the app keeps for the signed-in user (its files folder).
         */
        fun clearLocalData(context: Context) {
            // Only the contents are deleted; the files folder itself stays.
            context.filesDir.listFiles()?.forEach { it.deleteRecursively() }
        }

        /**
         * Forgets the user's exam category: its id and name, the count of courses one plan
         * unlocks in it (kept under the category id), the time its courses were fetched, and the
         * courses kept for it on the device, when a provider keeps them.
         */
        fun clearCategoryPreferences(preferences: SharedPreferences, resolver: android.content.ContentResolver) {
            // Read before the removal because the includedCoursesSize key is built from it: catId
            // "12" removes "12includedCoursesSize", and with no catId the key is
            // "0includedCoursesSize".
            val catId = preferences.getString("catId", "0")
            preferences.edit()
                .remove("catId")
                .remove("catName")
                .remove(catId + "includedCoursesSize")
                .remove("GET_CAT_COURSE_FOR_USER_API_CALL_DATE")
                .apply()
            val courses = com.valmerix.sqlite.CourseContract.CoursesColumns.contentUri
            // acquireContentProviderClient returns null when no provider serves the URI, so the
            // delete is skipped; use releases the client afterwards.
            resolver.acquireContentProviderClient(courses)?.use { it.delete(courses, null, null) }
        }

        /**
         * A push message's text with its HTML marks applied; "" when there is none.
         */
        fun formatText(text: String?): CharSequence = if (text.isNullOrEmpty()) "" else fromHtml(text)

        /**
         * Saves on the server, for the user of token, the app link a notification's button opened.
         */
        fun saveAppLink(context: Context, appLink: String, token: String) {
            // Both values go in as parameters named "token" and "appLink"; add takes the value
            // first and the name second.
            val params = com.valmerix.retrofit2.CommonParams(
                com.valmerix.retrofit2.CommonParams.Builder().add(token, "token").add(appLink, "appLink")
            )
            // enqueue sends the call in the background and hands the answer to AppLinkResolver;
            // nothing waits for it.
            com.valmerix.retrofit2.RestClient.getApiService().saveAppLink(params.map)
                .enqueue(AppLinkResolver(context, "saveAppLink", params.toString()))
        }

        /**
         * Records on the server that the app link was opened in the session sessionId.
         */
        fun trackAppLink(context: Context, appLink: String, sessionId: String) {
            val params = com.valmerix.retrofit2.CommonParams(
                com.valmerix.retrofit2.CommonParams.Builder().add(sessionId, "sessionId").add(appLink, "appLink")
            )
            com.valmerix.retrofit2.RestClient.getApiService().trackAppLink(params.map)
                .enqueue(AppLinkResolver(context, "trackAppLink", params.toString()))
        }

        /**
         * The answer to an app-link call: nothing is shown, a refusal is logged.
         */
        private class AppLinkResolver(context: Context, apiName: String, params: String) :
            com.valmerix.retrofit2.ResponseResolver<com.valmerix.retrofit2.CommonResponse>(context, apiName, params) {
            override fun success(body: com.valmerix.retrofit2.CommonResponse) {
            }

            override fun failure(error: com.valmerix.retrofit2.APIError) {
                // apiName is the property inherited from ResponseResolver, because the constructor
                // parameter of that name is not kept; it serves as the log tag, for example
                // "trackAppLink".
                android.util.Log.d(apiName, "failure: " + error.message)
            }
        }

        /**
         * Opens the plans screen for a locked item, remembering source as where the user set out
         * from.
         */
        fun openSubscription(activity: Activity, source: String) {
            // Saved before the screen starts, so the source is already in preferences when it
            // opens; the same source also travels in the extras.
            setPaymentSource(activity, source)
            val bundle = Bundle()
            bundle.putString("courseId", "0")
            bundle.putString("source", source)
            activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        }

        /**
         * Whether the user's plan covers the course courseId ("" and "0" are none): an Infinity
         * membership covers every course.
         */
        fun hasActiveSubscription(userCacheManager: UserCacheManager, courseId: String?): Boolean =
            !courseId.isNullOrEmpty() && courseId != "0" && userCacheManager.isSubscribed()

        /**
         * Opens the app's page in the store to rate it, and remembers in preferences
         * ("is_app_rated") that the user rated, so the rating is not asked for again.
         */
        fun rateApp(context: Context, preferences: SharedPreferences) {
            // Marked as rated before the store opens, so leaving the store without rating still
            // counts. context must be an Activity, or the cast throws.
            preferences.edit().putBoolean("is_app_rated", true).apply()
            openRateApp(context as Activity)
        }

        /**
         * Opens the profile screen of the user with this id.
         */
        fun openUserProfile(context: Context, userId: Long) {
            val intent = Intent(context, NewCompProfileActivity::class.java).putExtra("userId", userId)
            // A context that is not an activity needs NEW_TASK to start a screen.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Opens a link of the app's site inside the app: a test's link (/test/<testId>) opens
         * the test's instructions, any other link the home screen. source says where it was
         * opened from.
         */
        fun openDeepLink(uri: Uri, activity: Activity, source: String) {
            val params = Bundle()
            params.putString("source", source)
            params.putString("link", uri.toString())
            // Logged before routing, so every opened link is counted, whether it is a test link or
            // not.
            FirebaseAnalytics.getInstance(activity).logEvent("deep_link_open", params)
            // pathSegments drops empty parts: "/test/42/" gives ["test", "42"], so testId is "42",
            // while "/test" alone goes to the home screen.
            val segments = uri.pathSegments
            val intent = if (segments.size >= 2 && segments[0] == "test") {
                Intent(activity, com.valmerix.activity.TestInstructionsActivity::class.java)
                    .putExtra("testId", segments[1])
            } else {
                Intent(activity, com.valmerix.activity.HomeActivity::class.java)
            }
            activity.startActivity(intent)
        }

        /**
         * Logs an action the user took (for example "Learn Tab ValmeRix Pricing").
         */
        @JvmStatic
        fun logUserAction(context: Context?, action: String) {
            // As in the other loggers, a null context simply returns.
            if (context == null) return
            val params = Bundle()
            params.putString("action", action)
            FirebaseAnalytics.getInstance(context).logEvent("user_action", params)
        }
    }
}
