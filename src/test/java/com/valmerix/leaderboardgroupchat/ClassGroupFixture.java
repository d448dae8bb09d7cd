/*
 * Seeds the shared Store with three users, one class group and two tests with results, and caches
 * ann as the signed-in user. groupIntent must come first: it marks the device online, starts
 * HomeActivity with the group's invite token and captures the LeaderBoardGroupActivity intent the
 * home screen starts. openGroup builds that screen from the intent and waits for the server's
 * details, and openSettings clicks settings on it. The static helpers read TextViews by id out of
 * row containers.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A class group on the server stand-in: Ann (its admin, signed in), Ben and Cai, and two tests
 * with their results. The group is opened the way the app opens it: from the home screen, for
 * the group's invite link.
 */
final class ClassGroupFixture {
    /**
     * Server-side objects shared with the server thread; tests assert on them after UI actions and
     * change them only under the store's lock.
     */
    final Store store;
    final Store.User ann;
    final Store.User ben;
    final Store.User cai;
    final Store.ClassGroup group;
    final Store.ClassTest algebra;

    /**
     * With withMembers false, ann is the only member, but results for ben and cai are still
     * recorded.
     */
    ClassGroupFixture(boolean withMembers) throws Exception {
        store = TestServer.store();
        synchronized (store) {
            ann = user("Ann Lee");
            ben = user("Ben Roy");
            cai = user("Cai Wu");
            group = new Store.ClassGroup();
            // The low 20 bits of a random hash give ids from 100000 to 1148575 (100000 + 0xFFFFF),
            // so groups from different tests on the shared store get different ids.
            group.id = 100_000 + (UUID.randomUUID().hashCode() & 0xFFFFF);
            group.name = "Maths Club";
            group.inviteToken = UUID.randomUUID().toString();
            group.memberIds.add(ann.userId);
            group.adminIds.add(ann.userId);
            if (withMembers) {
                group.memberIds.add(ben.userId);
                group.memberIds.add(cai.userId);
            }
            // Algebra scores are 8, 5 and 2 and ben also scores 9 in Geometry, which gives
            // leaderboard totals of 14 for ben, 8 for ann and 2 for cai.
            algebra = test("Algebra 1", 10);
            result(algebra, ann, 8, 8, 10, 300);
            result(algebra, ben, 5, 5, 6, 200);
            result(algebra, cai, 2, 2, 8, 500);
            Store.ClassTest geometry = test("Geometry 1", 5);
            result(geometry, ben, 9, 5, 5, 100);
            store.classes.add(group);
        }
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(ann), UserProfile.class));
    }

    /**
     * Must run under the store's lock, since the id is read from the size before the add; the 5000
     * offset keeps these ids apart from the size + 1 ids used elsewhere while the store holds
     * fewer than 5000 users.
     */
    private Store.User user(String name) {
        Store.User user = new Store.User();
        user.userId = store.users.size() + 5000;
        user.token = UUID.randomUUID().toString();
        user.name = name;
        store.users.add(user);
        return user;
    }

    /**
     * Adds the test to group, so it may only be called once group is assigned.
     */
    private Store.ClassTest test(String name, int questions) {
        Store.ClassTest test = new Store.ClassTest();
        test.testGuid = UUID.randomUUID().toString();
        test.testName = name;
        test.totalQuestions = questions;
        group.tests.add(test);
        return test;
    }

    /**
     * Arguments are score, correct, attempted, then time taken; accuracy in the table is correct /
     * attempted.
     */
    private static void result(Store.ClassTest test, Store.User user, double score, int correct, int attempted, long time) {
        Store.ClassTestResult result = new Store.ClassTestResult();
        result.userId = user.userId;
        result.score = score;
        result.correct = correct;
        result.attempted = attempted;
        result.timeTaken = time;
        test.results.add(result);
    }

    /**
     * The intent the home screen opens the group with when the app is opened with the group's
     * invite link (the device is online).
     */
    Intent groupIntent() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The token extra is the group's invite token, which the home screen resolves into a group
        // to open.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                        .putExtra("token", group.inviteToken)).setup().get();
        Intent[] opened = new Intent[1];
        // Each poll drains every started intent and keeps only the one for the group screen, since
        // the home screen may start other activities first.
        TestServer.await(() -> {
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null
                        && LeaderBoardGroupActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    /** The group screen with the server's details shown. */
    LeaderBoardGroupActivity openGroup() throws Exception {
        LeaderBoardGroupActivity activity = Robolectric.buildActivity(LeaderBoardGroupActivity.class, groupIntent()).setup().get();
        // classDetails is set once the server's group details arrive.
        TestServer.await(() -> activity.classDetails != null);
        return activity;
    }

    /** Settings on the group screen, as the screen starts it for result 55. */
    GroupDetailActivity openSettings(LeaderBoardGroupActivity groupActivity) {
        // The settings icon starts GroupDetailActivity for a result with request code 55; both are
        // checked before the detail screen is built from that intent.
        groupActivity.findViewById(R.id.ivSettings).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(groupActivity).getNextStartedActivityForResult();
        assertEquals(55, started.requestCode);
        assertEquals(GroupDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(GroupDetailActivity.class, started.intent).setup().get();
    }

    /** The texts of the given view of each row in a list. */
    static List<String> texts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        // Each row must hold a TextView with the given id, or the cast or lookup fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row of a list whose name view reads name. */
    static View row(ViewGroup rows, int nameId, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(nameId)).getText().toString().equals(name)) {
                return row;
            }
        }
        // Fails the calling test with the missing name instead of returning null.
        throw new AssertionError("no row " + name);
    }

    /** The titles of a tab row. */
    static List<String> tabTitles(ViewGroup tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab is a ViewGroup whose first child is the title TextView.
            titles.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }
}
