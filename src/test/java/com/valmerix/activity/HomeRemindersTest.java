/*
 * Tests the home screen's reminders, its scheduled notifications and the broadcasts it reacts to,
 * against the shadow alarm and notification managers. signIn puts a fresh user in the test
 * server's Store and in the local cache before each test; open builds the activity and drains the
 * main looper; send delivers an app-local broadcast and drains the looper again, so receivers have
 * run before the next assertion. The alarm helpers find scheduled alarms by receiver and request
 * code or by time of day, and fire triggers one and returns the title of the notification it
 * posted.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.UserCacheManager;
import com.valmerix.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeRemindersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store.User user;

    @Before
    public void signIn() throws Exception {
        // These fields are static, so each test clears them instead of starting with the dialog
        // state another test left.
        HomeActivity.currentPopup = null;
        HomeActivity.activeDialogType = null;
        Store store = TestServer.store();
        user = new Store.User();
        // Ids start at 1000 plus the store's size, so users added to one store do not share an id;
        // the profile gets no city or bio, which the profile reminder check relies on.
        user.userId = 1000 + store.users.size();
        user.token = "token-" + user.userId;
        user.name = "Ann Lee";
        user.email = "ann@example.com";
        user.phone = "+919876500000";
        user.level = 3;
        store.users.add(user);
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
    }

    private static HomeActivity open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(String action, Intent extras) {
        // Setting the package keeps the broadcast inside the app, and idling afterwards runs the
        // receivers' work before the caller checks views.
        app.sendBroadcast(extras.setAction(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        send(action, new Intent());
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** The alarm set for this receiver with this request code. */
    private ShadowAlarmManager.ScheduledAlarm alarm(Class<? extends BroadcastReceiver> receiver, int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // An alarm matches when both its PendingIntent's request code and the component class
            // of its saved intent match; the first match is returned.
            if (shadowOf(alarm.operation).getRequestCode() == requestCode && receiver.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        // The failure names the receiver and code, so a missing schedule shows which one is
        // absent.
        throw new AssertionError("no alarm for " + receiver.getSimpleName() + " " + requestCode);
    }

    /** Fires the alarm and gives the title of the notification it posted. */
    private String fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing notifications first makes the single notification left after firing the alarm's
        // own; more or fewer fails the size check.
        manager.cancelAll();
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE);
    }

    private ShadowAlarmManager.ScheduledAlarm alarmWithinADayAt(int hour, int minute) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Calendar when = at(alarm.getTriggerAtMs());
            // Hour and minute are read in the default time zone, and the trigger must be no more
            // than a day ahead, so an alarm at the same clock time on a later day does not match;
            // null means nothing matched.
            if (when.get(Calendar.HOUR_OF_DAY) == hour && when.get(Calendar.MINUTE) == minute
                    && alarm.getTriggerAtMs() - System.currentTimeMillis() <= AlarmManager.INTERVAL_DAY) {
                return alarm;
            }
        }
        return null;
    }

    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void goOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void theStudyReminderEntrySetsAPracticeReminderAndReopensItAtTheSavedTime() {
        // Granted so that the reminder's notification may be posted when its alarm fires.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();

        activity.binding.navDrawer.tvStudyReminder.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(activity.getString(R.string.practice_reminder), text(sheet, R.id.tvTitle));
        ((WheelView) sheet.findViewById(R.id.wheelHour)).setCurrentIndex(6);
        ((WheelView) sheet.findViewById(R.id.wheelMinute)).setCurrentIndex(30);
        ((WheelView) sheet.findViewById(R.id.wheelAmPm)).setCurrentIndex(1);
        ((ViewGroup) sheet.findViewById(R.id.daysContainer)).getChildAt(1).performClick();
        // Hour index 6, minute index 30 and AM/PM index 1 are saved as "7:30 PM", so the hour
        // wheel starts at 1 and index 1 is PM; the second day toggle is saved as "1".
        sheet.findViewById(R.id.tvSave).performClick();

        assertFalse(sheet.isShowing());
        assertEquals("7:30 PM", activity.preferences.getString("study_reminder_alarm_time", ""));
        assertEquals("1", activity.preferences.getString("study_reminder_days", ""));
        // Leaving the home screen and coming back keeps the reminder.
        controller.pause().resume();
        // The reminder is found as a 19:30 alarm within the next day, repeats every day, and posts
        // the study reminder notification when fired.
        ShadowAlarmManager.ScheduledAlarm reminder = alarmWithinADayAt(19, 30);
        assertNotNull("no alarm at 7:30 PM", reminder);
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getIntervalMs());
        assertEquals(activity.getString(R.string.screen_study_reminder_title), fire(reminder));

        // With a reminder set, the entry opens a choice dialog instead of the sheet; its set
        // button offers a change and opens a second sheet loaded with the saved wheel positions.
        activity.binding.navDrawer.tvStudyReminder.performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.change_reminder), text(choice, R.id.tvSet));
        choice.findViewById(R.id.tvSet).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(edit != sheet && edit.isShowing());
        assertEquals(activity.getString(R.string.edit_practice_mode), text(edit, R.id.tvTitle));
        assertEquals(6, ((WheelView) edit.findViewById(R.id.wheelHour)).getCurrentIndex());
        assertEquals(30, ((WheelView) edit.findViewById(R.id.wheelMinute)).getCurrentIndex());
        assertEquals(1, ((WheelView) edit.findViewById(R.id.wheelAmPm)).getCurrentIndex());

        edit.dismiss();
        activity.binding.navDrawer.tvStudyReminder.performClick();
        // Disable clears the saved flag and cancels the alarm, so no 19:30 alarm is left.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDisable).performClick();
        assertFalse(activity.preferences.getBoolean("study_reminder_alarm_set", true));
        assertNull(alarmWithinADayAt(19, 30));
    }

    @Test
    public void homeSchedulesItsLocalNotificationsAndEachPostsWhenItFires() {
        // The category is committed synchronously before open, so it is already stored when the
        // home screen schedules its notifications.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catName", "SSC CGL").commit();
        open();

        // Each of these request codes must have an alarm for MyNotificationPublisher; alarm throws
        // on the first one missing.
        for (int code : new int[]{473, 474, 66546, 66548, 66549, 173, 174, 175, 176, 177, 178}) {
            alarm(MyNotificationPublisher.class, code);
        }
        ShadowAlarmManager.ScheduledAlarm practice = alarm(MyNotificationPublisher.class, 473);
        Calendar todayNoon = Calendar.getInstance();
        todayNoon.set(Calendar.HOUR_OF_DAY, 12);
        todayNoon.set(Calendar.MINUTE, 0);
        todayNoon.set(Calendar.SECOND, 0);
        todayNoon.set(Calendar.MILLISECOND, 0);
        // The practice alarm is expected at exactly today's noon plus one day, computed in local
        // time.
        assertEquals(todayNoon.getTimeInMillis() + AlarmManager.INTERVAL_DAY, practice.getTriggerAtMs());
        assertEquals("Got 10 minutes?", fire(practice));

        ShadowAlarmManager.ScheduledAlarm study = alarm(AlarmReciever.class, AlarmReciever.NOTIFICATION_ID);
        // The AlarmReciever alarm is set for 8 in the morning, local time.
        assertEquals(8, at(study.getTriggerAtMs()).get(Calendar.HOUR_OF_DAY));
        assertEquals(app.getString(R.string.screen_study_reminder_title), fire(study));

        // The signed-in profile has no city or bio, so a profile reminder is due in four days.
        ShadowAlarmManager.ScheduledAlarm profile = alarm(EditProfileReminder.class, 0);
        long inFourDays = System.currentTimeMillis() + 4 * AlarmManager.INTERVAL_DAY;
        // A minute of slack covers the time between the scheduling and this check.
        assertTrue(Math.abs(profile.getTriggerAtMs() - inFourDays) < 60_000);
        assertEquals(app.getString(R.string.screen_profile_reminder_title), fire(profile));
    }

    @Test
    public void aHigherLevelShowsTheLevelUpDialogAndAnEqualOrLowerOneDoesNot() {
        HomeActivity activity = open();
        // The stored level is raised to 4 after start-up, and each broadcast level is compared
        // with it.
        activity.dataPrefs.edit().putInt("user_level", 4).commit();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        send("level_updated", new Intent().putExtra("level", 4));
        send("level_updated", new Intent().putExtra("level", 2));
        // Levels 4 and 2 are not above 4, so no new dialog was made and the latest one is still
        // the same object.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);

        send("level_updated", new Intent().putExtra("level", 6));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != before && dialog.isShowing());
        // Level 6 is higher, so a new dialog is shown with 6 as its new level.
        assertEquals("6", ((TextView) dialog.findViewById(R.id.tvNewLevel)).getText().toString());
    }

    @Test
    public void aBoughtMembershipShowsInTheDrawerUntilItExpires() {
        HomeActivity activity = open();
        HomeDrawerBinding drawer = activity.binding.navDrawer;
        assertEquals(activity.getString(R.string.upgrade), drawer.tvMembership.getText().toString());

        // The purchase broadcast marks the cached user subscribed and switches the drawer to its
        // member views.
        send("content_purchased");
        assertTrue(new UserCacheManager(app).isSubscribed());
        assertEquals(activity.getString(R.string.infinity_member), drawer.tvMembership.getText().toString());
        assertEquals(View.VISIBLE, drawer.tvInfinityMember.getVisibility());
        assertEquals(View.VISIBLE, drawer.tvManageSubscription.getVisibility());
        assertEquals(View.GONE, drawer.llUpgradeToInfinityGolden.getVisibility());

        // Expiry resets the membership text and clears the activity's member flag.
        send("subscription_expired");
        assertEquals(activity.getString(R.string.upgrade), drawer.tvMembership.getText().toString());
        assertFalse(activity.isInfinityMember);
    }

    @Test
    public void purchasesTheServerConfirmsOpenThePremiumEntries() throws Exception {
        HomeActivity activity = open();
        HomeDrawerBinding drawer = activity.binding.navDrawer;
        send("partner_course_purchased");
        // Before the server knows of any membership, a partner purchase leaves the premium section
        // and the partner entry hidden.
        assertEquals(View.GONE, drawer.premiumSection.getVisibility());
        assertEquals(View.GONE, drawer.tvPartner.getVisibility());

        // The membership is set on the server's user; with the device online, the purchase
        // broadcast makes the app fetch the profile, and the wait ends once the cache reports a
        // subscription.
        user.infinityMember = true;
        goOnline();
        send("purchased_broadcast");
        TestServer.await(() -> new UserCacheManager(app).isSubscribed());
        assertEquals(View.VISIBLE, drawer.premiumSection.getVisibility());
        assertEquals(View.VISIBLE, drawer.tvInfinityMember.getVisibility());
        assertEquals(activity.getString(R.string.infinity_member), drawer.tvMembership.getText().toString());

        // Now that the user is a member, the same partner purchase shows the partner entry and the
        // premium banner.
        send("partner_course_purchased");
        assertEquals(View.VISIBLE, drawer.tvPartner.getVisibility());
        assertEquals(View.VISIBLE, drawer.premiumBanner.getVisibility());
    }

    @Test
    public void anUpdatedProfileIsShownOnTheProfileTab() {
        HomeActivity activity = open();
        UserCacheManager cache = new UserCacheManager(app);
        user.name = "Bea Park";
        // Only the local cache changes here; the broadcast below makes the activity take up the
        // new profile.
        cache.saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));

        send("profile_updated");
        // The profile update moves the pager to index 2, the Profile tab, and the upgrade banner
        // text carries the new name.
        assertEquals(2, activity.binding.homeContent.pager.getCurrentItem());
        assertTrue(activity.binding.homeContent.upgradeInfinity.tvInfinity.getText().toString().contains("Bea"));

        send("password_set");
        // password_set turns on passwordSet in the activity's profile, which is checked through
        // its JSON text.
        assertTrue(activity.userProfile.toString().contains("\"passwordSet\":true"));
    }
}
