/*
 * Drives the document viewer through Robolectric against the in-process test server. Each test
 * seeds a Store with a signed-in user and content through ContentFixture, opens the viewer with
 * the intent ContentFixture builds, and waits on TestServer.await for the server's answer before
 * checking views. The helpers read state back from the activity's bindings and from the shadow
 * WebView, whose last loaded HTML stands for what the reader sees. The tests cover loading and the
 * missing-content message, highlights saved per user and document, the format and text-size sheet
 * and what it keeps, and the download and next buttons for locked content and for a member.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.databinding.DocViewerBinding;
import com.valmerix.databinding.ToolbarBinding;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DocViewerActivityTest {

    /** Opens the content as the app does and waits for the server's answer. */
    private static DocViewerActivity open(Store.Content content) throws Exception {
        // setup() runs the activity through create, start and resume, but the content arrives
        // later from the server, so the method waits until isSimpleViewAdded turns true before
        // returning.
        DocViewerActivity activity = Robolectric.buildActivity(DocViewerActivity.class,
                ContentFixture.open(DocViewerActivity.class, content)).setup().get();
        TestServer.await(() -> activity.isSimpleViewAdded);
        return activity;
    }

    private static String page(DocViewerActivity activity) {
        // The shadow WebView records the last loadDataWithBaseURL call instead of rendering, so
        // its data string is the whole HTML the viewer built, including the styles and script
        // calls the tests look for.
        return shadowOf(activity.contentBinding.webView).getLastLoadDataWithBaseURL().data;
    }

    private static String title(DocViewerActivity activity) {
        // The header's toolbar field is cast to ToolbarBinding to reach the title view.
        return ((ToolbarBinding) activity.headerBinding.toolbar).tvTitle.getText().toString();
    }

    @Test
    public void aDocumentOpensWithItsContentInTheSimpleViewAndAMissingOneShowsTheServersMessage() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content doc = ContentFixture.content(store, "t", "Photosynthesis", "<p>Light makes sugar.</p>", false);

        DocViewerActivity activity = open(doc);
        // A document opened in the simple view keeps the motion header GONE and shows its title in
        // the toolbar instead.
        DocViewerBinding header = (DocViewerBinding) activity.binding.motionHeader;
        assertEquals(View.GONE, header.motionLayout.getVisibility());
        assertEquals("Photosynthesis", title(activity));
        assertTrue(page(activity).contains("<p>Light makes sugar.</p>"));
        // The loader shows until the page has loaded.
        ProgressBar progress = activity.contentBinding.progressView;
        assertEquals(View.VISIBLE, progress.getVisibility());
        WebView webView = activity.contentBinding.webView;
        // The shadow WebView never finishes a page on its own, so the test calls the installed
        // client's onPageFinished itself and then idles the main looper so anything the callback
        // posted has run before the check.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());

        Store.Content gone = new Store.Content();
        // This id names no content in the store, so the server answers with its not-available
        // message, the header shows it, and the simple view is never added.
        gone.conId = 987654;
        gone.contentType = "t";
        DocViewerActivity missing = Robolectric.buildActivity(DocViewerActivity.class,
                ContentFixture.open(DocViewerActivity.class, gone)).setup().get();
        DocViewerBinding missingHeader = (DocViewerBinding) missing.binding.motionHeader;
        TestServer.await(() -> missingHeader.tvHeaderMessage.getVisibility() == View.VISIBLE);
        assertEquals("This content is not available", missingHeader.tvHeaderMessage.getText().toString());
        assertFalse(missing.isSimpleViewAdded);
    }

    @Test
    public void aHighlightMadeInTheDocumentIsSavedOnTheServerAndAnEmptySelectionIsNot() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        Store.Content doc = ContentFixture.content(store, "t", "Cells", "<p>Cells divide to grow.</p>", false);
        // Highlights are kept in contentHighlights under "userId:conId", one list per user and
        // document; for user 3 and content 5 the key would be "3:5".
        String key = user.userId + ":" + doc.conId;

        DocViewerActivity activity = open(doc);
        activity.otherOptionBinding.tvHighlight.performClick();
        // The highlight button asks the page for its selection by evaluating getSelectionRange();
        // the answer comes back through the callback, which the test then plays with a JSON range.
        assertEquals("getSelectionRange()", shadowOf(activity.contentBinding.webView).getLastEvaluatedJavascript());
        ValueCallback<String> selection = shadowOf(activity.contentBinding.webView).getLastEvaluatedJavascriptCallback();
        // A range from offset 6 to 12 is not empty, so it is sent to the server and saved as the
        // only entry of a JSON array.
        selection.onReceiveValue("{\"startOffset\":6,\"endOffset\":12}");
        TestServer.await(() -> store.contentHighlights.containsKey(key));
        JSONArray saved = new JSONArray(store.contentHighlights.get(key));
        assertEquals(1, saved.length());
        assertEquals(6, saved.getJSONObject(0).getInt("startOffset"));
        assertEquals(12, saved.getJSONObject(0).getInt("endOffset"));

        // A selection of nothing asks the user to try again and saves nothing.
        activity.otherOptionBinding.tvHighlight.performClick();
        // Start and end both at 3 select nothing: the viewer shows the retry toast, and the stored
        // array keeps its single entry.
        shadowOf(activity.contentBinding.webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("{\"startOffset\":3,\"endOffset\":3}");
        assertEquals("Please try again.", ShadowToast.getTextOfLatestToast());
        activity.otherOptionBinding.tvHighlight.performClick();
        shadowOf(activity.contentBinding.webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("{\"startOffset\":0,\"endOffset\":5}");
        // New ranges are appended, not sorted: 0 to 5 lands after 6 to 12 even though it starts
        // earlier.
        String both = "[{\"startOffset\":6,\"endOffset\":12},{\"startOffset\":0,\"endOffset\":5}]";
        TestServer.await(() -> both.equals(store.contentHighlights.get(key)));

        // Opened again, the document comes with its highlights painted.
        DocViewerActivity again = open(doc);
        // On reopening, the saved array goes into the page as the argument of hightLightR, so the
        // HTML holds the call with the exact JSON the server stores.
        assertTrue(page(again).contains("hightLightR(" + both));
    }

    @Test
    public void theFormatSwitchAndTheTextSizeApplyToTheDocumentAndStay() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content doc = ContentFixture.content(store, "t", "Atoms", "<p>Atoms.</p>", false);

        DocViewerActivity activity = open(doc);
        WebView webView = activity.contentBinding.webView;
        // A fresh viewer starts at 100 percent zoom, which the sheet shows as step 2.
        assertEquals(100, webView.getSettings().getTextZoom());
        ((ToolbarBinding) activity.headerBinding.toolbar).ivMore.performClick();
        // The more button opens the format sheet as a dialog; each format button reloads the page,
        // so a switch shows up as a new background colour in the loaded HTML.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvDark).performClick();
        assertTrue(page(activity).contains("background:#121212"));
        sheet.findViewById(R.id.tvLight).performClick();
        assertTrue(page(activity).contains("background:#FFFFFF"));
        // Dark is chosen last, so it is the format the next viewer has to pick up.
        sheet.findViewById(R.id.tvDark).performClick();

        ProgressBar steps = sheet.findViewById(R.id.textSizeProgress);
        // Each step is 25 zoom points above 50, so step = (zoom - 50) / 25: 100 gives 2, 125 gives
        // 3, 50 gives 0 and 200 gives 6.
        assertEquals(2, steps.getProgress());
        sheet.findViewById(R.id.ivPlus).performClick();
        assertEquals(125, webView.getSettings().getTextZoom());
        assertEquals(3, steps.getProgress());
        // From 125 the five presses go to 100, 75 and 50, and the last two change nothing.
        for (int i = 0; i < 5; i++) {
            sheet.findViewById(R.id.ivMinus).performClick();
        }
        // The size stops at 50.
        assertEquals(50, webView.getSettings().getTextZoom());
        assertEquals(0, steps.getProgress());
        // From 50 the eight presses reach 200 after six, and the last two are ignored.
        for (int i = 0; i < 8; i++) {
            sheet.findViewById(R.id.ivPlus).performClick();
        }
        // And at 200.
        assertEquals(200, webView.getSettings().getTextZoom());
        // One step down leaves 175, the size the next viewer has to restore.
        sheet.findViewById(R.id.ivMinus).performClick();

        // The next document opens in the chosen format and size.
        DocViewerActivity next = open(doc);
        // Both the zoom and the dark background outlive the activity, so a newly opened viewer
        // starts with them.
        assertEquals(175, next.contentBinding.webView.getSettings().getTextZoom());
        assertTrue(page(next).contains("background:#121212"));
    }

    @Test
    public void downloadAndNextLeadToThePaymentScreenForALockedItemAndOtherwiseSaveAndOpenTheNext() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        // The last argument marks the content as locked, so a non-member sees the locked message
        // instead of the WebView and no HTML is loaded at all.
        Store.Content locked = ContentFixture.content(store, "t", "Genetics", "<p>Secret</p>", true);
        Store.Content lockedNext = ContentFixture.content(store, "t", "Genetics 2", "<p>More</p>", true);
        // Both items share one course id and take orders 1 and 2, so the item after locked is
        // lockedNext.
        locked.courseId = "c" + locked.conId;
        lockedNext.courseId = locked.courseId;
        locked.order = 1;
        lockedNext.order = 2;

        DocViewerActivity activity = open(locked);
        assertEquals(View.VISIBLE, activity.contentBinding.tvLockedMessage.getVisibility());
        assertEquals(View.GONE, activity.contentBinding.webView.getVisibility());
        assertNull(shadowOf(activity.contentBinding.webView).getLastLoadDataWithBaseURL());

        activity.otherOptionBinding.tvDownload.performClick();
        // For a non-member the download button shows an upsell dialog; its upgrade button
        // dismisses it and starts the payment screen.
        AlertDialog upsell = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(upsell.isShowing());
        upsell.findViewById(R.id.btnUpgrade).performClick();
        assertFalse(upsell.isShowing());
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        // The extras pin what the payment screen gets from this button: the source name, the
        // document id prefixed with "did=", the bundle id, a "0" course id and the membership
        // flag.
        assertEquals("0", payment.getStringExtra("courseId"));
        assertEquals("Content Download Button", payment.getStringExtra("source"));
        assertEquals("did=" + locked.documentId, payment.getStringExtra("id"));
        assertEquals(7, payment.getIntExtra("bundleId", 0));
        assertTrue(payment.getBooleanExtra("isInfinity", false));
        // Building the payment screen from this exact intent and finding it not finishing shows
        // that these extras are enough for it to start.
        assertFalse(Robolectric.buildActivity(PaymentBaseActivity.class, payment).setup().get().isFinishing());

        assertEquals(View.VISIBLE, activity.otherOptionBinding.tvNext.getVisibility());
        activity.otherOptionBinding.tvNext.performClick();
        // getNextStartedActivity removes the intent it returns, so this is the one from the next
        // button, not the one checked above.
        payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Paid Content", payment.getStringExtra("source"));
        assertFalse(Robolectric.buildActivity(PaymentBaseActivity.class, payment).setup().get().isFinishing());

        // A member saves an open document for offline reading, and next opens the next item.
        ContentFixture.signIn(store, true);
        DocViewerActivity member = open(locked);
        member.otherOptionBinding.tvDownload.performClick();
        assertEquals("Saved for offline reading", ShadowToast.getTextOfLatestToast());
        // The offline copy is an HTML file named by content id under offline_docs in the app's
        // files directory.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline_docs/" + locked.conId + ".html");
        assertTrue(saved.isFile());
        member.otherOptionBinding.tvNext.performClick();
        Intent next = shadowOf(member).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lockedNext.conId, next.getLongExtra("conId", 0));
        // Next replaces the viewer: it starts the viewer for the next item and finishes the
        // current one.
        assertTrue(member.isFinishing());
    }
}
