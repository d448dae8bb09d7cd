/*
 * Tests that LoadUrlActivity loads its url extra into its WebView and how its page client handles
 * a page that finishes blank.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import com.valmerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadUrlActivityTest {

    @Test
    public void loadsTheUrlExtraIntoThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadUrlActivity.class)
                .putExtra("url", "http://127.0.0.1:8089/terms");
        LoadUrlActivity activity = Robolectric.buildActivity(LoadUrlActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.wvPage);
        assertEquals("http://127.0.0.1:8089/terms", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * The first blank finish leaves about:blank as the last load; after the marker load, a second
     * blank finish leaves the marker as last, so that second blank finish loads nothing again.
     */
    @Test
    public void aPageThatStaysEmptyIsLoadedAgainOnlyOnce() {
        LoadUrlActivity activity = Robolectric.buildActivity(LoadUrlActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wvPage);
        WebViewClient client = shadowOf(page).getWebViewClient();

        client.onPageFinished(page, "about:blank");
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        page.loadUrl("http://127.0.0.1:8089/marker");
        client.onPageFinished(page, "about:blank");
        assertEquals("http://127.0.0.1:8089/marker", shadowOf(page).getLastLoadedUrl());
    }
}
