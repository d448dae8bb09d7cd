/*
 * Does all its work in onCreate and leaves at once: it cancels the notification, acts on a button
 * tap's link, starts the app's launch intent and finishes.
 */
package com.valmerix.activity

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.valmerix.util.UserCacheManager
import java.util.UUID

/**
 * Opened from a push notification: from its body ("notification_action_content") or from one of
 * its buttons ("notification_action_button", the button's link in "notification_button_link_1",
 * "_2" or "_3"). Removes the notification ("notification_id"), saves and tracks a button's app
 * link on the server, and opens the app.
 */
class NotificationHandlerActivity : BaseActivity() {
    lateinit var activityContext: Context
    var token: String = ""

    /**
     * One id per opening, under which the server counts this tap once.
     */
    val sessionId: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        token = UserCacheManager(this).token
        // A missing extras bundle becomes an empty one, so the cancel below reads id 0 instead of
        // failing.
        val extras = intent.extras ?: Bundle()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)
            ?.cancel(extras.getInt("notification_id"))
        if (intent.action == "notification_action_button") {
            // Checks link 1, 2 and 3 in that order and keeps the first non-empty one; with link 1
            // empty and link 2 set, link 2 is saved. A body tap skips this block.
            val appLink = (1..3).map { extras.getString("notification_button_link_$it") }
                .firstOrNull { !TextUtils.isEmpty(it) }
            if (appLink != null) {
                SaveAppLinkJob(this, appLink).save()
            }
        }
        // When the package has no launch intent nothing starts, but finish still runs.
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
