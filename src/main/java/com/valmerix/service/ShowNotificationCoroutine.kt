/*
 * Decides how an incoming push message is shown, and in the plain-text case builds and posts the
 * notification itself. run first turns service.notificationData into JSON on the service, so every
 * tap target can carry it. If at least one of imageUrl and linkUrl is present and valid, the
 * message goes to the service's NotificationTask. Otherwise run logs a received event and, unless
 * title and text are both empty, builds a notification with up to three buttons. It posts that
 * notification only when the text differs, ignoring case, from the last text saved in prefs.
 * Title, text and name arrive in Ref.ObjectRef holders and are read through element.
 */
package com.valmerix.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import com.valmerix.DrawableRes
import com.valmerix.StringRes
import com.valmerix.activity.NotificationHandlerActivity
import com.valmerix.util.CommonUtil
import com.google.gson.Gson
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Holds what run needs; the Ref holders are read only inside run, so their element values at that
 * moment are what gets shown.
 */
class ShowNotificationCoroutine(
    private val service: ValmerixFirebaseService,
    private val imageUrl: String,
    private val linkUrl: String,
    private val title: Ref.ObjectRef<String>,
    private val text: Ref.ObjectRef<String?>,
    private val notificationName: Ref.ObjectRef<String>,
    private val extras: Bundle,
    private val type: String?
)  {

     /**
      * Picks one of three outcomes from imageUrl and linkUrl. For example, an empty imageUrl with
      * a valid linkUrl goes to NotificationTask with "" as the image, and two empty values lead to
      * the locally built notification.
      */
     fun run() {
         try {
             // When notificationData is null, notificationJson is not assigned and keeps whatever
             // value the service already held, and the extras below carry that value.
             if (service.notificationData != null) {
                 val gson = Gson()
                 service.notificationJson = gson.toJson(service.notificationData)
             }
         } catch (e: Exception) {
             // A serialization failure is only printed, and run continues with the existing
             // notificationJson.
             e.printStackTrace()
         }
         // True when at least one value is empty; when both are non-empty, the else branch at the
         // end passes both to NotificationTask without a URL check.
         if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(
                 linkUrl
             )
         ) {
             // Only one of the two can be non-empty here, and a non-empty value that URLUtil
             // rejects falls through to the local notification.
             if (!TextUtils.isEmpty(
                     linkUrl
                 ) && URLUtil.isValidUrl(linkUrl)
             ) {
                 service.NotificationTask(
                     service.appContext(),
                     title.element,
                     text.element,
                     notificationName.element,
                     "",
                     linkUrl
                 )
                     .execute()

             } else if (!TextUtils.isEmpty(
                     imageUrl
                 ) && URLUtil.isValidUrl(imageUrl)
             ) {
                 service.NotificationTask(
                     service.appContext(),
                     title.element,
                     text.element,
                     notificationName.element,
                     imageUrl,
                     ""
                 )
                     .execute()

             } else {
                 // String concatenation turns a null type into the text "null", so the key is
                 // always present.
                 extras.putString("type", "" + type)
                 // The boolean becomes "_true" or "_false".
                 extras.putString("isAppForeground", "_" + service.isAppForeground)
                 extras.putString("Notification_Name", notificationName.element)
                 // Logged before the blank check, so a blank message is counted both as received
                 // and as blank.
                 service.analytics().logEvent("Push_Notification_Received", extras)
                 // With no title and no text, nothing is posted; only the blank event is logged.
                 if (TextUtils.isEmpty(text.element) && TextUtils.isEmpty(title.element)) {
                     val bundle = Bundle()
                     bundle.putString("Notification_Name", notificationName.element)
                     service.analytics().logEvent("Blank_Notification_Received", bundle)
                 } else {
                     val random = Random()
                     // nextInt(10000) + 1 gives 1 to 10000; this one id is used for cancel and
                     // notify below and is put in every extras bundle.
                     val notificationRandomId = random.nextInt(10000) + 1

                     val contentExtras = Bundle()
                     contentExtras.putString("notification_string", service.notificationJson)
                     contentExtras.putInt("notification_id", notificationRandomId)

                     val button1Extras = Bundle()
                     button1Extras.putString("notification_string", service.notificationJson)
                     // A missing btn1_link yields an empty string rather than leaving the key out.
                     button1Extras.putString(
                         "notification_button_link_1",
                         service.notificationData?.get("btn1_link") ?: ""
                     )
                     button1Extras.putInt("notification_id", notificationRandomId)

                     val button2Extras = Bundle()
                     button2Extras.putString("notification_string", service.notificationJson)
                     button2Extras.putString(
                         "notification_button_link_2",
                         service.notificationData?.get("btn2_link") ?: ""
                     )
                     button2Extras.putInt("notification_id", notificationRandomId)

                     val button3Extras = Bundle()
                     button3Extras.putString("notification_string", service.notificationJson)
                     button3Extras.putString(
                         "notification_button_link_3",
                         service.notificationData?.get("btn3_link") ?: ""
                     )
                     button3Extras.putInt("notification_id", notificationRandomId)

                     val resultIntent =
                         Intent(service.appContext(), NotificationHandlerActivity::class.java)
                     // The action tells a content tap from a button tap; all three buttons share
                     // one action and differ only in their extras.
                     resultIntent.action = "notification_action_content"
                     resultIntent.putExtras(contentExtras)

                     // FLAG_IMMUTABLE is added only from API 23 (M), where it exists.
                     // FLAG_ONE_SHOT lets the intent fire once. Extras are ignored when Android
                     // matches PendingIntents, so with FLAG_UPDATE_CURRENT only the random request
                     // code keeps this one from reusing another's extras.
                     val pendingIntent: PendingIntent =
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                             )
                         } else {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                             )
                         }

                     // The three button intents have the same component and action, so only their
                     // request codes keep their link extras apart.
                     val resultIntent1 =
                         Intent(service.appContext(), NotificationHandlerActivity::class.java)
                     resultIntent1.action = "notification_action_button"
                     resultIntent1.putExtras(button1Extras)

                     val resultIntent2 =
                         Intent(service.appContext(), NotificationHandlerActivity::class.java)
                     resultIntent2.action = "notification_action_button"
                     resultIntent2.putExtras(button2Extras)

                     val resultIntent3 =
                         Intent(service.appContext(), NotificationHandlerActivity::class.java)
                     resultIntent3.action = "notification_action_button"
                     resultIntent3.putExtras(button3Extras)


                     // Each branch draws a fresh request code in 1 to 10000. If two codes collide,
                     // FLAG_UPDATE_CURRENT makes them one PendingIntent carrying the later extras.
                     val pendingIntent1: PendingIntent =
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent1,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                             )
                         } else {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent1,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                             )
                         }

                     val pendingIntent2: PendingIntent =
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent2,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                             )
                         } else {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent2,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                             )
                         }

                     val pendingIntent3: PendingIntent =
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent3,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                             )
                         } else {
                             PendingIntent.getActivity(
                                 service.appContext(),
                                 random.nextInt(10000) + 1,
                                 resultIntent3,
                                 PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                             )
                         }
                     // Posts on ValmerixFirebaseService.CHANNEL_ID, which must exist as a channel
                     // on API 26 and later for the notification to show.
                     val mBuilder = NotificationCompat.Builder(service.appContext(), ValmerixFirebaseService.CHANNEL_ID)
                     mBuilder.setSmallIcon(DrawableRes.ic_valmerix_notification)
                     // An empty title falls back to the app_name string resource.
                     mBuilder.setContentTitle(if (TextUtils.isEmpty(title.element)) service.getString(StringRes.app_name) else title.element)
                     mBuilder.setContentText(CommonUtil.formatText(text.element))
                     // Tapping the body or a button does not dismiss the notification by itself.
                     mBuilder.setAutoCancel(false)
                     mBuilder.color = service.notificationColor
                     mBuilder.setLargeIcon(
                         BitmapFactory.decodeResource(
                             service.appContext().resources,
                             DrawableRes.notification_large_new
                         )
                     )
                     // The body tap goes to NotificationHandlerActivity with the content action.
                     mBuilder.setContentIntent(pendingIntent)

                     // A button is added only when its btnN_text is non-empty, checked in the
                     // order 1, 2, 3. Icon 0 means no icon, and if only btn2_text is set, it shows
                     // as the sole action.
                     var buttonText = service.notificationData?.get("btn1_text") ?: ""
                     if (!TextUtils.isEmpty(buttonText)) {
                         mBuilder.addAction(
                             0,
                             service.notificationData?.get("btn1_text") ?: "",
                             pendingIntent1
                         )
                     }
                     buttonText = service.notificationData?.get("btn2_text") ?: ""
                     if (!TextUtils.isEmpty(buttonText)) {
                         mBuilder.addAction(
                             0,
                             service.notificationData?.get("btn2_text") ?: "",
                             pendingIntent2
                         )
                     }
                     buttonText = service.notificationData?.get("btn3_text") ?: ""
                     if (!TextUtils.isEmpty(buttonText)) {
                         mBuilder.addAction(
                             0,
                             service.notificationData?.get("btn3_text") ?: "",
                             pendingIntent3
                         )
                     }

                     // The expanded view repeats the same title fallback and formatted text, so
                     // both views agree.
                     val bigTextStyle = NotificationCompat.BigTextStyle()
                     bigTextStyle.setBigContentTitle(if (TextUtils.isEmpty(title.element)) service.getString(StringRes.app_name) else title.element)
                     bigTextStyle.bigText(CommonUtil.formatText(text.element))
                     mBuilder.setStyle(bigTextStyle)
                     try {
                         // If notificationManager is null, nothing is posted and no displayed
                         // event is logged, though the received event already was.
                         if (service.notificationManager != null) {
                             // This branch is taken when timer_EndDateTime is set; it posts under
                             // the same text check but does not add descl to the extras.
                             if (!TextUtils.isEmpty(service.notificationData?.get("timer_EndDateTime"))) {
                                 if (!TextUtils.isEmpty(service.notificationData?.get("timer_EndDateTime"))) {
                                     Log.d("EduFirebase", "showNotification: ----4")
                                     // The stored text defaults to "". For example, if "Sale ends"
                                     // was last saved, a new "SALE ENDS" is skipped.
                                     if (!service.prefs().getString(
                                             "notification_string",
                                             ""
                                         )
                                             .equals(text.element, ignoreCase = true)
                                     ) {
                                         // Cancelling the same id first removes any notification
                                         // already posted under it before the new one goes up.
                                         service.notificationManager?.cancel(notificationRandomId)
                                         service.notificationManager?.notify(
                                             notificationRandomId,
                                             mBuilder.build()
                                         )

                                         // Saves the shown text so the next message with equal
                                         // text is skipped. apply writes in the background.
                                         service.prefs().edit().putString(
                                             "notification_string",
                                             text.element
                                         ).apply()

                                         // Uses the same extras bundle as the received event, so
                                         // type, foreground state and name are sent again.
                                         service.analytics()
                                             .logEvent("Push_Notification_Displayed", extras)
                                     }
                                 }
                             } else {
                                 // Branch taken when no timer end time is present; it uses the
                                 // same last-text check as the timer branch.
                                 Log.d("EduFirebase", "showNotification: -----5")
                                 // skip when the same text was the last one shown
                                 if (!service.prefs().getString(
                                         "notification_string",
                                         ""
                                     )
                                         .equals(text.element, ignoreCase = true)
                                 ) {
                                     // Same cancel-then-notify order as the timer branch, under
                                     // the random id.
                                     service.notificationManager?.cancel(notificationRandomId)
                                     service.notificationManager?.notify(
                                         notificationRandomId,
                                         mBuilder.build()
                                     )

                                     // Storing the text here keeps the check working across both
                                     // branches, since both read and write the same key.
                                     service.prefs().edit().putString(
                                         "notification_string",
                                         text.element
                                     ).apply()

                                     // descl holds the text length with an underscore prefix, for
                                     // example "Hello" gives "_5"; it is left out when the text is
                                     // null.
                                     if (text.element != null) {
                                         extras.putString(
                                             "descl",
                                             "_" + text.element?.length
                                         )
                                     }
                                     // Logged only after the notify call, so skipped duplicates
                                     // log no displayed event.
                                     service.analytics()
                                         .logEvent("Push_Notification_Displayed", extras)
                                 }
                             }

                         }
                     } catch (e: Exception) {
                         // Any failure while posting or saving is only printed; the received event
                         // has already been logged.
                         e.printStackTrace()
                     }
                 }
             }
         } else {
             // Both URLs are non-empty here and are passed on as given, with no URLUtil validity
             // check.
             service.NotificationTask(
                 service.appContext(),
                 title.element,
                 text.element,
                 notificationName.element,
                 imageUrl,
                 linkUrl
             )
                 .execute()

         }


     }
 }
