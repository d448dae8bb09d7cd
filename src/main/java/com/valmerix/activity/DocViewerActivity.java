/*
 * Shows one document. onCreate reads the extras and the stored format and text size, observes the
 * view model's content, error, deep link and report streams, and then asks it to load conId. The
 * first content inflates the simple view stub, and its inflate listener receives that detail;
 * later items go straight to showContent. showContent either shows the locked message or calls
 * renderDocument. renderDocument wraps HTML content in a page with the format's colours and a
 * highlighting script, or sends PDF content to the PDF viewer. Highlights pass between the page
 * and highlightsJson through JavaScript calls and are saved through the view model.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.databinding.ActivityDocViewerBinding;
import com.valmerix.databinding.CreateCourseBinding;
import com.valmerix.databinding.DialogDownloadUpsellBinding;
import com.valmerix.databinding.DialogReportProblemBinding;
import com.valmerix.databinding.DialogTextSizeBinding;
import com.valmerix.databinding.DocContentBinding;
import com.valmerix.databinding.DocViewerBinding;
import com.valmerix.databinding.OtherOptionsBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.util.CommonUtil;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a document (opened with its conId and contentType): the motion header shows while the
 * server sends it, then the simple view shows it with its options: the light or dark format and
 * the text size, highlights kept on the server, download, report, share link and the next item
 * of its course. Locked items lead to the plans screen.
 */
public class DocViewerActivity extends BaseActivity {
    public final String TAG = "DocViewerActivity";
    /**
     * The reading formats: 0 follows the app's theme, 1 is light and 2 is dark.
     */
    public static final int FORMAT_DEFAULT = 0;
    public static final int FORMAT_LIGHT = 1;
    public static final int FORMAT_DARK = 2;
    /**
     * The text size in percent: from 50 to 200 in steps of 25.
     */
    public static final int TEXT_SIZE_MIN = 50;
    public static final int TEXT_SIZE_MAX = 200;
    public static final int TEXT_SIZE_STEP = 25;

    public ActivityDocViewerBinding binding;
    public ContentViewModel mContVModel;
    public DocContentBinding contentBinding;
    public OtherOptionsBinding otherOptionBinding;
    public CreateCourseBinding headerBinding;
    /**
     * onContentLoaded inflates the stub only while this is false. A ViewStub can be inflated once
     * only, so after that every content must go to showContent.
     */
    public boolean isSimpleViewAdded;
    /**
     * The download upsell dialog; null until the first download of a locked item.
     */
    public AlertDialog alertDialog;
    public BottomSheetDialog formatSheet;
    /**
     * One of FORMAT_DEFAULT, FORMAT_LIGHT or FORMAT_DARK, stored in preferences under doc_format
     * by applyDocFormat.
     */
    public int docFormat;
    /**
     * A percent stored under doc_text_size. The plus button stops it at TEXT_SIZE_MAX.
     */
    public int textSize;
    /**
     * The web view's latest vertical scroll offset, updated on every scroll by the listener set in
     * setupSimpleView.
     */
    public int lastScrollPosition;
    /**
     * The user's highlights in this document: a JSON array of {startOffset, endOffset} ranges.
     */
    public String highlightsJson;
    public HighlightInterface highlightInterface;
    public ContentDetail content;
    public long conId;
    public String contentType;
    /**
     * The item's place in the list it was opened from; the next item is one further.
     */
    public int position;

    public ContentViewModel getMContVModel() {
        return mContVModel;
    }

    /**
     * Asks for the notification permission; the answer needs nothing more here.
     */
    public final androidx.activity.result.ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });

    public ActivityDocViewerBinding requireBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        binding = ActivityDocViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        conId = getIntent().getLongExtra("conId", 0);
        contentType = getIntent().getStringExtra("contentType");
        position = getIntent().getIntExtra("position", 0);
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mContVModel.init(this);
        // Stored choices carry over between documents. Missing keys give the default format and
        // 100 percent text.
        docFormat = mContVModel.defaultPreferences.getInt("doc_format", FORMAT_DEFAULT);
        textSize = mContVModel.defaultPreferences.getInt("doc_text_size", 100);
        DocViewerBinding header = (DocViewerBinding) binding.motionHeader;
        header.tvHeaderTitle.setText(R.string.doc_loading);
        mContVModel.getContentDetailLiveData.observe(this, this::onContentLoaded);
        // A null message falls back to the generic error text. The header spinner is hidden in
        // either case.
        mContVModel.contentError.observe(this, message -> {
            header.headerProgress.setVisibility(View.GONE);
            header.tvHeaderMessage.setVisibility(View.VISIBLE);
            header.tvHeaderMessage.setText(message == null ? getString(R.string.something_went_wrong) : message);
        });
        mContVModel.deepLink.observe(this, this::shareLink);
        mContVModel.reportResult.observe(this, this::showReportResult);
        // Every observer is attached before the load starts, so no result or error is missed.
        mContVModel.loadContent(this, conId, contentType);
    }

    /**
     * The first content inflates the simple view, whose listener shows it; later ones show in it.
     */
    public void onContentLoaded(ContentDetail detail) {
        if (!isSimpleViewAdded) {
            ViewStub stub = binding.simpleViewStub;
            // showContent reads headerBinding, otherOptionBinding and contentBinding, so it can
            // run only after the stub's views exist. The first detail therefore travels with the
            // inflate listener.
            stub.setOnInflateListener(new DocViewerInflateListener(this, stub, detail));
            stub.inflate();
        } else {
            showContent(detail);
        }
    }

    /**
     * Wires the simple view's toolbar, web view and option bar.
     */
    public void setupSimpleView() {
        // Uses headerBinding, contentBinding and otherOptionBinding, so this must run only after
        // the simple view stub has been inflated.
        ToolbarBinding toolbar = (ToolbarBinding) headerBinding.toolbar;
        toolbar.ivBackButton.setVisibility(View.VISIBLE);
        toolbar.ivBackButton.setOnClickListener(v -> finish());
        toolbar.ivShare.setVisibility(View.VISIBLE);
        toolbar.ivShare.setOnClickListener(v -> showSharePopup());
        toolbar.ivMore.setVisibility(View.VISIBLE);
        toolbar.ivMore.setOnClickListener(v -> showFormatSheet());

        WebView webView = contentBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        highlightInterface = new HighlightInterface(this);
        // The page reaches this object as window.Android. Its @JavascriptInterface calls arrive on
        // a web view thread, not the main thread.
        webView.addJavascriptInterface(highlightInterface, "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Posted, so the runnable runs after onPageFinished has returned.
                view.post(new DocViewerRunnable(DocViewerActivity.this, 0));
            }
        });
        webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> lastScrollPosition = scrollY);
        // Applies the stored text size now that contentBinding exists, and writes the same size
        // back to preferences.
        applyTextSize();

        otherOptionBinding.tvFormat.setOnClickListener(v -> showFormatSheet());
        otherOptionBinding.tvHighlight.setOnClickListener(v -> highlightSelection());
        otherOptionBinding.tvDownload.setOnClickListener(v -> onDownloadClick());
        otherOptionBinding.tvReport.setOnClickListener(v -> showReportSheet());
        otherOptionBinding.tvNext.setOnClickListener(v -> onNextClick());
    }

    /**
     * Shows the document, or the locked message when the user's plan does not cover it.
     */
    public void showContent(ContentDetail detail) {
        content = detail;
        highlightsJson = detail.getHighlights();
        ((ToolbarBinding) headerBinding.toolbar).tvTitle.setText(detail.getTitle());
        // A next conId of 0 means there is no next item, so the button hides. onNextClick checks
        // the same value.
        otherOptionBinding.tvNext.setVisibility(detail.getNextConId() != 0 ? View.VISIBLE : View.GONE);
        otherOptionBinding.tvHighlight.setEnabled(!detail.isLocked());
        binding.upgradeText.setVisibility(detail.isLocked() ? View.VISIBLE : View.GONE);
        // The screen name is passed in a Ref holder. It is "Video" when the contentType this
        // screen opened with is v, and "Pdf" for every other type.
        kotlin.jvm.internal.Ref.ObjectRef<String> screen = new kotlin.jvm.internal.Ref.ObjectRef<>();
        screen.element = "v".equalsIgnoreCase(contentType) ? "Video" : "Pdf";
        binding.upgradeText.setOnClickListener(new com.valmerix.Course.MultiActionClickListener(3, this, screen));
        // A locked item never reaches renderDocument from here. The spinner hides because nothing
        // will load.
        if (detail.isLocked()) {
            contentBinding.progressView.setVisibility(View.GONE);
            contentBinding.webView.setVisibility(View.GONE);
            contentBinding.tvLockedMessage.setVisibility(View.VISIBLE);
        } else {
            contentBinding.tvLockedMessage.setVisibility(View.GONE);
            contentBinding.webView.setVisibility(View.VISIBLE);
            renderDocument();
        }
    }

    /**
     * Whether the document shows dark: the dark format, or the default one in the app's dark
     * theme.
     */
    private boolean isDark() {
        if (docFormat == FORMAT_DEFAULT) {
            return CommonUtil.Companion.getThemeMode(this).equalsIgnoreCase("dark_mode_yes");
        }
        return docFormat == FORMAT_DARK;
    }

    /**
     * Picks the highlight colour from isDark, so highlights painted after a format change match
     * the new background.
     */
    private String highlightColor() {
        return isDark() ? "#0A4604" : "#CCFF00";
    }

    /**
     * Loads the document's HTML in the format's colours, with the user's highlights painted.
     */
    public void renderDocument() {
        // applyDocFormat calls this at any time, so it must do nothing before content arrives or
        // while the item is locked.
        if (content == null || content.isLocked()) {
            return;
        }
        if ("p".equalsIgnoreCase(content.getContentType())) {
            // A PDF shows in the PDF viewer, whose first drawn page hides the loader.
            contentBinding.progressView.setVisibility(View.VISIBLE);
            contentBinding.webView.setVisibility(View.GONE);
            // The PDF path returns early, so format colours and highlights apply only to HTML
            // content.
            com.github.barteksc.pdfviewer.PDFView pdfView = contentBinding.getRoot().findViewById(R.id.pdfView);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromBytes(content.getContent().getBytes(StandardCharsets.ISO_8859_1)).onRender(new com.valmerix.Course.MultiCallbackAdapter(this, 2)).load();
            return;
        }
        boolean dark = isDark();
        // A null or empty highlights string becomes [], so the hightLightR call below stays valid
        // script.
        String highlights = TextUtils.isEmpty(highlightsJson) ? "[]" : highlightsJson;
        // The highlights JSON and the colour are written into the page as the arguments of
        // hightLightR. That call sits at the end of body, so it runs after the content is parsed.
        // For example, [{"startOffset":3,"endOffset":8}] paints the text between body offsets 3
        // and 8.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{background:" + (dark ? "#121212" : "#FFFFFF") + ";color:"
                + (dark ? "#E0E0E0" : "#212121") + ";padding:12px;}</style>"
                + "<script>" + SELECTION_SCRIPT + "</script></head><body>" + content.getContent()
                + "<script>hightLightR(" + highlights + ",'" + highlightColor() + "');</script></body></html>";
        contentBinding.progressView.setVisibility(View.VISIBLE);
        // The container takes the same background as the page body, so the area around the web
        // view matches the chosen format.
        contentBinding.getRoot().setBackgroundColor(dark ? 0xFF121212 : 0xFFFFFFFF);
        contentBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Keeps the chosen format and shows the document in it.
     */
    public void applyDocFormat() {
        mContVModel.defaultPreferences.edit().putInt("doc_format", docFormat).apply();
        renderDocument();
    }

    /**
     * Keeps the chosen text size and applies it to the document.
     */
    public void applyTextSize() {
        mContVModel.defaultPreferences.edit().putInt("doc_text_size", textSize).apply();
        // contentBinding is null until the simple view exists. The size is still saved then, and
        // setupSimpleView applies it when it calls this method.
        if (contentBinding != null) {
            // setTextZoom takes a percent. For example, 125 shows the text at 1.25 times its
            // normal size.
            contentBinding.webView.getSettings().setTextZoom(textSize);
        }
    }

    /**
     * The format and text size sheet.
     */
    public void showFormatSheet() {
        DialogTextSizeBinding sheetBinding = DialogTextSizeBinding.inflate(getLayoutInflater());
        formatSheet = new BottomSheetDialog(this);
        formatSheet.setContentView(sheetBinding.getRoot());
        // The seek bar counts steps from the minimum. For example, 125 percent gives (125 − 50) /
        // 25 = 3, and 200 gives 6.
        sheetBinding.textSizeProgress.setProgress((textSize - TEXT_SIZE_MIN) / TEXT_SIZE_STEP);
        sheetBinding.tvLight.setOnClickListener(v -> {
            docFormat = FORMAT_LIGHT;
            mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_light", null);
            applyDocFormat();
        });
        sheetBinding.tvDark.setOnClickListener(new ShareActionClickListener(0, this, formatSheet));
        sheetBinding.ivMinus.setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(3, this, sheetBinding));
        sheetBinding.ivPlus.setOnClickListener(v -> {
            // At 200 a tap changes nothing. Each accepted tap adds 25 to the size and one step to
            // the bar, so the two stay in step.
            if (textSize < TEXT_SIZE_MAX) {
                textSize += TEXT_SIZE_STEP;
                sheetBinding.textSizeProgress.setProgress(sheetBinding.textSizeProgress.getProgress() + 1);
                mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_inc", null);
                applyTextSize();
            }
        });
        formatSheet.show();
    }

    /**
     * Asks the page for the selected range; HighlightResultCallback keeps and saves it.
     */
    public void highlightSelection() {
        if (content == null || content.isLocked()) {
            return;
        }
        // evaluateJavascript gives the callback the script's return value as a JSON string, for
        // example {"startOffset":3,"endOffset":8}. With no selection both offsets are 0.
        contentBinding.webView.evaluateJavascript("getSelectionRange()",
                new HighlightResultCallback(this, highlightInterface));
    }

    /**
     * Sends the highlights to the server and paints them in the page.
     */
    public void saveHighlights() {
        // highlightsJson must already hold the updated array. The same string is sent to the
        // server and then painted again in the page.
        mContVModel.saveHighlights(this, conId, highlightsJson);
        contentBinding.webView.evaluateJavascript("hightLightR(" + highlightsJson + ",'" + highlightColor() + "')", null);
    }

    /**
     * A member saves an open document to read offline; anyone else is offered the plans.
     */
    public void onDownloadClick() {
        if (content == null) {
            return;
        }
        // A locked item, or a user without a subscription, gets the upsell dialog, and nothing is
        // written.
        if (content.isLocked() || !mContVModel.userCacheManager.isSubscribed()) {
            DialogDownloadUpsellBinding upsell = DialogDownloadUpsellBinding.inflate(getLayoutInflater());
            upsell.btnUpgrade.setOnClickListener(new DocViewerClickListener(this, 1));
            alertDialog = new AlertDialog.Builder(this).setView(upsell.getRoot()).create();
            alertDialog.show();
            return;
        }
        // Files go under offline_docs in the app's private files directory, one per conId. For
        // example, conId 42 gives offline_docs/42.html, and a later download overwrites it.
        File folder = new File(getFilesDir(), "offline_docs");
        folder.mkdirs();
        // try-with-resources closes the stream even when the write fails. A failure shows the
        // generic error toast instead of the saved one.
        try (FileOutputStream out = new FileOutputStream(new File(folder, conId + ".html"))) {
            out.write(content.getContent().getBytes(StandardCharsets.UTF_8));
            Toast.makeText(this, R.string.doc_saved_offline, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the next item of the course, or the plans when it is locked.
     */
    public void onNextClick() {
        if (content == null || content.getNextConId() == 0) {
            return;
        }
        if (content.isNextLocked()) {
            // A locked next item is handed, with the next position, to DocViewerNextClickCoroutine
            // instead of being opened.
            new DocViewerNextClickCoroutine(position + 1, this).run();
            return;
        }
        String nextType = content.getNextContentType();
        // Types v and c open ContentDisplayActivity. Every other type, including null, opens
        // another DocViewerActivity.
        boolean video = "v".equalsIgnoreCase(nextType) || "c".equalsIgnoreCase(nextType);
        Intent intent = new Intent(this, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        intent.putExtra("conId", content.getNextConId());
        intent.putExtra("contentType", nextType);
        intent.putExtra("position", position + 1);
        startActivity(intent);
        // This screen finishes, so back from the next item returns to whatever opened this one.
        finish();
    }

    public void showReportSheet() {
        DialogReportProblemBinding reportBinding = DialogReportProblemBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(reportBinding.getRoot());
        reportBinding.btnSubmit.setOnClickListener(new ClickActionListener(1, sheet, this, reportBinding));
        sheet.show();
    }

    /**
     * Sends the problem the user described (from the report sheet when fromSheet); an empty one
     * is asked for again.
     */
    public void showReportDetailsBottomSheet(boolean fromSheet, String problem) {
        // Null, empty and all-whitespace text count as empty. Only a call from the sheet reopens
        // the sheet.
        if (TextUtils.isEmpty(problem == null ? null : problem.trim())) {
            Toast.makeText(this, R.string.doc_report_empty, Toast.LENGTH_SHORT).show();
            if (fromSheet) {
                showReportSheet();
            }
            return;
        }
        mContVModel.firebaseAnalytics.logEvent("DocScr_report_submit", null);
        // The trimmed text is sent. The server's answer comes back through reportResult to
        // showReportResult.
        mContVModel.reportContent(this, conId, problem.trim());
    }

    private void showReportResult(String message) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        android.widget.TextView text = new android.widget.TextView(this);
        // 24 dp in pixels. For example, 72 px at density 3.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(message);
        sheet.setContentView(text);
        sheet.show();
    }

    /**
     * Asks the server for a link to this content (the item at index of the screen's list, shared
     * from sourceType with shareType), which is then shared.
     */
    public void apiCallForDeepLink(int index, int sourceType, int shareType) {
        mContVModel.firebaseAnalytics.logEvent("DocScr_share_click", null);
        mContVModel.createDeepLink(this, conId, index, sourceType, shareType);
    }

    private void shareLink(String link) {
        String title = content == null ? "" : content.getTitle() + "\n";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title + link);
        // createChooser shows the app picker every time instead of using a remembered default app.
        startActivity(Intent.createChooser(send, getString(R.string.doc_share_using)));
    }

    @Override
    protected void onDestroy() {
        // Each dialog is dismissed if it is showing, so its window does not outlive the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (formatSheet != null && formatSheet.isShowing()) {
            formatSheet.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The page's bridge to the app: the page calls highlight() when the reader chooses to
     * highlight the selected text.
     */
    public static class HighlightInterface {
        public final Context context;
        private final DocViewerActivity activity;

        public HighlightInterface(DocViewerActivity activity) {
            this.context = activity;
            this.activity = activity;
        }

        @JavascriptInterface
        public void highlight() {
            // Bridge calls arrive off the main thread. highlightSelection touches the web view, so
            // it is moved onto the UI thread.
            activity.runOnUiThread(activity::highlightSelection);
        }
    }

    /**
     * getSelectionRange() gives the selection as text offsets in the body; hightLightR(ranges,
     * colour) paints ranges given that way.
     */
    private static final String SELECTION_SCRIPT =
            "function textOffset(n,o){var r=document.createRange();r.selectNodeContents(document.body);"
            + "r.setEnd(n,o);return r.toString().length;}"
            + "function getSelectionRange(){var s=window.getSelection();"
            + "if(!s||s.rangeCount==0)return {startOffset:0,endOffset:0};var r=s.getRangeAt(0);"
            + "return {startOffset:textOffset(r.startContainer,r.startOffset),"
            + "endOffset:textOffset(r.endContainer,r.endOffset)};}"
            + "function hightLightR(ranges,color){ranges.forEach(function(h){"
            + "var w=document.createTreeWalker(document.body,NodeFilter.SHOW_TEXT),n,pos=0,parts=[];"
            + "while(n=w.nextNode()){var end=pos+n.length;if(end>h.startOffset&&pos<h.endOffset)"
            + "parts.push([n,Math.max(0,h.startOffset-pos),Math.min(n.length,h.endOffset-pos)]);pos=end;}"
            + "parts.forEach(function(p){var r=document.createRange();r.setStart(p[0],p[1]);r.setEnd(p[0],p[2]);"
            + "var s=document.createElement('span');s.style.backgroundColor=color;r.surroundContents(s);});});}";

    // The toolbar share icon's popup: the link is shared through the app the user picks.
    public void showSharePopup() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet_share_options, null, false);
        // Two options of the sheet are hidden. Only tvShareApps is wired, to a listener given this
        // activity and the sheet.
        view.findViewById(R.id.tvShareWhatsapp).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareEarn).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareApps).setOnClickListener(new DualTargetClickListener(0, this, sheet));
        sheet.setContentView(view);
        sheet.show();
        // The popup view event is logged after the sheet is shown.
        mContVModel.firebaseAnalytics.logEvent("Share_popup1_view", null);
    }
}
