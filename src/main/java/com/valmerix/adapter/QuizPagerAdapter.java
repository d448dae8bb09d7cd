/*
 * Builds one ViewPager page per quiz question and grades the answer given on it. instantiateItem
 * inflates a page and renders the question and up to five options. Plain text goes into TextViews
 * with shrunk subscripts and superscripts; HTML that holds images, or an ordered list for the
 * question, goes into WebViews through buildHtml. It then wires the option, mark, discuss and
 * check handlers. The check handler, and a replay path for questions that already carry a user
 * answer, compare the answer with the key by question type, write score and status back into the
 * QuizQuestion, colour the inputs, reveal the solution and feed the shared consecutiveCorrect
 * counter that showStreakToast turns into milestone toasts. setPendingReveal depends on
 * getItemPosition returning POSITION_NONE, so that notifyDataSetChanged rebuilds every page; the
 * first page rebuilt uses up the flag to show its key with a fade-in.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.R;
import com.valmerix.callback.AnswerCheckCallback;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each page object handed to ViewPager is the inflated view itself, so isViewFromObject compares
 * by identity and destroyItem removes the object directly. Most state is public and mutable.
 * instantiateItem reads calculatorEnabled, referenceEnabled, showSubmit and pendingReveal each
 * time it builds a page, so a change to any of them only shows on pages built afterwards.
 */
public final class QuizPagerAdapter extends PagerAdapter {
    /**
     * Six faces are loaded from the app's assets once per adapter and shared by every page. Roboto
     * is picked where option or question HTML contains a sub tag and Lato otherwise, as
     * getTypefaceFor and getRegularTypefaceFor show.
     */
    public final Typeface latoBlack;
    public final Typeface latoBold;
    public final Typeface latoRegular;
    public final Typeface robotoBlack;
    public final Typeface robotoRegular;
    public final Typeface robotoBold;
    /**
     * Resolved once from R.color.red in the constructor and used as the text colour of a wrongly
     * chosen option. greenColor marks right picks and the key's options.
     */
    public final int redColor;
    /**
     * Read through isCalculatorEnabled when a page is built, to show or hide the calculator
     * button. Changing it later affects only pages built afterwards. referenceEnabled below works
     * the same way for the reference-data button.
     */
    public boolean calculatorEnabled;
    public boolean referenceEnabled;
    /**
     * Time of the last ACTION_DOWN on a question WebView, in System.currentTimeMillis terms. All
     * pages share this one field, so a press on one page and a release on another are timed
     * against each other.
     */
    public long lastTapTime;
    /**
     * Optional host callback, checked for null at every call site. onAnswered fires whenever a
     * check, reveal or replay shows a verdict, and onSubmit fires when the submit card is tapped.
     */
    public QuizListener listener;
    public final FirebaseAnalytics analytics;
    /**
     * Built from the activity in the constructor. Its token goes with each mark-for-review
     * request.
     */
    public final UserCacheManager userCache;
    /**
     * Played only on a correct type 1 check, at the 0.2 volume set in the constructor.
     */
    public final MediaPlayer correctSound;
    /**
     * Graded mode. It turns on the replay of stored answers when a page is built, the difficulty
     * label, the Check button for types other than 1, the automatic check of saved type 1 answers
     * and the stricter rule for the submit card. initialDelay also depends on it.
     */
    public final boolean showDifficulty;
    /**
     * When true, pages show the reattempt icon, both toast methods return at once, and a right
     * type 1 answer removes its question from questionMap. The check and replay paths never add a
     * wrong answer to the map in this mode.
     */
    public final boolean isReadOnly;
    /**
     * Hides the discuss card and both marks labels, makes the report link visible after any
     * verdict, and keeps the submit card hidden on every page.
     */
    public final boolean isReview;
    public final boolean showReportQuestion;
    /**
     * Called with 0 and the clicked view at the start of every type 3, 4 or 5 check, before the
     * verdict is worked out. The replay path does not call it.
     */
    public final AnswerCheckCallback answerCallback;
    public final Activity activity;
    /**
     * Read only in instantiateItem. It hides the bookmark icon, pins the wrong-marks label to the
     * end and, in graded mode, decides whether the last page offers the submit card.
     */
    public boolean showSubmit = false;
    /**
     * Length of the current run of right answers across all pages. Right checks add one and wrong
     * checks reset it to 0, in each case only while pendingReveal is false. showStreakToast reads
     * it for the 3, 5 and 8 milestones and for the running count above 8.
     */
    public int consecutiveCorrect;
    public final int greenColor;
    /**
     * Created in the constructor without a Looper argument, so it posts to the thread that built
     * the adapter. All delayed work here goes through it: the solution scroll, the reveal
     * runnable, the scroll-to-top task and the toast tasks.
     */
    public final Handler handler;
    public final String quizId;
    /**
     * Fixed at construction: 1500 when showDifficulty is set, otherwise 0.
     */
    public final int initialDelay;
    public boolean showAnswers;
    public final ArrayList<QuizQuestion> questions;
    /**
     * Map from question id to question, shared with the caller. The check handler adds a wrong
     * answer once per id, guarded by containsKey, when saveWrongAnswers is set and the adapter is
     * not read-only. The reveal runnable adds a missing question whatever the flags say, and
     * read-only pages remove a question once it is answered right.
     */
    public final HashMap<String, QuizQuestion> questionMap;
    /**
     * HTML shown as plain text in the reference dialog. It is read when the button is tapped, not
     * when the page is built, so it may be set after pages exist.
     */
    public String referenceData;
    /**
     * submitButton and currentItemView are overwritten by every instantiateItem call. ViewPager
     * also builds the pages next to the visible one, so both hold the most recently built page,
     * which need not be the page on screen.
     */
    public TextView submitButton;
    public View currentItemView;
    public final boolean saveWrongAnswers;
    /**
     * Replaced for each type 1 page that is built, and given this adapter and that page's
     * position. Like currentItemView, it tracks the last such page built, not the visible one.
     */
    public PracticeAnswerHandler practiceAnswerHandler;
    /**
     * Shared by every adapter instance. showIncorrectToast and showStreakToast store each new
     * toast here, replacing the previous reference, before posting their delayed toast tasks.
     */
    public static Toast toast;

    /**
     * One-shot markers for the milestone toasts. Each is set to its own fixed value when its toast
     * shows and compared with that value before showing again, so each message appears once per
     * adapter. Only wrong checks of types 2 to 5 reset the three streak markers to 0; the accuracy
     * markers are never reset here.
     */
    public Integer goodStartLevel = 0, gettingBetterLevel = 0, impressiveLevel = 0, okayLevel = 0, fireLevel = 0, geniusLevel = 0, perfectionLevel = 0, masterLevel = 0, hatTrickLevel = 0, fiveInRowLevel = 0, streakLevel = 0;
    /**
     * Set through setPendingReveal. While true, a newly built page starts invisible and shows its
     * key. The first page built clears the flag again, and checks made while it is set leave
     * consecutiveCorrect unchanged.
     */
    public boolean pendingReveal = false;

    /**
     * Stores the given flags, list and map by reference, without copying, and loads fonts, colours
     * and the correct-answer sound that every later page reads. Because questions and questionMap
     * stay shared with the caller, the caller sees every setScore, setAnswerStatus and map change
     * the pages make.
     */
    public QuizPagerAdapter(boolean saveWrong, Activity activity, ArrayList<QuizQuestion> questions,
                            boolean showDifficulty, String quizId, boolean showAnswers, boolean isReview,
                            HashMap<String, QuizQuestion> questionMap, boolean isReadOnly, boolean showReportQuestion,
                            AnswerCheckCallback answerCallback) {
        this.activity = activity;
        this.questions = questions;
        this.questionMap = questionMap;
        this.showDifficulty = showDifficulty;
        this.isReadOnly = isReadOnly;
        userCache = new UserCacheManager(activity);
        this.quizId = quizId;
        analytics = FirebaseAnalytics.getInstance(activity);
        latoBold = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        latoBlack = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        latoRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        robotoBlack = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_black.ttf");
        robotoBold = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_bold.ttf");
        robotoRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_regular.ttf");
        greenColor = ContextCompat.getColor(activity, R.color.green);
        redColor = ContextCompat.getColor(activity, R.color.red);
        initialDelay = (showDifficulty ? 1500 : 0);
        handler = new Handler();
        this.isReview = isReview;
        this.showAnswers = showAnswers;
        this.showReportQuestion = showReportQuestion;
        consecutiveCorrect = 0;
        correctSound = MediaPlayer.create(activity, R.raw.correct_1);
        MediaPlayer.create(activity, R.raw.wrong_ans);
        correctSound.setVolume(0.2f, 0.2f);
        PreferenceManager.getDefaultSharedPreferences(activity);
        this.answerCallback = answerCallback;
        this.saveWrongAnswers = saveWrong;
    }

    /**
     * Removes the view that instantiateItem added. The object is that view itself, so the cast
     * reverses the return at the end of instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds the page for position. It inflates the layout, renders the question and options, and
     * wires the handlers; then it applies a pending reveal, restores a saved or given answer and,
     * in graded mode, replays the verdict. Several locals are one-element arrays or final so that
     * the listeners and posted runnables created here can read or change them later. The page is
     * added to container and returned as its own key.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If inflating the normal layout throws, the fallback layout is used. The null checks on
        // the WebViews further down keep rendering on TextViews when findViewById finds no such
        // view.
        try {
            currentItemView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz, container, false);
        } catch (Exception e) {
            currentItemView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz_no_webview, container, false);
        }
        // Background resource for every option reset to the neutral look. It is kept in an array
        // so the click handlers and the grading code share one value.
        final int[] backGroundBlue = new int[]{R.drawable.blue_bg_selector};
        // The question object is used, not copied. Every setter called on it below, such as
        // setScore, setAnswerStatus and setMarkedForReview, changes the entry the caller's list
        // holds.
        final QuizQuestion boundQuestion = questions.get(position);

        TextView tvMarksForCorrect = currentItemView.findViewById(R.id.tvMarksForCorrect);
        TextView tvMarksForIncorrect = currentItemView.findViewById(R.id.tvMarksForIncorrect);
        TextView tvQuestionNo = currentItemView.findViewById(R.id.tvQuestionNo);

        final TextView tvOptionA = currentItemView.findViewById(R.id.tvOptionA);
        final TextView tvOptionB = currentItemView.findViewById(R.id.tvOptionB);
        final TextView tvOptionC = currentItemView.findViewById(R.id.tvOptionC);
        TextView tvOptionD = currentItemView.findViewById(R.id.tvOptionD);
        TextView tvOptionE = currentItemView.findViewById(R.id.tvOptionE);

        final LinearLayout mainLayout = currentItemView.findViewById(R.id.llMain);
        CardView markedd = currentItemView.findViewById(R.id.cvMarkedd);
        final TextView markedtext = currentItemView.findViewById(R.id.tvmarked);
        // A page built while a reveal is pending starts hidden. The runnable posted by the reveal
        // block makes it visible after 100 ms, and a fade raises its alpha over 800 ms.
        if (pendingReveal)
            mainLayout.setVisibility(View.INVISIBLE);
        TextView tvOptionALabel = currentItemView.findViewById(R.id.tvOptionALabel);
        TextView tvOptionBLabel = currentItemView.findViewById(R.id.tvOptionBLabel);
        TextView tvOptionCLabel = currentItemView.findViewById(R.id.tvOptionCLabel);
        TextView tvOptionDLabel = currentItemView.findViewById(R.id.tvOptionDLabel);
        TextView tvOptionELabel = currentItemView.findViewById(R.id.tvOptionELabel);
        final TextView tvOptionAStatus = currentItemView.findViewById(R.id.tvOptionAStatus);
        TextView tvOptionBStatus = currentItemView.findViewById(R.id.tvOptionBStatus);
        TextView tvOptionCStatus = currentItemView.findViewById(R.id.tvOptionCStatus);
        TextView tvOptionDStatus = currentItemView.findViewById(R.id.tvOptionDStatus);
        TextView tvOptionEStatus = currentItemView.findViewById(R.id.tvOptionEStatus);
        TextView tvQuestion = currentItemView.findViewById(R.id.tvQuestion);
        TextView tvSeeMore = currentItemView.findViewById(R.id.tvSeeMore);
        TextView tvSolution = currentItemView.findViewById(R.id.tvSolution);
        final WebView wvQuestion = currentItemView.findViewById(R.id.wvQuestion);
        final WebView wvOptionA = currentItemView.findViewById(R.id.wvOptionA);
        final WebView wvOptionB = currentItemView.findViewById(R.id.wvOptionB);
        final WebView wvOptionC = currentItemView.findViewById(R.id.wvOptionC);
        final WebView wvOptionD = currentItemView.findViewById(R.id.wvOptionD);
        final WebView wvOptionE = currentItemView.findViewById(R.id.wvOptionE);
        final WebView wvSolution = currentItemView.findViewById(R.id.wvSolution);
        final ImageView ivMark = currentItemView.findViewById(R.id.ivMarkFORreview);
        final TextView tvCorrectAnswer = currentItemView.findViewById(R.id.tvCorrectAnswer);
        TextView tvMultipleMsg = currentItemView.findViewById(R.id.tvMultipleMsg);
        final TextView tvDifficultyLevel = currentItemView.findViewById(R.id.tvDifficultyLevel);
        submitButton = currentItemView.findViewById(R.id.tvSubmit);
        final TextView tvMark = currentItemView.findViewById(R.id.tvMark);
        final ImageView ivReattempt = currentItemView.findViewById(R.id.ivReattempt);
        final EditText etAnswer = currentItemView.findViewById(R.id.etAnswer);
        final CardView cvMarks = currentItemView.findViewById(R.id.cvMarks);
        final TextView tvmarkmarkss = currentItemView.findViewById(R.id.tvmarkmarkss);
        final TapAwareLinearLayout llOptionALayout = currentItemView.findViewById(R.id.llOptionALayout);
        final TapAwareLinearLayout llOptionBLayout = currentItemView.findViewById(R.id.llOptionBLayout);
        final TapAwareLinearLayout llOptionCLayout = currentItemView.findViewById(R.id.llOptionCLayout);
        final TapAwareLinearLayout llOptionDLayout = currentItemView.findViewById(R.id.llOptionDLayout);
        final TapAwareLinearLayout llOptionELayout = currentItemView.findViewById(R.id.llOptionELayout);
        final LinearLayout llOptionsLayout = currentItemView.findViewById(R.id.llOptionLayout);
        final LinearLayout llSolution = currentItemView.findViewById(R.id.llSolution);
        final LinearLayout llAnswer = currentItemView.findViewById(R.id.llAnswer);
        final LinearLayout llOneTimeButtonLayout = currentItemView.findViewById(R.id.llOneTimeButtonLayout);
        final LinearLayout llPracticeButtonLayout = currentItemView.findViewById(R.id.llPracticeButtonLayout);
        TextView btnMark = currentItemView.findViewById(R.id.btnMark);
        final TextView btnCheck = currentItemView.findViewById(R.id.btnCheck);
        CardView cvDiscuss = currentItemView.findViewById(R.id.cvDiscuss);
        CardView cvMark = currentItemView.findViewById(R.id.cvMark);
        TextView tvCalculator = currentItemView.findViewById(R.id.btnCalculator);
        TextView tvReferenceData = currentItemView.findViewById(R.id.tvReferenceData);
        View space = currentItemView.findViewById(R.id.space);
        final CardView cvSubmit = currentItemView.findViewById(R.id.cvSubmit);
        final NestedScrollView scrollView = currentItemView.findViewById(R.id.scrollView);
        final LinearLayout llQuesAnswer = currentItemView.findViewById(R.id.llQuesAnswer);

        final TextView tvReportQues = currentItemView.findViewById(R.id.tvReportQues);

        if (isReadOnly) {
            ivReattempt.setVisibility(View.VISIBLE);
        } else {
            ivReattempt.setVisibility(View.GONE);
        }
        if (isReview) {
            cvDiscuss.setVisibility(View.GONE);
            tvMarksForCorrect.setVisibility(View.GONE);
            tvMarksForIncorrect.setVisibility(View.GONE);
        }
        // The report listener gets the adapter, this position and the link itself. The link's
        // visibility is decided later by the reporting, solution and review rules.
        tvReportQues.setOnClickListener(new ReportQuestionListener(this, position, tvReportQues));
        // Marks arrive as strings and are shown with a sign, so correct marks "4" and negative
        // marks "1" read "+4" and "-1". Both labels get a listener that holds the marks card, its
        // text view and the question.
        tvMarksForCorrect.setText(String.format("+%s", boundQuestion.getCorrectMarks()));
        tvMarksForIncorrect.setText(String.format("-%s", boundQuestion.getNegativeMarks()));
        tvMarksForCorrect.setOnClickListener(new MarksForCorrectListener(tvmarkmarkss, boundQuestion, cvMarks));
        tvMarksForIncorrect.setOnClickListener(new MarksForIncorrectListener(tvmarkmarkss, boundQuestion, cvMarks));
        // Lets the global layout listener below measure only once per page, because that callback
        // can fire on every layout pass.
        final boolean[] firstLayoutFlag = {true};
        if (isCalculatorEnabled()) {
            tvCalculator.setVisibility(View.VISIBLE);
            // The calculator opens as a separate activity, MainActivity from the calculator
            // package, on top of the quiz.
            tvCalculator.setOnClickListener(v -> activity.startActivity(new Intent(activity, MainActivity.class)));
        } else {
            tvCalculator.setVisibility(View.GONE);
        }
        // The dialog shows referenceData converted from HTML and then back to a String, so its
        // tags become plain text. When the dialog has a window, it gets a white background inset
        // by 20 pixels on each side.
        if (isReferenceEnabled()) {
            tvReferenceData.setVisibility(View.VISIBLE);
            tvReferenceData.setOnClickListener(v -> {
                Dialog dialog = new AlertDialog.Builder(activity).setTitle("Refernce Data").setMessage(String.valueOf(Html.fromHtml(referenceData))).create();
                if (dialog.getWindow() != null) {
                    ColorDrawable back = new ColorDrawable(Color.WHITE);
                    InsetDrawable inset = new InsetDrawable(back, 20);
                    dialog.getWindow().setBackgroundDrawable(inset);
                }
                dialog.show();
            });
        } else {
            tvReferenceData.setVisibility(View.GONE);
        }
        // Question type, kept in an array because the reveal runnable writes it again. Types 1 and
        // 2 show the option list, and type 2 adds the multiple-answer message and hides the
        // spacer. Type 3 shows a text field; types 4 and 5 show a field restricted to numeric
        // keys.
        final int[] type = new int[1];
        type[0] = boundQuestion.getQuestionType();
        if (type[0] == 2) {
            space.setVisibility(View.GONE);
        } else {
            space.setVisibility(View.VISIBLE);
        }
        // Type 1 pages get a PracticeAnswerHandler, and their Check button stays hidden in every
        // mode, as the button-bar rules near the end of this method show.
        final boolean isPractise = type[0] == 1;
        if (isPractise) {
            practiceAnswerHandler = new PracticeAnswerHandler(this, position);
        }
        // Outside graded mode the report link shows at once when reporting is allowed. In graded
        // mode it waits until a solution is revealed or review mode applies.
        if (!showDifficulty && showReportQuestion)
            tvReportQues.setVisibility(View.VISIBLE);
        switch (type[0]) {
            case 1:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionsLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;
            case 2:
                tvMultipleMsg.setVisibility(View.VISIBLE);
                llOptionsLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;
            case 3:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionsLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionsLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // DigitsKeyListener.getInstance(true, true) accepts digits with an optional sign
                // and a decimal point, which fits the exact-number comparison type 4 makes when
                // checked.
                etAnswer.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;
            case 5:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionsLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Type 5 accepts only digits, dot and comma. Its key is a comma-separated lower
                // and upper bound, checked inclusively on submit.
                etAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789" + "." + ","));
                break;
        }
        // The label is one-based, so position 0 reads "Question 1". The reveal runnable later
        // reuses this array slot to hold a drawable id, after the label has been set.
        final int[] number = {position + 1};
        tvQuestionNo.setText("Question " + number[0]);
        // The mark state comes from the question. Only the string "1" shows the marked look;
        // anything else, empty included, shows the unmarked look with the bookmark icon.
        if (!TextUtils.isEmpty(boundQuestion.getMarkedForReview()) && boundQuestion.getMarkedForReview().equalsIgnoreCase("1")) {
            tvMark.setText(R.string.marked);
            btnMark.setText(R.string.marked);
            tvMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
            ivMark.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
        } else {
            ivMark.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
            tvMark.setText(R.string.mark_for_review);
            btnMark.setText(R.string.mark_for_review);
            tvMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark_blue, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // An empty question leaves the question TextView and WebView as the layout defines them.
        if (!TextUtils.isEmpty(boundQuestion.getQuestion())) {
            // A question with an image or an ordered list goes to the WebView if the layout has
            // one. Everything else goes through Html text in the TextView.
            if ((boundQuestion.getQuestion().contains("<img") || boundQuestion.getQuestion().contains("<ol")) && wvQuestion != null) {
                tvQuestion.setVisibility(View.GONE);
                wvQuestion.setVisibility(View.VISIBLE);
                String html = boundQuestion.getQuestion();
                // Every img tag gets an inline style that caps its width at the page and gives it
                // a white background, so wide images stay within the WebView.
                html = html.replaceAll("<img ", "<img style=\'max-width: 100%; background-color:#FFFFFF\' ");
                html = html.replaceAll("\"", "\"");
                // The body is wrapped in a bold tag and then in buildHtml with changeBorder true,
                // which sets screen_bg_white as the background of the page and of its p elements.
                wvQuestion.loadDataWithBaseURL("", "<b>" + buildHtml(html, true) + "</b>", "text/html; charset=utf-8", "UTF-8", "");
                wvQuestion.setWebViewClient(new QuestionWebViewClient(mainLayout));
                wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                wvQuestion.setOnLongClickListener(new WebViewLongClickListener());
                // Because the listener returns true for every event, the WebView never handles
                // touches itself. A short tap opens the full question HTML through CommonUtil
                // instead, and any exception from that call is swallowed.
                wvQuestion.setOnTouchListener((v, event)
                        -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        lastTapTime = System.currentTimeMillis();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A tap counts when the release comes no later than the system tap timeout
                        // plus 50 ms after the press. With a 100 ms tap timeout, a release at 140
                        // ms opens the question and one at 200 ms does nothing.
                        if (System.currentTimeMillis() - lastTapTime <= ViewConfiguration.getTapTimeout() + 50) {
                            try {
                                CommonUtil.Companion.openQuestionHtml(activity, boundQuestion.getQuestion());
                            } catch (Exception e) {
                            }
                        }
                    }
                    return true;
                });
            } else {
                // A question containing a sub tag switches to Roboto Black; other text keeps the
                // layout's face.
                if (boundQuestion.getQuestion().contains("<sub>"))
                    tvQuestion.setTypeface(robotoBlack);
                tvQuestion.setVisibility(View.VISIBLE);
                if (wvQuestion != null)
                    wvQuestion.setVisibility(View.GONE);
                try {
                    // Each sub and sup body is wrapped in two small tags to shrink it further, so
                    // "x<sup>2</sup>" becomes "x<sup><small><small>2</small></small></sup>".
                    // trimSpanned then gets the length and the converted text.
                    Spanned text = CommonUtil.Companion.fromHtml(boundQuestion.getQuestion().replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>"));
                    tvQuestion.setText(new SpannableStringBuilder(CommonUtil.Companion.trimSpanned(text.length(), text)));
                } catch (Exception e) {
                    tvQuestion.setText(CommonUtil.Companion.fromHtml(boundQuestion.getQuestion()));
                }
                // After layout, measures whether the question overflows the scroll view and, if it
                // does, collapses it behind the see-more link.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int scrollViewContentHeight = scrollView.getChildAt(0).getBottom();
                        int scrollViewHeight = scrollView.getHeight();
                        int scrollY = scrollView.getScrollY();
                        // The flag is cleared before measuring, so later layout passes only remove
                        // the listener.
                        if (firstLayoutFlag[0]) {
                            firstLayoutFlag[0] = false;
                            // runs only on the first layout pass
                            DisplayMetrics displayMetrics = new DisplayMetrics();

                            int width = activity.getResources().getDisplayMetrics().widthPixels;
                            int height = activity.getResources().getDisplayMetrics().heightPixels;
                            int layout1Height = mainLayout.getMeasuredHeight();
                            int layout2Height = llQuesAnswer.getMeasuredHeight();
                            float screenDpi = activity.getResources().getDisplayMetrics().density;
                            int scrollPaddingTop = scrollView.getChildAt(0).getPaddingTop();
                            int scrollPaddingBottom = scrollView.getChildAt(0).getPaddingBottom();
                            int scrollHeight = scrollView.getHeight();
                            int scrollmeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                            int scrollContentMeasure = scrollmeasuredHeight + scrollView.getPaddingTop();
                            int scrollParential = (scrollContentMeasure + scrollView.getPaddingBottom());
                            int measuredHeight2 = llQuesAnswer.getMeasuredHeight();
                            int measuredHeight2AndState = llQuesAnswer.getMeasuredHeightAndState();
                            int layoutHeight = scrollView.getHeight();
                            int childAtHeight = scrollView.getChildAt(0).getHeight();
                            int scrollParentialperfect = (childAtHeight + scrollView.getPaddingTop());
                            int scrollPaddingParential = (scrollParentialperfect + scrollView.getPaddingBottom());
                            // The question overflows when the scroll view is shorter than its
                            // child plus its own top and bottom padding. For example, a 1200 px
                            // scroll view with a 1500 px child and no padding collapses the
                            // question to 7 lines at once. Otherwise maxLines animates to 500 over
                            // 100 ms and the link is hidden.
                            if (layoutHeight < scrollPaddingParential) {
                                tvSeeMore.setVisibility(View.VISIBLE);
                                tvSeeMore.setMovementMethod(LinkMovementMethod.getInstance());
                                ObjectAnimator.ofInt(tvQuestion, "maxLines", 7).setDuration(0).start();
                            } else {
                                ObjectAnimator.ofInt(tvQuestion, "maxLines", 500).setDuration(100).start();
                                tvSeeMore.setVisibility(View.GONE);
                            }
                            // A question of four lines or fewer never needs the link, and its text
                            // is enlarged to 23 in unit 2, which is TypedValue.COMPLEX_UNIT_SP.
                            if (tvQuestion.getLineCount() <= 4) {
                                tvSeeMore.setVisibility(View.GONE);
                                tvQuestion.setTextSize(2, 23);
                            }
                        }
                        // Removed on every call, the first included, so the measuring is not
                        // repeated on later passes.
                        tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                });

                // The see-more listener gets both the question text and the link.
                tvSeeMore.setOnClickListener(new SeeMoreClickListener(tvQuestion, tvSeeMore));
            }
        }

        // Masking drops the alpha byte. Six digits keep leading zeros, so 0x00FF00 is "00ff00".
        String color = String.format("%06x", ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff);
        // Option A takes the TextView path below when it has no img tag or the layout has no
        // WebView for it. Options B to E repeat the same steps with their own views.
        if (!TextUtils.isEmpty(boundQuestion.getOptionA())) {
            if (boundQuestion.getOptionA().contains("<img") && wvOptionA != null) {
                buildHtml(boundQuestion.getOptionA(), false);
                tvOptionA.setVisibility(View.GONE);
                wvOptionA.setVisibility(View.VISIBLE);
                // An image option goes to its WebView wrapped in a paragraph, with buildHtml given
                // false, which selects course_card as the background.
                wvOptionA.loadDataWithBaseURL("", "<p>" + buildHtml(boundQuestion.getOptionA(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionA.setOnLongClickListener(new OptionALongClickListener());
            } else {
                tvOptionA.setVisibility(View.VISIBLE);
                if (wvOptionA != null)
                    wvOptionA.setVisibility(View.GONE);
                // Newlines, paragraph tags and break tags are removed, so "<p>Two</p><br/>"
                // becomes "Two". Sub and sup bodies are then shrunk in the same way as in the
                // question.
                String tvText = boundQuestion.getOptionA().replaceAll("\n", "").replaceAll("</*p.*?>", "").replaceAll("</*br.*?>", "");
                tvText = tvText.replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>");
                tvText = tvText.replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");

                // Roboto Regular is used when the option has subscripts; otherwise the layout's
                // face stays.
                if (tvText.contains("<sub>")) {
                    tvOptionA.setTypeface(robotoRegular);
                }
                Spanned spanned = null;
                // The whole option is wrapped in a span coloured with the pure_black hex string
                // built above, and Html.fromHtml turns it into styled text.
                spanned = Html.fromHtml("<span style=color:#" + color + " !important;>" + tvText + "</span>");

                tvOptionA.setText(spanned);
            }

        }
        if (!TextUtils.isEmpty(boundQuestion.getOptionB())) {
            if (boundQuestion.getOptionB().contains("<img") && wvOptionB != null) {
                tvOptionB.setVisibility(View.GONE);
                wvOptionB.setVisibility(View.VISIBLE);
                wvOptionB.loadDataWithBaseURL("", "<p>" + buildHtml(boundQuestion.getOptionB(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionB.setOnLongClickListener(new OptionBLongClickListener());
            } else {
                tvOptionB.setVisibility(View.VISIBLE);
                if (wvOptionB != null)
                    wvOptionB.setVisibility(View.GONE);
                String tvText = boundQuestion.getOptionB().replaceAll("\n", "").replaceAll("</*p.*?>", "").replaceAll("</*br.*?>", "");
                tvText = tvText.replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>");
                tvText = tvText.replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (tvText.contains("<sub>")) {
                    tvOptionB.setTypeface(robotoRegular);
                }
                Spanned spanned = null;
                spanned = Html.fromHtml("<span style=color:#" + color + " !important;>" + tvText + "</span>");
                tvOptionB.setText(spanned);
            }
        }
        // An empty C, D or E hides its whole option layout, so a question with three options shows
        // three rows. Empty A and B keep their layouts.
        if (!TextUtils.isEmpty(boundQuestion.getOptionC())) {
            if (boundQuestion.getOptionC().contains("<img") && wvOptionC != null) {
                tvOptionC.setVisibility(View.GONE);
                wvOptionC.setVisibility(View.VISIBLE);
                wvOptionC.loadDataWithBaseURL("", "<p>" + buildHtml(boundQuestion.getOptionC(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionC.setOnLongClickListener(new OptionCLongClickListener());
            } else {
                tvOptionC.setVisibility(View.VISIBLE);
                if (wvOptionC != null)
                    wvOptionC.setVisibility(View.GONE);
                String tvText = boundQuestion.getOptionC().replaceAll("\n", "").replaceAll("</*p.*?>", "").replaceAll("</*br.*?>", "");
                tvText = tvText.replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>");
                tvText = tvText.replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (tvText.contains("<sub>")) {
                    tvOptionC.setTypeface(robotoRegular);
                }
                Spanned spanned = null;
                spanned = Html.fromHtml("<span style=color:#" + color + " !important;>" + tvText + "</span>");
                tvOptionC.setText(spanned);
            }
        } else {
            llOptionCLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(boundQuestion.getOptionD())) {
            if (boundQuestion.getOptionD().contains("<img") && wvOptionD != null) {
                tvOptionD.setVisibility(View.GONE);
                wvOptionD.setVisibility(View.VISIBLE);
                wvOptionD.loadDataWithBaseURL("", "<p>" + buildHtml(boundQuestion.getOptionD(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionD.setOnLongClickListener(new OptionDLongClickListener());
            } else {
                tvOptionD.setVisibility(View.VISIBLE);
                if (wvOptionD != null)
                    wvOptionD.setVisibility(View.GONE);
                String tvText = boundQuestion.getOptionD().replaceAll("\n", "").replaceAll("</*p.*?>", "").replaceAll("</*br.*?>", "");
                tvText = tvText.replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>");
                tvText = tvText.replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (tvText.contains("<sub>")) {
                    tvOptionD.setTypeface(robotoRegular);
                }
                Spanned spanned = null;
                spanned = Html.fromHtml("<span style=color:#" + color + " !important;>" + tvText + "</span>");
                tvOptionD.setText(spanned);
            }
        } else {
            llOptionDLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(boundQuestion.getOptionE())) {
            if (boundQuestion.getOptionE().contains("<img") && wvOptionE != null) {
                tvOptionE.setVisibility(View.GONE);
                wvOptionE.setVisibility(View.VISIBLE);
                wvOptionE.loadDataWithBaseURL("", "<p>" + buildHtml(boundQuestion.getOptionE(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionE.setOnLongClickListener(new OptionELongClickListener());
            } else {
                tvOptionE.setVisibility(View.VISIBLE);
                if (wvOptionE != null)
                    wvOptionE.setVisibility(View.GONE);
                String tvText = boundQuestion.getOptionE().replaceAll("\n", "").replaceAll("</*p.*?>", "").replaceAll("</*br.*?>", "");
                tvText = tvText.replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>");
                tvText = tvText.replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (tvText.contains("<sub>")) {
                    tvOptionE.setTypeface(robotoRegular);
                }
                Spanned spanned = null;
                spanned = Html.fromHtml("<span style=color:#" + color + " !important;>" + tvText + "</span>");
                tvOptionE.setText(spanned);
            }
        } else {
            llOptionELayout.setVisibility(View.GONE);
        }

        final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Each option listener gets its own option's text, label and layout, plus the other four
        // options' views, the check button, the adapter, the question and whether the page is type
        // 1. The order of the other options differs between constructors, so the arguments must
        // match the order each constructor expects.
        llOptionALayout.setOnClickListener(new OptionAClickListener(backGroundBlue[0], position, tvOptionB, tvOptionBLabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel, tvOptionC, tvOptionD, tvOptionE, tvOptionA, tvOptionALabel, btnCheck, this, boundQuestion, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionALayout, isPractise));
        llOptionBLayout.setOnClickListener(new OptionBClickListener(backGroundBlue[0], position, tvOptionA, tvOptionALabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel, tvOptionC, tvOptionD, tvOptionE, tvOptionB, tvOptionBLabel, btnCheck, this, boundQuestion, llOptionALayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionBLayout, isPractise));
        llOptionCLayout.setOnClickListener(new OptionCClickListener(backGroundBlue[0], position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel, tvOptionC, tvOptionCLabel, btnCheck, this, boundQuestion, llOptionALayout, llOptionBLayout, llOptionDLayout, llOptionELayout, llOptionCLayout, isPractise));
        llOptionDLayout.setOnClickListener(new OptionDClickListener(backGroundBlue[0], position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC, tvOptionCLabel, tvOptionE, tvOptionELabel, tvOptionD, tvOptionDLabel, btnCheck, this, boundQuestion, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionELayout, llOptionDLayout, isPractise));
        llOptionELayout.setOnClickListener(new OptionEClickListener(backGroundBlue[0], position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC, tvOptionCLabel, tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel, btnCheck, this, boundQuestion, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, isPractise));
        // The text watcher gets the question and the field that types 3 to 5 type their answers
        // into.
        etAnswer.addTextChangedListener(new AnswerTextWatcher(boundQuestion, etAnswer));
        // In graded mode the bookmark icon is hidden and the wrong-marks label is pinned to the
        // end of its RelativeLayout parent. The showSubmit block below does the same.
        if (showDifficulty) {
            ivMark.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }
        if (showSubmit) {
            ivMark.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }

        // Toggles mark-for-review on the question, updates both mark labels and the bookmark icon,
        // flashes a short notice, and reports the new state to the server when the quiz has an id.
        ivMark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.logEvent("TestScr_mark_for_review", null);
                int selectedValue = 0;
                // The current state is read from the button text, so this depends on
                // R.string.mark_for_review reading "Mark for review" (case ignored) and
                // R.string.marked reading exactly "Marked". Any other text changes nothing on
                // screen and sends 1.
                if (btnMark.getText().toString().equalsIgnoreCase("Mark for review")) {
                    boundQuestion.setMarkedForReview("1");
                    tvMark.setText(R.string.marked);
                    btnMark.setText(R.string.marked);
                    tvMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
                    ivMark.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
                    markedd.setVisibility(View.VISIBLE);
                    markedtext.setText(R.string.marked_for_review);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1200);
                    selectedValue = 1;
                } else if (btnMark.getText().equals("Marked")) {
                    boundQuestion.setMarkedForReview("0");
                    markedtext.setText("Unmarked");
                    markedd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                    tvMark.setText(R.string.mark_for_review);
                    btnMark.setText(R.string.mark_for_review);
                    tvMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    ivMark.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
                } else {
                    selectedValue = 1;
                }
                // Without a quiz id the toggle stays local. Otherwise the request carries the quiz
                // id, question id, selectedValue, the cached token and an api key, and is enqueued
                // asynchronously with MarkReviewCallback, which also gets the parameters as a
                // string.
                if (!TextUtils.isEmpty(quizId)) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(quizId, "quizid");
                    builder.add(boundQuestion.getQuestionId(), "QuestionId");
                    builder.add(selectedValue, "selectedValue");
                    builder.add(userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().markForReview(commonParams.getMap()).enqueue(new MarkReviewCallback(activity, commonParams.toString()));
                }
            }
        });

        // The bottom mark card gets the mark button, so its listener acts through that button.
        cvMark.setOnClickListener(new MarkCardClickListener(btnMark));

        cvDiscuss.setOnClickListener(new DiscussClickListener(this, boundQuestion));

        // Grades the answer stored on the question when Check is tapped or driven by performClick.
        // It switches the button bars, notifies the listener, grades by type (score, status,
        // colours, toasts), and then reveals the solution and the difficulty label.
        final View.OnClickListener submitClickListener = v ->
        {
            String s = boundQuestion.getUserAnswer();
            boundQuestion.getUserAnswer();
            // An empty or null answer returns before anything changes, so no button, score or
            // status is touched.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            btnCheck.setVisibility(View.GONE);
            llPracticeButtonLayout.setVisibility(View.VISIBLE);
            llOneTimeButtonLayout.setVisibility(View.GONE);

            // Every type except 1 shows the answer row, type 2 included.
            int questionType = boundQuestion.getQuestionType();
            if (questionType != 1) {
                llAnswer.setVisibility(View.VISIBLE);
            }
            if (listener != null)
                listener.onAnswered();
            int textColor = greenColor;
            // Each case decides right or wrong, sets score and status, and colours the input. The
            // option types also drop their option listeners so later taps cannot change the
            // verdict.
            switch (questionType) {
                // Type 1 compares the whole answer with the key, ignoring case, so "b" matches a
                // key of "B".
                case 1: {
                    int backgroundResId;
                    int statusResId;
                    boolean answeredWrong;
                    if (s.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                        // The sound plays only on a right type 1 check; other types are silent.
                        correctSound.start();
                        if (!pendingReveal) {
                            consecutiveCorrect++;
                        }
                        backgroundResId = R.drawable.green_border;
                        statusResId = R.string.correct_answer_emoji;
                        // Status is written once, as 5 or 55. A question that already holds either
                        // keeps it, so the first verdict stays while the score is overwritten on
                        // every check.
                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(5);
                        }

                        showStreakToast(this, boundQuestion);

                        // In read-only mode a right answer takes the question out of questionMap.
                        if (isReadOnly) {
                            questionMap.remove(boundQuestion.getQuestionId());
                        }
                        // The score is the parsed correct marks for a right answer and minus the
                        // parsed negative marks for a wrong one, so "4" gives 4.0 and "1" gives
                        // -1.0.
                        boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                        answeredWrong = false;
                    } else {
                        if (!pendingReveal) {
                            consecutiveCorrect = 0;
                        }
                        backgroundResId = R.drawable.button_rounded_corner_red;
                        statusResId = R.string.your_answer_emoji;
                        // Outside read-only mode and with saveWrongAnswers set, the first wrong
                        // check of a question calls resetAttempt on it and stores it under its id.
                        // Later wrong checks find the key and leave the map alone.
                        if (!isReadOnly && saveWrongAnswers) {
                            if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                                boundQuestion.resetAttempt();
                                questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                            }
                        }
                        boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(55);
                        }

                        showIncorrectToast(this, boundQuestion);
                        textColor = redColor;
                        answeredWrong = true;
                    }
                    // Only uppercase letters in the user answer are matched here. Each matching
                    // branch paints its option with the verdict background and colour and resets
                    // the other four to the neutral background, so before the key is painted only
                    // the picked option is selected.
                    if (s.contains("A")) {
                        llOptionALayout.setBackgroundResource(backgroundResId);
                        tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                        tvOptionA.setTextColor(textColor);
                        tvOptionALabel.setTypeface(latoBlack);
                        tvOptionALabel.setTextColor(textColor);
                        llOptionALayout.setSelected(true);
                        llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionBLayout.setSelected(false);
                        llOptionCLayout.setSelected(false);
                        llOptionDLayout.setSelected(false);
                        llOptionELayout.setSelected(false);
                        tvOptionAStatus.setText(statusResId);
                        tvOptionAStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("B")) {
                        llOptionBLayout.setBackgroundResource(backgroundResId);
                        tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                        tvOptionB.setTextColor(textColor);
                        tvOptionBLabel.setTypeface(latoBlack);
                        tvOptionBLabel.setTextColor(textColor);
                        llOptionBLayout.setSelected(true);
                        llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionALayout.setSelected(false);
                        llOptionCLayout.setSelected(false);
                        llOptionDLayout.setSelected(false);
                        llOptionELayout.setSelected(false);
                        tvOptionBStatus.setText(statusResId);
                        tvOptionBStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("C")) {
                        llOptionCLayout.setBackgroundResource(backgroundResId);
                        tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                        tvOptionC.setTextColor(textColor);
                        tvOptionCLabel.setTypeface(latoBlack);
                        tvOptionCLabel.setTextColor(textColor);
                        llOptionCLayout.setSelected(true);
                        llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionALayout.setSelected(false);
                        llOptionBLayout.setSelected(false);
                        llOptionDLayout.setSelected(false);
                        llOptionELayout.setSelected(false);
                        tvOptionCStatus.setText(statusResId);
                        tvOptionCStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("D")) {
                        llOptionDLayout.setBackgroundResource(backgroundResId);
                        tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                        tvOptionD.setTextColor(textColor);
                        tvOptionDLabel.setTypeface(latoBlack);
                        tvOptionDLabel.setTextColor(textColor);
                        llOptionDLayout.setSelected(true);
                        llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionALayout.setSelected(false);
                        llOptionBLayout.setSelected(false);
                        llOptionCLayout.setSelected(false);
                        llOptionELayout.setSelected(false);
                        tvOptionDStatus.setText(statusResId);
                        tvOptionDStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("E")) {
                        llOptionELayout.setBackgroundResource(backgroundResId);
                        tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                        tvOptionE.setTextColor(textColor);
                        tvOptionELabel.setTypeface(latoBlack);
                        tvOptionELabel.setTextColor(textColor);
                        llOptionELayout.setSelected(true);
                        llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                        llOptionALayout.setSelected(false);
                        llOptionBLayout.setSelected(false);
                        llOptionCLayout.setSelected(false);
                        llOptionDLayout.setSelected(false);
                        tvOptionEStatus.setText(statusResId);
                        tvOptionEStatus.setVisibility(View.VISIBLE);
                    }
                    // After a wrong pick, the key's options are painted green over the result,
                    // matching the key letter in either case. For example, picking A against a key
                    // of "C" leaves A red with the your-answer label and turns C green with the
                    // correct-answer label.
                    if (answeredWrong) {
                        // highlight the correct option(s) as well
                        String correctAnswer = boundQuestion.getCorrectAnswer();
                        if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                            llOptionALayout.setBackgroundResource(R.drawable.green_border);
                            tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                            tvOptionA.setTextColor(greenColor);
                            tvOptionALabel.setTypeface(latoBlack);
                            tvOptionALabel.setTextColor(greenColor);
                            llOptionALayout.setSelected(true);
                            tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                            tvOptionAStatus.setVisibility(View.VISIBLE);
                        }
                        if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                            llOptionBLayout.setBackgroundResource(R.drawable.green_border);
                            tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                            tvOptionB.setTextColor(greenColor);
                            tvOptionBLabel.setTypeface(latoBlack);
                            tvOptionBLabel.setTextColor(greenColor);
                            llOptionBLayout.setSelected(true);
                            tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                            tvOptionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                            llOptionCLayout.setBackgroundResource(R.drawable.green_border);
                            tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                            tvOptionC.setTextColor(greenColor);
                            tvOptionCLabel.setTypeface(latoBlack);
                            tvOptionCLabel.setTextColor(greenColor);
                            llOptionCLayout.setSelected(true);
                            tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                            tvOptionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                            llOptionDLayout.setBackgroundResource(R.drawable.green_border);
                            tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                            tvOptionD.setTextColor(greenColor);
                            tvOptionDLabel.setTypeface(latoBlack);
                            tvOptionDLabel.setTextColor(greenColor);
                            llOptionDLayout.setSelected(true);
                            tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                            tvOptionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                            llOptionELayout.setBackgroundResource(R.drawable.green_border);
                            tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                            tvOptionE.setTextColor(greenColor);
                            tvOptionELabel.setTypeface(latoBlack);
                            tvOptionELabel.setTextColor(greenColor);
                            llOptionELayout.setSelected(true);
                            tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                            tvOptionEStatus.setVisibility(View.VISIBLE);
                        }
                    }

                    // Clearing the listeners leaves the options inert once graded. Only a rebuilt
                    // page gets them back.
                    llOptionALayout.setOnClickListener(null);
                    llOptionBLayout.setOnClickListener(null);
                    llOptionCLayout.setOnClickListener(null);
                    llOptionDLayout.setOnClickListener(null);
                    llOptionELayout.setOnClickListener(null);
                    break;
                }
                // Type 2 compares the whole answer string with the key, ignoring case, so letter
                // order counts: "AC" against "ac" is right and "CA" against "AC" is wrong. Every
                // letter present is painted in the single verdict colour, and the key is not
                // painted separately.
                case 2: {
                    int backgroundResId;
                    int statusResId;
                    if (s.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                        if (!pendingReveal) {
                            consecutiveCorrect++;
                        }
                        boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                        backgroundResId = R.drawable.green_border;
                        statusResId = R.string.correct_answer_emoji;
                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(5);
                        }

                        showStreakToast(this, boundQuestion);
                    } else {
                        if (!pendingReveal) {
                            consecutiveCorrect = 0;
                        }
                        if (!isReadOnly && saveWrongAnswers) {
                            if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                                boundQuestion.resetAttempt();
                                questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                            }
                        }
                        // A wrong check of types 2 to 5 clears the three streak markers, so those
                        // milestones can fire again on a later run.
                        hatTrickLevel = 0;
                        fiveInRowLevel = 0;
                        streakLevel = 0;
                        boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                        backgroundResId = R.drawable.button_rounded_corner_red;
                        statusResId = R.string.your_answer_emoji;
                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(55);
                        }

                        showIncorrectToast(this, boundQuestion);
                        textColor = redColor;
                    }
                    if (s.contains("A") || s.contains("a")) {
                        llOptionALayout.setBackgroundResource(backgroundResId);
                        tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                        tvOptionA.setTextColor(textColor);
                        tvOptionALabel.setTypeface(latoBlack);
                        tvOptionALabel.setTextColor(textColor);
                        llOptionALayout.setSelected(true);
                        tvOptionAStatus.setText(statusResId);
                        tvOptionAStatus.setVisibility(View.VISIBLE);
                    }

                    if (s.contains("B") || s.contains("b")) {
                        llOptionBLayout.setBackgroundResource(backgroundResId);
                        tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                        tvOptionB.setTextColor(textColor);
                        tvOptionBLabel.setTypeface(latoBlack);
                        tvOptionBLabel.setTextColor(textColor);
                        llOptionBLayout.setSelected(true);
                        tvOptionBStatus.setText(statusResId);
                        tvOptionBStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("C") || s.contains("c")) {
                        llOptionCLayout.setBackgroundResource(backgroundResId);
                        tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                        tvOptionC.setTextColor(textColor);
                        tvOptionCLabel.setTypeface(latoBlack);
                        tvOptionCLabel.setTextColor(textColor);
                        llOptionCLayout.setSelected(true);
                        tvOptionCStatus.setText(statusResId);
                        tvOptionCStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("D") || s.contains("d")) {
                        llOptionDLayout.setBackgroundResource(backgroundResId);
                        tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                        tvOptionD.setTextColor(textColor);
                        tvOptionDLabel.setTypeface(latoBlack);
                        tvOptionDLabel.setTextColor(textColor);
                        llOptionDLayout.setSelected(true);
                        tvOptionDStatus.setText(statusResId);
                        tvOptionDStatus.setVisibility(View.VISIBLE);
                    }
                    if (s.contains("E") || s.contains("e")) {
                        llOptionELayout.setBackgroundResource(backgroundResId);
                        tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                        tvOptionE.setTextColor(textColor);
                        tvOptionELabel.setTypeface(latoBlack);
                        tvOptionELabel.setTextColor(textColor);
                        llOptionELayout.setSelected(true);
                        tvOptionEStatus.setText(statusResId);
                        tvOptionEStatus.setVisibility(View.VISIBLE);
                    }

                    llOptionALayout.setOnClickListener(null);
                    llOptionBLayout.setOnClickListener(null);
                    llOptionCLayout.setOnClickListener(null);
                    llOptionDLayout.setOnClickListener(null);
                    llOptionELayout.setOnClickListener(null);
                    break;
                }
                // Type 3 tells answerCallback that a check started, then compares the text with
                // the key, ignoring case.
                case 3: {
                    answerCallback.onAnswerChecked(0, v);
                    if (!pendingReveal) {
                        // The counter is raised before the comparison, and a wrong answer below
                        // sets it back to 0, so the net effect matches the other types.
                        consecutiveCorrect++;
                    }
                    int backgroundResId;
                    if (s.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                        boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));

                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(5);
                        }

                        showStreakToast(this, boundQuestion);
                        backgroundResId = R.drawable.green_border;
                    } else {
                        if (!pendingReveal) {
                            consecutiveCorrect = 0;
                        }
                        if (!isReadOnly && saveWrongAnswers) {
                            if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                                boundQuestion.resetAttempt();
                                questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                            }
                        }
                        hatTrickLevel = 0;
                        fiveInRowLevel = 0;
                        streakLevel = 0;
                        boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                        backgroundResId = R.drawable.button_rounded_corner_red;

                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(55);
                        }

                        showIncorrectToast(this, boundQuestion);
                    }

                    etAnswer.setBackgroundResource(backgroundResId);
                    etAnswer.setEnabled(false);
                    etAnswer.setFocusable(false);

                    break;
                }
                // Type 4 parses the answer and the key as doubles, each becoming 0 when isNumeric
                // rejects it, and compares them exactly. "2.50" against a key of "2.5" counts as
                // right.
                case 4: {
                    answerCallback.onAnswerChecked(0, v);
                    double optionAString = CommonUtil.Companion.isNumeric(boundQuestion.getCorrectAnswer()) ? Double.parseDouble(boundQuestion.getCorrectAnswer()) : 0;
                    double userAnswer = CommonUtil.Companion.isNumeric(s) ? Double.parseDouble(s) : 0;
                    int backgroundResId;
                    if (userAnswer == optionAString) {
                        if (!pendingReveal) {
                            consecutiveCorrect++;
                        }
                        boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(5);
                        }

                        showStreakToast(this, boundQuestion);
                        backgroundResId = R.drawable.green_border;
                    } else {
                        if (!pendingReveal) {
                            consecutiveCorrect = 0;
                        }
                        if (!isReadOnly && saveWrongAnswers) {
                            if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                                boundQuestion.resetAttempt();
                                questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                            }
                        }
                        hatTrickLevel = 0;
                        fiveInRowLevel = 0;
                        streakLevel = 0;
                        boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                        backgroundResId = R.drawable.button_rounded_corner_red;

                        if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                            boundQuestion.setAnswerStatus(55);
                        }

                        showIncorrectToast(this, boundQuestion);
                    }

                    etAnswer.setBackgroundResource(backgroundResId);
                    etAnswer.setEnabled(false);
                    etAnswer.setFocusable(false);

                    break;
                }
                // Type 5 reads the key as "lower,upper" and accepts an answer inside the bounds,
                // the bounds included. With a key of "1.5,2.5", "2.5" is right and "2.6" is wrong.
                // A missing or non-numeric bound becomes 0.
                case 5: {
                    answerCallback.onAnswerChecked(0, v);
                    String[] tempSolution = boundQuestion.getCorrectAnswer().split(",");
                    if (tempSolution.length > 0) {
                        double lowerLimit = CommonUtil.Companion.isNumeric(tempSolution[0]) ? Double.parseDouble(tempSolution[0]) : 0;
                        double upperLimit = tempSolution.length > 1 && CommonUtil.Companion.isNumeric(tempSolution[1]) ? Double.parseDouble(tempSolution[1]) : 0;
                        double userAnswer = CommonUtil.Companion.isNumeric(s) ? Double.parseDouble(s) : 0;

                        int backgroundResId;
                        if (lowerLimit <= userAnswer && upperLimit >= userAnswer) {
                            if (!pendingReveal) {
                                consecutiveCorrect++;
                            }
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }

                            showStreakToast(this, boundQuestion);
                            backgroundResId = R.drawable.green_border;
                        } else {
                            if (!pendingReveal) {
                                consecutiveCorrect = 0;
                            }
                            if (!isReadOnly && saveWrongAnswers) {
                                if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                                    boundQuestion.resetAttempt();
                                    questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                                }
                            }
                            hatTrickLevel = 0;
                            fiveInRowLevel = 0;
                            streakLevel = 0;
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            backgroundResId = R.drawable.button_rounded_corner_red;

                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }

                            showIncorrectToast(this, boundQuestion);
                        }

                        // The typed-answer types show the verdict on the field itself and then
                        // disable it, so it cannot be edited after grading.
                        etAnswer.setBackgroundResource(backgroundResId);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                    }
                    break;
                }
            }


            // The solution gets the same image width cap. With a WebView the report link appears,
            // and 600 ms later the page scrolls towards y 10000; smoothScrollTo stops at the
            // bottom, which brings the solution into view.
            if (!TextUtils.isEmpty(boundQuestion.getSolution())) {
                llSolution.setVisibility(View.VISIBLE);
                String solToShow = boundQuestion.getSolution();
                solToShow = solToShow.replace("<img ", "<img style=\"max-width: 100%\" ");
                solToShow = solToShow.replaceAll("\"", "\"");
                if (wvSolution != null) {
                    buildHtml(solToShow, true);
                    wvSolution.loadDataWithBaseURL("", buildHtml(solToShow, true), "text/html; charset=utf-8", "UTF-8", "");
                    wvSolution.setVisibility(View.VISIBLE);
                    tvReportQues.setVisibility(View.VISIBLE);
                    handler.postDelayed(() -> scrollView.smoothScrollTo(0, 10000), 600);
                } else {
                    Spanned spanned = CommonUtil.Companion.fromHtml(solToShow);
                    tvSolution.setText(spanned);
                    tvSolution.setVisibility(View.VISIBLE);
                }
            } else {
                llSolution.setVisibility(View.GONE);
            }
            if (isReview)
                tvReportQues.setVisibility(View.VISIBLE);
            // The difficulty label needs graded mode and a non-zero level. Levels 1, 2 and 3 add
            // their icon; other values show the text without an icon.
            if (showDifficulty) {
                if (boundQuestion.getDifficultyLevel() != 0) {
                    tvDifficultyLevel.setVisibility(View.VISIBLE);
                    tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyText(boundQuestion.getDifficultyLevel()));
                    switch (boundQuestion.getDifficultyLevel()) {
                        case 1: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                            break;
                        }
                        case 2: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                            break;
                        }
                        case 3: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                            break;
                        }
                    }
                } else {
                    tvDifficultyLevel.setVisibility(View.GONE);
                }
            } else {
                tvDifficultyLevel.setVisibility(View.GONE);
            }
        };
        btnCheck.setOnClickListener(submitClickListener);

        // Handles a reveal requested through setPendingReveal. The flag is cleared at once, so
        // only the first page built after the request shows its key this way, and pages built
        // later in the same rebuild behave normally.
        if (pendingReveal) {
            pendingReveal = false;
            if (isReview)
                tvReportQues.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(boundQuestion.getSolution())) {
                llSolution.setVisibility(View.VISIBLE);
                String solToShow = boundQuestion.getSolution();
                solToShow = solToShow.replace("<img ", "<img style=\"max-width: 100%\" ");
                solToShow = solToShow.replaceAll("\"", "\"");
                if (wvSolution != null) {
                    wvSolution.loadDataWithBaseURL("", buildHtml(solToShow, true), "text/html; charset=utf-8", "UTF-8", "");
                    wvSolution.setVisibility(View.VISIBLE);
                    tvReportQues.setVisibility(View.VISIBLE);
                } else {
                    Spanned spanned = CommonUtil.Companion.fromHtml(solToShow);
                    tvSolution.setText(spanned);
                    tvSolution.setVisibility(View.VISIBLE);
                }
            } else {
                llSolution.setVisibility(View.GONE);
            }

            // Posted to run 100 ms later. It adds the question to questionMap if missing, switches
            // the button bars, notifies the listener, paints the key's options green for type 1,
            // freezes the type 2 options, shows the difficulty label and finally makes the page
            // visible.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!questionMap.containsKey(boundQuestion.getQuestionId())) {
                        questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                    }
                    btnCheck.setVisibility(View.GONE);
                    llPracticeButtonLayout.setVisibility(View.VISIBLE);
                    llOneTimeButtonLayout.setVisibility(View.GONE);

                    type[0] = boundQuestion.getQuestionType();
                    if (type[0] != 1) {
                        llAnswer.setVisibility(View.VISIBLE);
                    }
                    if (listener != null)
                        listener.onAnswered();
                    switch (type[0]) {
                        case 1: {
                            // The question-number slot now holds the green border id. The label
                            // already shows the number, so nothing on screen changes.
                            number[0] = R.drawable.green_border;
                            String s = boundQuestion.getCorrectAnswer();
                            // A local int that shadows, inside this runnable, the hex string color
                            // of the enclosing method.
                            int color = greenColor;
                            if (s.contains("A") || s.contains("a")) {
                                llOptionALayout.setBackgroundResource(number[0]);
                                tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                                tvOptionA.setTextColor(color);
                                tvOptionALabel.setTypeface(latoBlack);
                                tvOptionALabel.setTextColor(color);
                                llOptionALayout.setSelected(true);
                                tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionAStatus.setVisibility(View.VISIBLE);
                            }

                            if (s.contains("B") || s.contains("b")) {
                                llOptionBLayout.setBackgroundResource(number[0]);
                                tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                                tvOptionB.setTextColor(color);
                                tvOptionBLabel.setTypeface(latoBlack);
                                tvOptionBLabel.setTextColor(color);
                                llOptionBLayout.setSelected(true);
                                tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (s.contains("C") || s.contains("c")) {
                                llOptionCLayout.setBackgroundResource(number[0]);
                                tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                                tvOptionC.setTextColor(color);
                                tvOptionCLabel.setTypeface(latoBlack);
                                tvOptionCLabel.setTextColor(color);
                                llOptionCLayout.setSelected(true);
                                tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (s.contains("D") || s.contains("d")) {
                                llOptionDLayout.setBackgroundResource(number[0]);
                                tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                                tvOptionD.setTextColor(color);
                                tvOptionDLabel.setTypeface(latoBlack);
                                tvOptionDLabel.setTextColor(color);
                                llOptionDLayout.setSelected(true);
                                tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (s.contains("E") || s.contains("e")) {
                                llOptionELayout.setBackgroundResource(number[0]);
                                tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                                tvOptionE.setTextColor(color);
                                tvOptionELabel.setTypeface(latoBlack);
                                tvOptionELabel.setTextColor(color);
                                llOptionELayout.setSelected(true);
                                tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionEStatus.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        // Type 2 only freezes its options here and its key is not painted. Types 3
                        // to 5 get nothing beyond the answer row.
                        case 2: {
                            llOptionALayout.setOnClickListener(null);
                            llOptionBLayout.setOnClickListener(null);
                            llOptionCLayout.setOnClickListener(null);
                            llOptionDLayout.setOnClickListener(null);
                            llOptionELayout.setOnClickListener(null);
                            break;
                        }
                    }

                    if (showDifficulty) {
                        if (boundQuestion.getDifficultyLevel() != 0) {
                            tvDifficultyLevel.setVisibility(View.VISIBLE);
                            tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyText(boundQuestion.getDifficultyLevel()));
                            switch (boundQuestion.getDifficultyLevel()) {
                                case 1: {
                                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                                    break;
                                }
                                case 2: {
                                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                                    break;
                                }
                                case 3: {
                                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                                    break;
                                }
                            }
                        } else {
                            tvDifficultyLevel.setVisibility(View.GONE);
                        }
                    } else {
                        tvDifficultyLevel.setVisibility(View.GONE);
                    }
                    // The page becomes visible only here, after the key's colours are in place.
                    mainLayout.setVisibility(View.VISIBLE);
                }
            }, 100);

            // The listeners are removed at once rather than in the runnable, so no option can be
            // picked during the 100 ms gap.
            llOptionALayout.setOnClickListener(null);
            llOptionBLayout.setOnClickListener(null);
            llOptionCLayout.setOnClickListener(null);
            llOptionDLayout.setOnClickListener(null);
            llOptionELayout.setOnClickListener(null);

            // The fade starts now, so its first 100 ms pass while the page is still invisible.
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mainLayout, "alpha", 0f, 1f);
            fadeAnim.setDuration(800);
            fadeAnim.setInterpolator(new AccelerateDecelerateInterpolator());


            AnimatorSet animator = new AnimatorSet();
            animator.play(fadeAnim);
            animator.start();
            // After 1000 ms, once the 800 ms fade has run, ScrollToTopTask gets the scroll view.
            handler.postDelayed(new ScrollToTopTask(scrollView), 1000);
        }

        // With no user answer yet, a saved answer is drawn as a neutral selection: bold face,
        // black label and selected state, but no verdict colours.
        if (TextUtils.isEmpty(boundQuestion.getUserAnswer())) {

            if (!TextUtils.isEmpty(boundQuestion.getSavedAnswer())) {
                String savedAnswer = boundQuestion.getSavedAnswer();
                // "n" in either case counts as no saved answer, as it does in the toast methods.
                if (savedAnswer != null && !savedAnswer.equalsIgnoreCase("n")) {
                    if (savedAnswer.contains("A") || savedAnswer.contains("a")) {
                        tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                        tvOptionALabel.setTypeface(latoBlack);
                        tvOptionALabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        llOptionALayout.setSelected(true);
                    }
                    if (savedAnswer.contains("B") || savedAnswer.contains("b")) {
                        tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                        tvOptionBLabel.setTypeface(latoBlack);
                        tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        llOptionBLayout.setSelected(true);
                    }
                    if (savedAnswer.contains("C") || savedAnswer.contains("c")) {
                        tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                        tvOptionCLabel.setTypeface(latoBlack);
                        tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        llOptionCLayout.setSelected(true);
                    }
                    if (savedAnswer.contains("D") || savedAnswer.contains("d")) {
                        tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                        tvOptionDLabel.setTypeface(latoBlack);
                        tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        llOptionDLayout.setSelected(true);
                    }
                    if (savedAnswer.contains("E") || savedAnswer.contains("e")) {
                        tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                        tvOptionELabel.setTypeface(latoBlack);
                        tvOptionELabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        llOptionELayout.setSelected(true);
                    }

                    // The typed-answer types also copy the saved text into the field, put the
                    // cursor at its end and lock it.
                    if (!savedAnswer.trim().isEmpty() && type[0] >= 3) {

                        etAnswer.setText(savedAnswer);
                        etAnswer.setSelection(savedAnswer.length());
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                    }
                }
                // For type 1 pages in graded mode, performClick runs submitClickListener at once,
                // as if Check had been tapped.
                if (isPractise && showDifficulty) {
                    btnCheck.performClick();
                }
            }

        } else {
            // A question that already has a user answer is drawn with its letters selected, and
            // types 3 to 5 get their text back. In graded mode the verdict is then replayed below.
            String anst = boundQuestion.getUserAnswer();
            if (anst.contains("A") || anst.contains("a")) {
                tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                tvOptionALabel.setTypeface(latoBlack);
                tvOptionALabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                llOptionALayout.setSelected(true);
            }
            if (anst.contains("B") || anst.contains("b")) {
                tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                tvOptionBLabel.setTypeface(latoBlack);
                tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                llOptionBLayout.setSelected(true);
            }
            if (anst.contains("C") || anst.contains("c")) {
                tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                tvOptionCLabel.setTypeface(latoBlack);
                tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                llOptionCLayout.setSelected(true);
            }
            if (anst.contains("D") || anst.contains("d")) {
                tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                tvOptionDLabel.setTypeface(latoBlack);
                tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                llOptionDLayout.setSelected(true);
            }
            if (anst.contains("E") || anst.contains("e")) {
                tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                tvOptionELabel.setTypeface(latoBlack);
                tvOptionELabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                llOptionELayout.setSelected(true);
            }
            if (!anst.trim().isEmpty() && type[0] >= 3) {
                etAnswer.setText(anst);
                etAnswer.setSelection(anst.length());
            }
            // The replay repeats the check logic without sounds, toasts, answerCallback or the
            // reset of the streak markers, so rebuilding a page does not announce its result
            // again.
            if (showDifficulty) {
                anst = boundQuestion.getUserAnswer();
                btnCheck.setVisibility(View.GONE);
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);

                int questionType = boundQuestion.getQuestionType();
                if (questionType != 1) {
                    llAnswer.setVisibility(View.VISIBLE);
                }
                if (listener != null)
                    listener.onAnswered();
                final int[] textColor = {greenColor};
                int correctAnswerTextResId;
                int backgroundResId;
                switch (questionType) {
                    case 1: {
                        int selectedColor;
                        boolean answeredWrong;
                        if (anst.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                            // The reveal block earlier in this method has already cleared
                            // pendingReveal, so a replayed right answer of type 1 or 2 always
                            // raises the counter. A replayed wrong one leaves it as it was.
                            if (!pendingReveal) {
                                consecutiveCorrect++;
                            }
                            backgroundResId = R.drawable.green_border;
                            correctAnswerTextResId = R.string.correct_answer_emoji;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }
                            if (isReadOnly) {
                                questionMap.remove(boundQuestion.getQuestionId());
                            }
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            selectedColor = textColor[0];
                            answeredWrong = false;
                        } else {
                            backgroundResId = R.drawable.button_rounded_corner_red;
                            correctAnswerTextResId = R.string.your_answer_emoji;
                            // A replayed wrong type 1 answer is stored whenever the adapter is not
                            // read-only and the id is absent. This path does not consult
                            // saveWrongAnswers and does not call resetAttempt.
                            if (!isReadOnly && !questionMap.containsKey(boundQuestion.getQuestionId())) {
                                questionMap.put(boundQuestion.getQuestionId(), boundQuestion);
                            }
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }
                            selectedColor = redColor;
                            answeredWrong = true;
                        }
                        if (anst.contains("A")) {
                            llOptionALayout.setBackgroundResource(backgroundResId);
                            tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                            tvOptionA.setTextColor(selectedColor);
                            tvOptionALabel.setTypeface(latoBlack);
                            tvOptionALabel.setTextColor(selectedColor);
                            llOptionALayout.setSelected(true);
                            llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionAStatus.setText(correctAnswerTextResId);
                            tvOptionAStatus.setVisibility(View.VISIBLE);
                        }

                        if (anst.contains("B")) {
                            llOptionBLayout.setBackgroundResource(backgroundResId);
                            tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                            tvOptionB.setTextColor(selectedColor);
                            tvOptionBLabel.setTypeface(latoBlack);
                            tvOptionBLabel.setTextColor(selectedColor);
                            llOptionBLayout.setSelected(true);
                            llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionALayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionBStatus.setText(correctAnswerTextResId);
                            tvOptionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("C")) {
                            llOptionCLayout.setBackgroundResource(backgroundResId);
                            tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                            tvOptionC.setTextColor(selectedColor);
                            tvOptionCLabel.setTypeface(latoBlack);
                            tvOptionCLabel.setTextColor(selectedColor);
                            llOptionCLayout.setSelected(true);
                            llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionCStatus.setText(correctAnswerTextResId);
                            tvOptionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("D")) {
                            llOptionDLayout.setBackgroundResource(backgroundResId);
                            tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                            tvOptionD.setTextColor(selectedColor);
                            tvOptionDLabel.setTypeface(latoBlack);
                            tvOptionDLabel.setTextColor(selectedColor);
                            llOptionDLayout.setSelected(true);
                            llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionELayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionELayout.setSelected(false);
                            tvOptionDStatus.setText(correctAnswerTextResId);
                            tvOptionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("E")) {
                            llOptionELayout.setBackgroundResource(backgroundResId);
                            tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                            tvOptionE.setTextColor(selectedColor);
                            tvOptionELabel.setTypeface(latoBlack);
                            tvOptionELabel.setTextColor(selectedColor);
                            llOptionELayout.setSelected(true);
                            llOptionALayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionBLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionCLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionDLayout.setBackgroundResource(backGroundBlue[0]);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            tvOptionEStatus.setText(correctAnswerTextResId);
                            tvOptionEStatus.setVisibility(View.VISIBLE);
                        }

                        // The key is painted green over the wrong pick, as in the check handler,
                        // and anst is reused to hold the key.
                        if (answeredWrong) {
                            // highlight the correct option(s) as well
                            backgroundResId = R.drawable.green_border;
                            anst = boundQuestion.getCorrectAnswer();
                            if (anst.contains("A") || anst.contains("a")) {
                                llOptionALayout.setBackgroundResource(backgroundResId);
                                tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                                tvOptionA.setTextColor(textColor[0]);
                                tvOptionALabel.setTypeface(latoBlack);
                                tvOptionALabel.setTextColor(textColor[0]);
                                llOptionALayout.setSelected(true);
                                tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionAStatus.setVisibility(View.VISIBLE);
                            }

                            if (anst.contains("B") || anst.contains("b")) {
                                llOptionBLayout.setBackgroundResource(backgroundResId);
                                tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                                tvOptionB.setTextColor(textColor[0]);
                                tvOptionBLabel.setTypeface(latoBlack);
                                tvOptionBLabel.setTextColor(textColor[0]);
                                llOptionBLayout.setSelected(true);
                                tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (anst.contains("C") || anst.contains("c")) {
                                llOptionCLayout.setBackgroundResource(backgroundResId);
                                tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                                tvOptionC.setTextColor(textColor[0]);
                                tvOptionCLabel.setTypeface(latoBlack);
                                tvOptionCLabel.setTextColor(textColor[0]);
                                llOptionCLayout.setSelected(true);
                                tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (anst.contains("D") || anst.contains("d")) {
                                llOptionDLayout.setBackgroundResource(backgroundResId);
                                tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                                tvOptionD.setTextColor(textColor[0]);
                                tvOptionDLabel.setTypeface(latoBlack);
                                tvOptionDLabel.setTextColor(textColor[0]);
                                llOptionDLayout.setSelected(true);
                                tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (anst.contains("E") || anst.contains("e")) {
                                llOptionELayout.setBackgroundResource(backgroundResId);
                                tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                                tvOptionE.setTextColor(textColor[0]);
                                tvOptionELabel.setTypeface(latoBlack);
                                tvOptionELabel.setTextColor(textColor[0]);
                                llOptionELayout.setSelected(true);
                                tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionEStatus.setVisibility(View.VISIBLE);
                            }
                        }
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }
                    // The type 2 replay compares the whole string ignoring case and paints every
                    // letter in one colour. textColor switches to red only for a wrong answer.
                    case 2: {
                        if (anst.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                            if (!pendingReveal) {
                                consecutiveCorrect++;
                            }
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            correctAnswerTextResId = R.string.correct_answer_emoji;
                            backgroundResId = R.drawable.green_border;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }
                        } else {
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            backgroundResId = R.drawable.button_rounded_corner_red;
                            correctAnswerTextResId = R.string.your_answer_emoji;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }
                            textColor[0] = redColor;
                        }
                        if (anst.contains("A") || anst.contains("a")) {
                            llOptionALayout.setBackgroundResource(backgroundResId);
                            tvOptionA.setTypeface(getTypefaceFor(boundQuestion.getOptionA()));
                            tvOptionA.setTextColor(textColor[0]);
                            tvOptionALabel.setTypeface(latoBlack);
                            tvOptionALabel.setTextColor(textColor[0]);
                            llOptionALayout.setSelected(true);
                            tvOptionAStatus.setText(correctAnswerTextResId);
                            tvOptionAStatus.setVisibility(View.VISIBLE);
                        }

                        if (anst.contains("B") || anst.contains("b")) {
                            llOptionBLayout.setBackgroundResource(backgroundResId);
                            tvOptionB.setTypeface(getTypefaceFor(boundQuestion.getOptionB()));
                            tvOptionB.setTextColor(textColor[0]);
                            tvOptionBLabel.setTypeface(latoBlack);
                            tvOptionBLabel.setTextColor(textColor[0]);
                            llOptionBLayout.setSelected(true);
                            tvOptionBStatus.setText(correctAnswerTextResId);
                            tvOptionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("C") || anst.contains("c")) {
                            llOptionCLayout.setBackgroundResource(backgroundResId);
                            tvOptionC.setTypeface(getTypefaceFor(boundQuestion.getOptionC()));
                            tvOptionC.setTextColor(textColor[0]);
                            tvOptionCLabel.setTypeface(latoBlack);
                            tvOptionCLabel.setTextColor(textColor[0]);
                            llOptionCLayout.setSelected(true);
                            tvOptionCStatus.setText(correctAnswerTextResId);
                            tvOptionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("D") || anst.contains("d")) {
                            llOptionDLayout.setBackgroundResource(backgroundResId);
                            tvOptionD.setTypeface(getTypefaceFor(boundQuestion.getOptionD()));
                            tvOptionD.setTextColor(textColor[0]);
                            tvOptionDLabel.setTypeface(latoBlack);
                            tvOptionDLabel.setTextColor(textColor[0]);
                            llOptionDLayout.setSelected(true);
                            tvOptionDStatus.setText(correctAnswerTextResId);
                            tvOptionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (anst.contains("E") || anst.contains("e")) {
                            llOptionELayout.setBackgroundResource(backgroundResId);
                            tvOptionE.setTypeface(getTypefaceFor(boundQuestion.getOptionE()));
                            tvOptionE.setTextColor(textColor[0]);
                            tvOptionELabel.setTypeface(latoBlack);
                            tvOptionELabel.setTextColor(textColor[0]);
                            llOptionELayout.setSelected(true);
                            tvOptionEStatus.setText(correctAnswerTextResId);
                            tvOptionEStatus.setVisibility(View.VISIBLE);
                        }
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }
                    // Types 3 to 5 use the same comparisons as the check handler but leave the
                    // streak counter unchanged.
                    case 3: {
                        if (anst.equalsIgnoreCase(boundQuestion.getCorrectAnswer())) {
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }
                            backgroundResId = R.drawable.green_border;
                        } else {
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            backgroundResId = R.drawable.button_rounded_corner_red;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(backgroundResId);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                    case 4: {
                        double correctValue = CommonUtil.Companion.isNumeric(boundQuestion.getCorrectAnswer()) ? Double.parseDouble(boundQuestion.getCorrectAnswer()) : 0;
                        if ((CommonUtil.Companion.isNumeric(anst) ? Double.parseDouble(anst) : 0) == correctValue) {
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }
                            backgroundResId = R.drawable.green_border;
                        } else {
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            backgroundResId = R.drawable.button_rounded_corner_red;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(backgroundResId);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                    case 5: {
                        String[] tempSolution = boundQuestion.getCorrectAnswer().split(",");

                        // The bounds are read as in the check handler; here the length test also
                        // guards the lower bound.
                        double lowerLimit = tempSolution.length > 0 && CommonUtil.Companion.isNumeric(tempSolution[0]) ? Double.parseDouble(tempSolution[0]) : 0;
                        double upperLimit = tempSolution.length > 1 && CommonUtil.Companion.isNumeric(tempSolution[1]) ? Double.parseDouble(tempSolution[1]) : 0;
                        double userAnswer = CommonUtil.Companion.isNumeric(anst) ? Double.parseDouble(anst) : 0;

                        if (lowerLimit <= userAnswer && upperLimit >= userAnswer) {
                            boundQuestion.setScore(Double.parseDouble(boundQuestion.getCorrectMarks()));
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(5);
                            }
                            backgroundResId = R.drawable.green_border;
                        } else {
                            boundQuestion.setScore(0 - Double.parseDouble(boundQuestion.getNegativeMarks()));
                            backgroundResId = R.drawable.button_rounded_corner_red;
                            if (boundQuestion.getAnswerStatus() != 5 && boundQuestion.getAnswerStatus() != 55) {
                                boundQuestion.setAnswerStatus(55);
                            }
                        }

                        etAnswer.setBackgroundResource(backgroundResId);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                }


                // The solution is handled as in the check handler, except that the 600 ms scroll
                // is posted as ScrollDelayTask.
                if (!TextUtils.isEmpty(boundQuestion.getSolution())) {
                    llSolution.setVisibility(View.VISIBLE);
                    String solToShow = boundQuestion.getSolution();
                    solToShow = solToShow.replace("<img ", "<img style=\"max-width: 100%\" ");
                    solToShow = solToShow.replaceAll("\"", "\"");
                    if (wvSolution != null) {
                        buildHtml(solToShow, true);
                        wvSolution.loadDataWithBaseURL("", buildHtml(solToShow, true), "text/html; charset=utf-8", "UTF-8", "");
                        wvSolution.setVisibility(View.VISIBLE);
                        tvReportQues.setVisibility(View.VISIBLE);
                        handler.postDelayed(new ScrollDelayTask(scrollView), 600);
                    } else {
                        Spanned spanned = CommonUtil.Companion.fromHtml(solToShow);
                        tvSolution.setText(spanned);
                        tvSolution.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSolution.setVisibility(View.GONE);
                }
                if (isReview)
                    tvReportQues.setVisibility(View.VISIBLE);
                // Graded mode already applies in this branch, so only the level decides whether
                // the label shows.
                if (boundQuestion.getDifficultyLevel() != 0) {
                    tvDifficultyLevel.setVisibility(View.VISIBLE);
                    tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyText(boundQuestion.getDifficultyLevel()));
                    switch (boundQuestion.getDifficultyLevel()) {
                        case 1: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                            break;
                        }
                        case 2: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                            break;
                        }
                        case 3: {
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                            break;
                        }
                    }
                } else {
                    tvDifficultyLevel.setVisibility(View.GONE);
                }
            }
        }
        // Writes the same object back into its slot, which already held it.
        questions.set(position, boundQuestion);

        // Outside graded and read-only modes only the one-time bar shows. Otherwise the discuss
        // card is hidden, Check shows for every type except 1, the key is displayed, and the bar
        // shown depends on whether a user answer exists.
        if (!showDifficulty && !isReadOnly) {
            btnCheck.setVisibility(View.GONE);
            llPracticeButtonLayout.setVisibility(View.GONE);
            llOneTimeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            cvDiscuss.setVisibility(View.GONE);
            if (isPractise) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
            }
            // A one-character key is shown lower-cased, so "B" reads "b"; longer keys are shown as
            // stored.
            if (!TextUtils.isEmpty(boundQuestion.getCorrectAnswer()) && boundQuestion.getCorrectAnswer().length() == 1) {
                tvCorrectAnswer.setText(boundQuestion.getCorrectAnswer().toLowerCase());
            } else {
                tvCorrectAnswer.setText(boundQuestion.getCorrectAnswer());
            }
            if (!TextUtils.isEmpty(boundQuestion.getUserAnswer())) {
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
            } else {
                llPracticeButtonLayout.setVisibility(View.GONE);
                llOneTimeButtonLayout.setVisibility(View.VISIBLE);
            }
        }

        // The submit card appears only on the last page, never in review, and in graded mode only
        // when showSubmit is set. With 10 questions, only position 9 can show it.
        if (isReview || position != getCount() - 1 || (showDifficulty && !showSubmit)) {
            cvSubmit.setVisibility(View.GONE);
        } else {
            cvSubmit.setVisibility(View.VISIBLE);
            analytics.logEvent("TestScr_submit_btn_view", null);
            cvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 70 ms, then logs the tap and notifies the listener.
                    vibrator.vibrate(70);
                    analytics.logEvent("TestScr_submit_btn_click", null);
                    if (listener != null)
                        listener.onSubmit();
                }
            });
        }
        // The view is returned as its own key, which isViewFromObject and destroyItem depend on.
        container.addView(currentItemView);
        return currentItemView;
    }

    /**
     * Shows the centred wrong-answer toast and posts IncorrectToastTask 400 ms later. It does
     * nothing when the adapter is read-only or the question has a saved answer other than "N"
     * (case ignored).
     */
    public static void showIncorrectToast(QuizPagerAdapter adapter, QuizQuestion item) {
        if (adapter.isReadOnly) {
            return;
        }
        if (TextUtils.isEmpty(item.getSavedAnswer()) || item.getSavedAnswer().equalsIgnoreCase("N")) {
            View incorrectToastView = View.inflate(adapter.activity, R.layout.toast_incorrect, null);
            toast = new Toast(adapter.activity);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(incorrectToastView);
            toast.show();
            adapter.handler.postDelayed(new IncorrectToastTask(), 400);
        }
    }


    /**
     * Picks the encouragement toast for a right answer, and does nothing in read-only mode. A
     * streak of exactly 3, 5 or 8 wins first. Otherwise a run above 8 shows a counter toast, an
     * accuracy band may fire on the same toast, and when no band fires, the plain correct toast
     * shows for questions without a saved answer.
     */
    public static void showStreakToast(QuizPagerAdapter adapter, QuizQuestion item) {
        if (adapter.isReadOnly) {
            return;
        }
        Activity activity = adapter.activity;
        View toastlayout = View.inflate(activity, R.layout.toast_practise_test, null);
        toast = new Toast(activity);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastlayout);
        ImageView pencil_rocket_image = toastlayout.findViewById(R.id.ivInspirationToast);
        TextView tvToastHeading = toastlayout.findViewById(R.id.tvHeadingInspirationToast);
        LinearLayout llCard = toastlayout.findViewById(R.id.llCard);

        // The counts scan the whole question list on every call. Status 5 counts as correct; 99, 5
        // and 55 count into selectedQuestion; 9 and 99999 count into skippedQuestions.
        int correctQuestions = 0;
        int skippedQuestions = 0;
        int selectedQuestion = 0;
        for (QuizQuestion question : adapter.questions) {
            if (question.getAnswerStatus() == 5) {
                correctQuestions++;
            }
        }
        int score = correctQuestions * 100;
        for (QuizQuestion question : adapter.questions) {
            if (question.getAnswerStatus() == 99 || question.getAnswerStatus() == 5 || question.getAnswerStatus() == 55) {
                selectedQuestion++;
            }
        }
        for (QuizQuestion question : adapter.questions) {
            if (question.getAnswerStatus() == 9 || question.getAnswerStatus() == 99999) {
                skippedQuestions++;
            }
        }
        // Integer percentage of right answers over the counted questions. Three right out of four
        // counted gives 300 / 4 = 75, the 75 to 87.5 band. One right out of eight gives 100 / 8 =
        // 12, under 12.5, so "Good Start!" shows.
        int accuracy = score / (selectedQuestion + skippedQuestions);
        Handler handler = adapter.handler;

        // Milestones need an exact count, and each shows only while its marker differs from its
        // value (1, 2 or 3). Wrong checks of types 2 to 5 set the markers back to 0.
        if (adapter.consecutiveCorrect == 3 && adapter.hatTrickLevel != 1) {
            pencil_rocket_image.setImageResource(R.drawable.ic_dart_board);
            tvToastHeading.setText("That’s a Hat-trick!");
            llCard.setBackgroundColor(Color.parseColor("#BCD4FF"));
            toast.show();
            handler.postDelayed(new HatTrickToastTask(), 600);
            adapter.hatTrickLevel = 1;
        } else if (adapter.consecutiveCorrect == 5 && adapter.fiveInRowLevel != 2) {
            pencil_rocket_image.setImageResource(R.drawable.ic_wow);
            llCard.setBackgroundColor(Color.parseColor("#FFD15B"));
            tvToastHeading.setText("Superb, 5 in a row!");
            toast.show();
            handler.postDelayed(new FiveInRowToastTask(), 600);
            adapter.fiveInRowLevel = 2;
        } else if (adapter.consecutiveCorrect == 8 && adapter.streakLevel != 3) {
            pencil_rocket_image.setImageResource(R.drawable.ic_hot_streak);
            tvToastHeading.setText("You are on a winning streak!");
            llCard.setBackgroundColor(Color.parseColor("#97D5FF"));
            toast.show();
            handler.postDelayed(new StreakToastTask(), 600);
            adapter.streakLevel = 3;
        } else {
            // Above 8, every right answer shows a counter toast such as "9 in a row - winning
            // streak!", and the band chain below still runs on the same toast.
            if (adapter.consecutiveCorrect > 8) {
                pencil_rocket_image.setImageResource(R.drawable.ic_smileyy);
                tvToastHeading.setText(adapter.consecutiveCorrect + " in a row - winning streak!");
                llCard.setBackgroundColor(Color.parseColor("#DF99C1"));
                toast.show();
                handler.postDelayed(new WinningStreakToastTask(), 600);
            }
            // The bands are 12.5 points wide from 0 to 100, and each fires once per adapter
            // through its marker. accuracy is an int, so 100 (every counted question right) falls
            // into no band and reaches the plain toast. "Good Start!" keeps the card's layout
            // background.
            if ((accuracy >= 0) && (accuracy < 12.5) && adapter.goodStartLevel != 1) {
                pencil_rocket_image.setImageResource(R.drawable.ic_pencil_rocket);
                tvToastHeading.setText("Good Start!");
                toast.show();
                handler.postDelayed(new GoodStartToastTask(), 600);
                adapter.goodStartLevel = 1;

            } else if ((accuracy >= 12.5) && (accuracy < 25) && adapter.gettingBetterLevel != 2) {
                pencil_rocket_image.setImageResource(R.drawable.ic_thumbs_up);
                tvToastHeading.setText("Getting Better!");
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                toast.show();
                handler.postDelayed(new GettingBetterToastTask(), 600);
                adapter.gettingBetterLevel = 2;

            } else if ((accuracy >= 25) && (accuracy < 37.5) && adapter.impressiveLevel != 3) {
                pencil_rocket_image.setImageResource(R.drawable.ic_congo);
                tvToastHeading.setText("Getting impressive!");
                llCard.setBackgroundColor(Color.parseColor("#FFCA7F"));
                toast.show();
                handler.postDelayed(new ImpressiveToastTask(), 600);
                adapter.impressiveLevel = 3;

            } else if ((accuracy >= 37.5) && (accuracy < 50) && adapter.okayLevel != 4) {
                pencil_rocket_image.setImageResource(R.drawable.ic_okay);
                tvToastHeading.setText("Good going, keep it up!");
                llCard.setBackgroundColor(Color.parseColor("#D9FFD0"));
                toast.show();
                handler.postDelayed(new OkayToastTask(), 600);
                adapter.okayLevel = 4;

            } else if ((accuracy >= 50) && (accuracy < 62.5) && adapter.fireLevel != 5) {
                pencil_rocket_image.setImageResource(R.drawable.ic_fire);
                tvToastHeading.setText("Superb, you're on fire!");
                llCard.setBackgroundColor(Color.parseColor("#D3EB77"));
                toast.show();
                handler.postDelayed(new FireToastTask(), 600);
                adapter.fireLevel = 5;

            } else if ((accuracy >= 62.5) && (accuracy < 75) && adapter.geniusLevel != 6) {
                pencil_rocket_image.setImageResource(R.drawable.ic_brain);
                tvToastHeading.setText("Hidden Genius?");
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                toast.show();
                handler.postDelayed(new GeniusToastTask(), 600);
                adapter.geniusLevel = 6;

            } else if ((accuracy >= 75) && (accuracy < 87.5) && adapter.perfectionLevel != 7) {
                pencil_rocket_image.setImageResource(R.drawable.ic_growth);
                tvToastHeading.setText("Getting close to Perfection!");
                llCard.setBackgroundColor(Color.parseColor("#FFB17E"));
                toast.show();
                handler.postDelayed(new PerfectionToastTask(), 600);
                adapter.perfectionLevel = 7;

            } else if ((accuracy >= 87.5) && (accuracy < 100) && adapter.masterLevel != 8) {
                pencil_rocket_image.setImageResource(R.drawable.ic_trophy);
                tvToastHeading.setText("You are the MASTER ");
                llCard.setBackgroundColor(Color.parseColor("#FFF16A"));
                toast.show();
                handler.postDelayed(new MasterToastTask(), 600);
                adapter.masterLevel = 8;

            } else if (TextUtils.isEmpty(item.getSavedAnswer()) || item.getSavedAnswer().equalsIgnoreCase("N")) {
                // The plain toast replaces the shared toast with a centred one and posts
                // CorrectToastTask 400 ms later.
                View correctToastView = View.inflate(activity, R.layout.toast_correct, null);
                toast = new Toast(activity);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(correctToastView);
                toast.show();
                handler.postDelayed(new CorrectToastTask(), 400);
            }
        }

    }

    /**
     * Regular-weight counterpart of getTypefaceFor: Roboto for text with a sub tag and Lato
     * otherwise, with null or empty text counting as having no subscript.
     */
    public static Typeface getRegularTypefaceFor(QuizPagerAdapter adapter, String text) {
        return !TextUtils.isEmpty(text) && text.contains("<sub>") ? adapter.robotoRegular : adapter.latoRegular;
    }


    /**
     * Wraps body HTML in a page with a Lato font face and colours taken from resources.
     * changeBorder true selects screen_bg_white as the background and false selects course_card.
     * Text everywhere, list spans included, is forced to pure_black with !important.
     */
    public String buildHtml(String html, boolean changeBorder) {
        html = "<html><style type=\"text/css\">@font-face {\n" + "    font-family: MyFont;\n"
                + "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" + "} p {\n" + "background-color: #"
                + String.format("%06x", ContextCompat.getColor(activity, changeBorder ? R.color.screen_bg_white : R.color.course_card) & 0xffffff) + " !important;"
                + "} * ,body {" +
                "color: #"
                + String.format("%06x", ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff)
                + " !important; "
                + "background-color: #"
                + String.format("%06x", ContextCompat.getColor(activity, ((changeBorder) ? R.color.screen_bg_white : R.color.course_card)) & 0xffffff)
                + " !important;"
                + "}," +
                "li span { color:#"
                + String.format("%06x", ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff)
                + " !important; } " +
                ""
                + "</style><body>" + html + "</body></html>";
        // Each colour is written with all six hex digits, so black is "#000000".
        return html;
    }

    /**
     * Bold face for picked or graded options: Roboto Bold when the text has a sub tag, otherwise
     * Lato Bold, with null or empty text getting Lato.
     */
    public Typeface getTypefaceFor(String q) {
        return (!TextUtils.isEmpty(q) && q.contains("<sub>")) ? robotoBold : latoBold;

    }

    /**
     * The flag must be set before notifyDataSetChanged, because the pages that call rebuilds read
     * it in instantiateItem.
     */
    public void setPendingReveal(boolean value) {
        pendingReveal = value;
        notifyDataSetChanged();
    }

    /**
     * A null list yields 0 pages instead of throwing.
     */
    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged.
     * setPendingReveal, and any change to the public flags, depend on this to take effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Pages are keyed by their own view, which is what instantiateItem returns.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    public boolean isCalculatorEnabled() {
        return calculatorEnabled;
    }

    public boolean isReferenceEnabled() {
        return referenceEnabled;
    }

    /**
     * Host callbacks. onAnswered runs after each check, reveal or graded replay, and onSubmit runs
     * when the submit card is tapped, each only when a listener is set.
     */
    public interface QuizListener {
        void onPageChanged(int position);

        void onSubmit();

        void onAnswered();

        void onReviewChanged(boolean isReview);

        void onClose();
    }

}
