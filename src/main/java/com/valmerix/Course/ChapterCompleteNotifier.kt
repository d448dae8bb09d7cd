/*
 * Each progress update is checked for exactly 100, and only then does the completion path run.
 * That path checks the in-memory completed list, reloads the list from default preferences under
 * "uniqueCompleteChapters", appends the course id as a string and writes the list back as JSON.
 * The notification is a broadcast intent to MyNotificationPublisher, wrapped in a PendingIntent
 * and handed to AlarmManager to fire at the current time.
 */
package com.valmerix.Course

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.valmerix.activity.HomeActivity
import com.valmerix.service.MyNotificationPublisher
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Random

/**
 * On full progress, records the chapter as completed (once) and schedules a congratulation notification.
 */
class ChapterCompleteNotifier(
    val activity: SubCourseActivity,
    val hashType: Type
) : (Int?) -> Unit {

    /**
     * Requires activity.completedChapters to be non-null, as the !! throws otherwise; a course id
     * already in that in-memory list causes no write and no notification.
     */
    private fun notifyChapterComplete() {
        val completed = activity.completedChapters!!
        if (!completed.contains(activity.viewModel.courseId)) {
            val gson = Gson()
            // With a stored value the in-memory list is replaced by it, so ids saved earlier
            // survive the write below; with none the current list is extended as is.
            activity.viewModel.defaultPreferences.getString("uniqueCompleteChapters", null)?.let {
                activity.completedChapters = gson.fromJson(it, hashType)
            }
            activity.completedChapters!!.add(activity.viewModel.courseId.toString())
            activity.viewModel.defaultPreferences.edit().run {
                putString("uniqueCompleteChapters", Gson().toJson(activity.completedChapters))
                apply()
            }

            val notificationMessage = "${activity.viewModel.courseName} done and dusted, tap to study the next one!"
            // Gives a request code from 1 to 10000, since nextInt(10000) yields 0 to 9999; it
            // becomes the PendingIntent request code.
            val requestCode = Random().nextInt(10000) + 1
            // sendWhen 0 schedules the alarm for the current time; the ids and type strings travel
            // only as extras on the broadcast.
            createNotification(
                context = activity,
                target = Intent(activity, HomeActivity::class.java).apply {
                    putExtras(Bundle())
                },
                title = "Kudos on completing a full chapter!\uD83D\uDC4F",
                message = notificationMessage,
                notifyId = 487,
                requestCode = requestCode,
                sendWhen = 0,
                notifyType = "Notif_1Chapter_Complete",
                offlineNotificationTypeID = "10098"
            )
        }
    }

    private fun createNotification(
        context: Context,
        target: Intent,
        title: String?,
        message: String?,
        notifyId: Int,
        requestCode: Int,
        sendWhen: Long,
        notifyType: String?,
        offlineNotificationTypeID: String?
    ) {
        val intent = Intent(context, MyNotificationPublisher::class.java)
        intent.putExtra("intent", target)
        intent.putExtra("title", title)
        intent.putExtra("text", message)
        intent.putExtra("notification_id", notifyId)
        intent.putExtra("offlineNotificationTypeID", offlineNotificationTypeID)
        intent.putExtra("offlineNotificationName", notifyType)
        // FLAG_UPDATE_CURRENT makes a matching pending intent carry these new extras, and
        // FLAG_IMMUTABLE states mutability, which Android 12 and later require.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis() + sendWhen
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 31, canScheduleExactAlarms decides the path, and the inexact helper is used
        // when it returns false; older versions always take the exact helper.
        when {
            Build.VERSION.SDK_INT >= 31 -> {
                if (alarmManager.canScheduleExactAlarms()) {
                    android.support.v4.media.ListAndAlarmHelpers.setExactAlarm(alarmManager, pendingIntent, calendar, 0, pendingIntent)
                } else {
                    androidx.compose.ui.AlarmHelpers.setInexactAlarm(alarmManager, pendingIntent, calendar, 0, pendingIntent)
                }
            }
            else -> {
                android.support.v4.media.ListAndAlarmHelpers.setExactAlarm(alarmManager, pendingIntent, calendar, 0, pendingIntent)
            }
        }
    }

    /**
     * Null or any value other than 100 is ignored.
     */
    override fun invoke(progress: Int?) {
        if (progress == 100) {
            notifyChapterComplete()
        }
    }

}
