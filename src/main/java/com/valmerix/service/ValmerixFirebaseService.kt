/*
 * onCreate caches the notification manager and brand colour and creates the high-importance
 * channel before any message arrives. For each push it stores the data, records whether the app is
 * in front, and passes title, message and name in mutable Ref boxes to ShowNotificationCoroutine,
 * launched on the main thread. NotificationTask fetches an image off the main thread, then posts
 * with a random id and logs a display event.
 */
package com.valmerix.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valmerix.DrawableRes
import com.valmerix.R
import com.valmerix.activity.NotificationHandlerActivity
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Receives the app's push messages and shows them on channel 6432. A message's data: "title",
 * "message", "notification_name", "type", "image" and "link" (an image or link notification goes
 * through NotificationTask), up to three buttons "btn1_text"/"btn1_link" to "btn3_text"/"btn3_link",
 * and "timer_EndDateTime" for a timed one.
 */
class ValmerixFirebaseService : FirebaseMessagingService() {
    /**
     * The data of the message being shown, and that data as JSON, which each tap hands on.
     */
    var notificationData: Map<String, String>? = null
    var notificationJson: String? = null
    var notificationManager: NotificationManager? = null
    /**
     * Resolved once in onCreate; NotificationTask reads it for every notification.
     */
    var notificationColor = 0
    /**
     * Recomputed for each message in onMessageReceived.
     */
    var isAppForeground = false

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // Channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notifications), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    fun appContext(): Context = applicationContext

    fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Each message replaces this field, so code reading it later sees the latest message's
        // data.
        notificationData = data
        isAppForeground = appInForeground()
        // The Ref.ObjectRef boxes let the job replace title, text and name in place. A missing
        // title or name becomes an empty string, while a missing message stays null.
        val title = Ref.ObjectRef<String>()
        title.element = data["title"] ?: ""
        val text = Ref.ObjectRef<String?>()
        text.element = data["message"]
        val notificationName = Ref.ObjectRef<String>()
        notificationName.element = data["notification_name"] ?: ""
        val extras = Bundle()
        val job = ShowNotificationCoroutine(
            this, data["image"] ?: "", data["link"] ?: "", title, text, notificationName, extras, data["type"]
        )
        // Each message gets a new scope on Dispatchers.Main, so job.run() starts on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch { job.run() }
    }

    private fun appInForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
        // runningAppProcesses may be null, and == true turns that into false. Only this package at
        // IMPORTANCE_FOREGROUND counts.
        return activityManager.runningAppProcesses?.any {
            it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }

    /**
     * The notification of a push with an image or a link: the image, fetched in the background,
     * is shown large; a tap opens the link, or the app when there is none.
     */
    @Suppress("DEPRECATION")
    inner class NotificationTask(
        private val context: Context,
        private val title: String,
        private val message: String?,
        private val notificationName: String,
        private val imageUrl: String,
        private val linkUrl: String
    ) : AsyncTask<Void, Void, Bitmap?>() {

        override fun doInBackground(vararg params: Void?): Bitmap? {
            // An empty URL returns at once without touching the network.
            if (TextUtils.isEmpty(imageUrl)) {
                return null
            }
            return try {
                // use closes the stream. decodeStream gives null for data it can't decode, and any
                // exception also ends as null, so the notification falls back to big text.
                URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(image: Bitmap?) {
            // nextInt(10000) gives 0 to 9999, so ids run from 1 to 10000, and a repeated id
            // replaces the earlier notification.
            val notificationId = Random().nextInt(10000) + 1
            // A link opens in whatever app handles its URI. Without one,
            // NotificationHandlerActivity receives the JSON and this notification's id.
            val target = if (!TextUtils.isEmpty(linkUrl)) {
                Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            } else {
                Intent(context, NotificationHandlerActivity::class.java)
                    .setAction("notification_action_content")
                    .putExtra("notification_string", notificationJson)
                    .putExtra("notification_id", notificationId)
            }
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The id is also the request code, which keeps each notification's PendingIntent
            // separate; FLAG_ONE_SHOT lets it fire only once.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, target,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            builder.setSmallIcon(DrawableRes.ic_valmerix_notification)
            builder.setContentTitle(if (TextUtils.isEmpty(title)) context.getString(R.string.app_name) else title)
            builder.setContentText(CommonUtil.formatText(message))
            builder.setAutoCancel(true)
            builder.setColor(notificationColor)
            builder.setContentIntent(pendingIntent)
            // A fetched image shows both as the large icon and as the expanded picture.
            if (image != null) {
                builder.setLargeIcon(image)
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
            } else {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(CommonUtil.formatText(message)))
            }
            notificationManager?.notify(notificationId, builder.build())
            val extras = Bundle()
            extras.putString("Notification_Name", notificationName)
            // Logged after notify, with an empty name when the data had none.
            analytics().logEvent("Push_Notification_Displayed", extras)
        }
    }

    companion object {
        /**
         * Existing installs keep the channel created under this id; a new id makes a separate
         * channel.
         */
        const val CHANNEL_ID = "6432"
    }
}
