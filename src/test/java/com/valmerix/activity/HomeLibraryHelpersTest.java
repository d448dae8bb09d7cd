/*
 * Checks two things the home screen does: while it is created it logs a line ending with the
 * stored category name, and completePayment sends a payment to the test server, which marks the
 * transaction paid and leads to a success toast. The server's Store, the local user cache and the
 * preferences are all seeded before the activity is built, because the log line is written during
 * creation.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * HomeActivity's calls through the app's helpers in androidx.activity.p: the
 * payment completion request (p.c) and the category log line (p.g).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLibraryHelpersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void homeLogsItsCategoryAndCompletesAPaymentOnTheServer() throws Exception {
        Store store = TestServer.store();
        // Marks the active network as having internet, so the app's connectivity checks see a
        // connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Store.User user = new Store.User();
        Store.Transaction transaction = new Store.Transaction();
        // The user and transaction are added under the store's monitor, the same lock the wait
        // below takes to read the transaction status.
        synchronized (store) {
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
            transaction.transactionId = "TXN" + user.userId;
            transaction.orderId = "order_" + user.userId;
            transaction.userId = user.userId;
            store.transactions.add(transaction);
        }
        // The Gson round trip turns the server's user into the app's UserProfile through matching
        // JSON field names, so the app starts signed in as the user the Store holds.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit().putString("catId", "42").putString("catName", "GATE").apply();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            // The |= keeps the flag true once any line logged under "TAG" matches, whatever order
            // the lines came in.
            logged |= item.msg.startsWith("onCreate: ....CAT_ID..") && item.msg.endsWith("GATE");
        }
        assertTrue(logged);

        // The transaction id goes into the activity's field first, since completePayment takes
        // only the payment and order ids.
        home.transactionId = transaction.transactionId;
        home.completePayment("pay_1", transaction.orderId);
        TestServer.await(() -> {
            synchronized (store) {
                return "paid".equals(transaction.status);
            }
        });
        TestServer.await(() -> "Payment successful: you are an Infinity member now".equals(ShadowToast.getTextOfLatestToast()));
        // The payment id given to completePayment ends up on the server's transaction.
        assertEquals("pay_1", transaction.paymentId);
    }
}
