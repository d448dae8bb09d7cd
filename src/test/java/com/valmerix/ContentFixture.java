/*
 * Test helpers that add users and contents to the test server's Store and prepare the app to show
 * them. Every Store change is made while holding the Store's own lock, so reading a list's size
 * and adding to it happen together. signIn also writes the user into the app's user cache, and
 * open builds the intent a content screen is started with.
 */
package com.valmerix;

import android.content.Intent;

import com.google.gson.Gson;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * A signed-in user and content on the server stand-in, for the content screens' tests.
 */
public final class ContentFixture {
    /**
     * This counter is static, so content ids keep rising across every test in the run; the first
     * content gets 5001.
     */
    private static long nextConId = 5000;

    /** A user the server's Store knows, an Infinity member or not. */
    public static Store.User user(Store store, boolean member) {
        Store.User user = new Store.User();
        synchronized (store) {
            // Ids are 2000 plus the number of users already held, so each added user takes the
            // next free id.
            user.userId = store.users.size() + 2000;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            user.infinityMember = member;
            store.users.add(user);
        }
        return user;
    }

    /** Signs in a user the server's Store knows, an Infinity member or not. */
    public static Store.User signIn(Store store, boolean member) {
        Store.User user = user(store, member);
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        return user;
    }

    /** Puts a content on the server. */
    public static Store.Content content(Store store, String type, String title, String body, boolean locked) {
        Store.Content content = new Store.Content();
        synchronized (store) {
            content.conId = ++nextConId;
            content.contentType = type;
            content.title = title;
            content.body = body;
            content.locked = locked;
            content.documentId = "DOC" + content.conId;
            content.bundleId = 7;
            store.contents.add(content);
        }
        return content;
    }

    /** The intent the app opens a content with: its conId and contentType. */
    public static Intent open(Class<?> screen, Store.Content content) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("conId", content.conId)
                .putExtra("contentType", content.contentType);
    }
}
