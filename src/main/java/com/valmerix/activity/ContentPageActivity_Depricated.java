/*
 * Shows one content item. onCreate reads conId, contentType and the other extras, wires the web
 * view's tap listener and page-finished hook, and then asks ContentViewModel to load the item; its
 * LiveData delivers the result to showContent. showContent parses the highlights, chooses the PDF
 * viewer or the web view, opens the limit dialog for a locked item and restarts the offer
 * countdown from the seconds the item carries. The first back press is intercepted to offer the
 * rating sheet. onDestroy cancels the timer and closes that sheet so neither outlives the screen.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.databinding.RatingDialogBinding;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.util.CommonUtil;
import com.valmerix.viewmodels.ContentViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The earlier content page (opened with its conId and contentType): the content fills the screen,
 * a quick tap shows the title overlay for a few seconds, the offer on its plan counts down, and a
 * reader leaving it is asked once to rate the app.
 */
public class ContentPageActivity_Depricated extends BaseActivity {
    public ContentViewModel mContVModel;
    public FirebaseAnalytics firebaseAnalytics;
    public WebView contentView;
    public View overlayView;
    public TextView overlayTitle;
    public TextView offerTimerText;
    public ContentDetail content;
    public long conId;
    public String contentType;
    /**
     * When the current press began (System.currentTimeMillis), to tell a tap from a longer press.
     */
    public long touchDownTime;
    /**
     * The overlay answers taps once the content shows, unless it is locked.
     */
    public boolean isOverlayEnabled;
    public boolean isOverlayLocked;
    /**
     * Set while the overlay's delayed hide is posted.
     */
    public boolean isDelayedActionPosted;
    /**
     * The seconds left of the offer; 0 once it has run out.
     */
    public long offerSecondsLeft;
    /**
     * The running countdown. showContent replaces it after cancelling the old one, and onDestroy
     * cancels it.
     */
    public OfferCountDownTimer offerCountDownTimer;
    public Context ratingContext;
    public SharedPreferences ratingPrefs;
    public BottomSheetDialog ratingDialog;
    public Context activityContext;
    public boolean isOpenedFromCourse;
    /**
     * The user's highlights in the content, painted once the page has loaded, in highlightColor.
     */
    public ArrayList<JSONObject> selectedHighlights;
    public String highlightColor;
    /**
     * The place in the content to scroll to once it has loaded (the pdfAnchor extra), if any.
     */
    public String pdfAnchor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        setContentView(R.layout.activity_content_page);
        // conId is 0 when the extra is absent, and loadContent receives that value unchanged.
        conId = getIntent().getLongExtra("conId", 0);
        contentType = getIntent().getStringExtra("contentType");
        isOpenedFromCourse = getIntent().getBooleanExtra("isOpenedFromCourse", false);
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        // The view model is initialised before its firebaseAnalytics and defaultPreferences are
        // read on the lines below.
        mContVModel.init(this);
        firebaseAnalytics = mContVModel.firebaseAnalytics;
        ratingContext = this;
        activityContext = this;
        pdfAnchor = getIntent().getStringExtra("pdfAnchor");
        ratingPrefs = mContVModel.defaultPreferences;
        contentView = findViewById(R.id.contentView);
        overlayView = findViewById(R.id.overlayView);
        overlayTitle = findViewById(R.id.tvPageTitle);
        offerTimerText = findViewById(R.id.offerTimerText);
        contentView.setOnTouchListener(new ContentPageTapListener(this));
        findViewById(R.id.tvViewAll).setOnClickListener(new com.valmerix.Course.ClickDispatchListener(this, 1));
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // post queues the runnable on the UI thread, so it runs after onPageFinished has
                // returned.
                view.post(new androidx.activity.e(ContentPageActivity_Depricated.this, 3));
            }
        });
        // The observer is attached before loadContent, so the loaded detail reaches showContent.
        // Every later value calls showContent again.
        mContVModel.getContentDetailLiveData.observe(this, this::showContent);
        mContVModel.loadContent(this, conId, contentType);
    }

    public void showContent(ContentDetail detail) {
        content = detail;
        // A fresh list on each delivery, so a reload replaces the highlights instead of adding to
        // them.
        selectedHighlights = new ArrayList<>();
        try {
            // A null or empty highlights string is read as an empty array. Malformed JSON ends the
            // loop at the bad entry and keeps the entries added before it. The rest of showContent
            // still runs.
            JSONArray highlights = new JSONArray(TextUtils.isEmpty(detail.getHighlights()) ? "[]" : detail.getHighlights());
            for (int i = 0; i < highlights.length(); i++) {
                selectedHighlights.add(highlights.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        overlayTitle.setText(detail.getTitle());
        // A locked item's body is the locked message string, and it always goes to the web view,
        // because the PDF branch needs an unlocked item.
        String body = detail.isLocked() ? getString(R.string.doc_locked_message) : detail.getContent();
        // For example, an unlocked item of type "P" takes the PDF branch, while a locked "p" item
        // shows the locked message as HTML.
        if (!detail.isLocked() && "p".equalsIgnoreCase(detail.getContentType())) {
            // A PDF shows in the PDF viewer, which reports its page count.
            contentView.setVisibility(View.GONE);
            com.github.barteksc.pdfviewer.PDFView pdfView = findViewById(R.id.pdfView);
            pdfView.setVisibility(View.VISIBLE);
            // The content string becomes bytes again through ISO-8859-1, which maps each char from
            // 0 to 255 to the byte of the same value.
            pdfView.fromBytes(body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).onLoad(new com.valmerix.Course.MultiCallbackAdapter(this, 1)).load();
        } else {
            contentView.loadDataWithBaseURL(null, TextUtils.isEmpty(body) ? "" : body, "text/html", "utf-8", null);
        }
        // Overlay taps are honoured only from this point, once the first content has arrived.
        isOverlayEnabled = true;
        if (detail.isLocked()) {
            android.app.Dialog limit = new android.app.Dialog(this);
            limit.setContentView(R.layout.dialog_content_limit);
            limit.findViewById(R.id.tvLimitLearnMore).setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 2));
            limit.show();
        }
        // Any running countdown is cancelled first, so a second delivery does not leave two timers
        // updating offerTimerText.
        if (offerCountDownTimer != null) {
            offerCountDownTimer.cancel();
        }
        offerSecondsLeft = detail.getOfferSecondsLeft();
        if (offerSecondsLeft > 0) {
            offerTimerText.setVisibility(View.VISIBLE);
            // The timer takes milliseconds. For example, 90 seconds left gives 90000.
            offerCountDownTimer = new OfferCountDownTimer(this, offerSecondsLeft * 1000);
            offerCountDownTimer.start();
        } else {
            // Zero or negative seconds hide the timer text.
            offerTimerText.setVisibility(View.GONE);
        }
    }

    /**
     * A reader who has not rated the app is asked once, as they leave the page.
     */
    @Override
    public void onBackPressed() {
        // ratingDialog is set by the first showRatingDialog, so the sheet appears at most once per
        // screen. The first back press shows it, and the next one leaves even if the app is still
        // unrated.
        if (ratingDialog == null && !ratingPrefs.getBoolean("is_app_rated", false)) {
            showRatingDialog();
            return;
        }
        super.onBackPressed();
    }

    public void showRatingDialog() {
        RatingDialogBinding ratingBinding = RatingDialogBinding.inflate(getLayoutInflater());
        ratingDialog = new BottomSheetDialog(this);
        ratingDialog.setContentView(ratingBinding.getRoot());
        ratingBinding.btnRateNow.setOnClickListener(new DocumentRatingClickListener(this, ratingBinding));
        ratingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops ticking into views that are going away. A showing
        // dialog is dismissed so its window is not leaked with the activity.
        if (offerCountDownTimer != null) {
            offerCountDownTimer.cancel();
        }
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The number of pages of the document, once it has loaded.
     */
    public int totalPages;
}
