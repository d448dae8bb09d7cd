/*
 * Inflates the quiz score screen's layout and resolves its views into final fields so callers
 * reach each widget without repeated lookups. The static inflate method builds the view tree
 * without attaching it, then resolves required ids one by one inside a labeled block. Along the
 * way it builds nested bindings for sub-layouts, either from views found under each sub-root or by
 * handing the sub-root to that binding's own bind method. If every lookup succeeds it passes all
 * references to the constructor, which only stores them. If a lookup returns null it leaves the
 * block and throws, naming the resource of the id that failed; getRoot then gives the caller the
 * RelativeLayout root to attach itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose one contract is getRoot; every other field is a direct reference
 * fixed at construction, since all fields are final and assigned once in the constructor.
 */
public final class QuizScoreBinding implements ViewBinding {
  /**
   * Top of the inflated tree; inflate casts the layout root to RelativeLayout, so the layout's
   * outermost element must be that type or inflate fails with a ClassCastException before the
   * constructor runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built directly in inflate from the barChart sub-root plus twelve of its children rather than
   * through a bind method, so adding or removing a child in that sub-layout means changing both
   * the lookups and the constructor call there.
   */
  @NonNull
  public final AccuracyChartBinding accuracyChartLayout;

  @NonNull
  public final CardView cvAnalysis;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvIncorrectQuestionsTest;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAccuracy;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivAttemptPerc;

  /**
   * Typed as the third-party RoundedImageView, so the layout element must be that class; the
   * generic lookup casts on assignment and a different widget type throws ClassCastException
   * instead of taking the null path.
   */
  @NonNull
  public final RoundedImageView ivCourseImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPercentage;

  @NonNull
  public final ImageView ivPercentile;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final ImageView ivSuggestionIcon;

  @NonNull
  public final ImageView ivTimeTaken;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * Obtained by passing the found lLearnEarnBanner view to LearnEarnBannerBinding.bind, which
   * resolves that sub-layout's own children outside this class's labeled block.
   */
  @NonNull
  public final LearnEarnBannerBinding learnEarnBanner;

  @NonNull
  public final LinearLayout llAttemptAgain;

  /**
   * Declared as a RelativeLayout even though its name starts with ll; the matching lookup in
   * inflate uses the same type, and the two must stay in step with the layout element.
   */
  @NonNull
  public final RelativeLayout llAttemptInst;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Holds a ComparisonBinding built in inflate from the llComparison sub-root and eighteen text
   * views, three per compared metric, passed in the order average, topper, you.
   */
  @NonNull
  public final ComparisonBinding llComparison;

  @NonNull
  public final ConstraintLayout llContinueLearning;

  /**
   * Same binding type as reattemptTest, but inflate fills this one through
   * CorrectQuestionsBinding.bindCorrectAnswer while reattemptTest comes from bindReattemptTest, so
   * the two factories are not interchangeable.
   */
  @NonNull
  public final CorrectQuestionsBinding llCorrectAnswer;

  /**
   * Built in inflate from the llEasyMedium sub-root and twelve children: three ConstraintLayouts,
   * three LinearProgressIndicators and six text views.
   */
  @NonNull
  public final EasyMediumBinding llEasyMedium;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFriendLeaderBoard;

  @NonNull
  public final LinearLayout llLeaderBoard;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Built from the lineChart sub-root; two of its child ids, cvAccuracyChart and vvBarChart, also
   * occur inside the barChart sub-layout, and inflate keeps them apart only by searching under
   * each sub-root separately.
   */
  @NonNull
  public final LineChartLayoutBinding lineChartLayout;

  @NonNull
  public final ConstraintLayout llPremiumPrice;

  /**
   * Built in inflate from the llScholarship sub-root, one image and two headings, with the
   * constructor call also taking a fixed literal argument after the three views.
   */
  @NonNull
  public final ScholarshipBinding llScholarship;

  @NonNull
  public final LinearLayout llViewDetailedAnalysis;

  /**
   * First of three bindings of the same UpNextBinding2 type; each is bound from its own included
   * view, so the three share no child references.
   */
  @NonNull
  public final UpNextBinding2 lUpNext1;

  @NonNull
  public final UpNextBinding2 lUpNext2;

  /**
   * Bound from the view with id llNext3 and filled from the constructor parameter upNext3, so the
   * field name does not follow the lUpNext pattern of its two siblings.
   */
  @NonNull
  public final UpNextBinding2 llNext3;

  /**
   * Filled from the constructor parameter scrollView; the inflate lookup uses the id mScroll.
   */
  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Built from the marksScored sub-root; inflate requires ten children under it but passes the
   * progress bar and six text views to this binding.
   */
  @NonNull
  public final MarksScoredBinding marksScored;

  @NonNull
  public final PlaceholderBinding placeholder;

  /**
   * Built in inflate from the practiceIncorrect sub-root with a nested ConstraintLayout, an image
   * and two text views.
   */
  @NonNull
  public final PracticeIncorrectBinding practiceIncorrect;

  /**
   * Obtained through RatingBinding.bind on the view with id rating, so its children are resolved
   * by that method.
   */
  @NonNull
  public final RatingBinding rating;

  /**
   * Filled through CorrectQuestionsBinding.bindReattemptTest from the view with id reattempt_test,
   * an id written with an underscore unlike its sibling reattemptTest1 and reattemptTest2.
   */
  @NonNull
  public final CorrectQuestionsBinding reattemptTest;

  /**
   * First of two ReattemptButtonBinding instances, each bound from a separate view found from the
   * root.
   */
  @NonNull
  public final ReattemptButtonBinding reattemptTest1;

  @NonNull
  public final ReattemptButtonBinding reattemptTest2;
  /**
   * The three radio buttons looked up in inflate are searched from the root rather than from this
   * group, so they resolve by the root's child order.
   */
  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final RelativeLayout rlAccuracy;

  @NonNull
  public final RelativeLayout rlPercentage;

  @NonNull
  public final RelativeLayout rlPercentile;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlTimeTaken;

  @NonNull
  public final RecyclerView rvFriendLeaderBoard;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * Holds a PracticeIncorrectBinding, but inflate builds it from the seekBar sub-root's indicator
   * text, scale image, marks text and SeekBar widget, an argument list with different view types
   * from the one used for practiceIncorrect.
   */
  @NonNull
  public final PracticeIncorrectBinding seekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Obtained through StarRatingBinding.bind on the view with id starRating.
   */
  @NonNull
  public final StarRatingBinding starRating;

  /**
   * Found with a root-scoped search for an id that the barChart sub-layout also uses;
   * findChildViewById returns the first match among the root's children in order, so moving
   * sub-layouts in the XML can change which view this field receives.
   */
  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAttemptPerc;

  @NonNull
  public final TextView tvAverageAccuracy;

  @NonNull
  public final TextView tvAverageAttemptPerc;

  @NonNull
  public final TextView tvAveragePercentage;

  @NonNull
  public final TextView tvAveragePercentile;

  @NonNull
  public final TextView tvAverageTimeTaken;

  @NonNull
  public final TextView tvCorrectPercentage;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvIncorrectPercentage;

  @NonNull
  public final TextView tvMarksvsRank;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentile;

  @NonNull
  public final TextView tvPmonthPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSections;

  @NonNull
  public final TextView tvShareScore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuggestionHeader;

  @NonNull
  public final TextView tvSuggestionText;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUnattemptedPercentage;

  @NonNull
  public final TextView tvViewSolution;

  /**
   * Built in inflate from the unlockAnswers sub-root and three text views.
   */
  @NonNull
  public final UnlockAnswersBinding unlockAnswers;

  /**
   * Stores references only: no lookups, no checks, and the NonNull annotations are not enforced at
   * runtime. Parameters follow inflate's lookup order, not field order (ivInfo and llAttemptInst
   * come right after rootView), and long runs of same-typed parameters such as the TextViews mean
   * a swapped argument still compiles and silently wires the wrong view.
   */
  public QuizScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull RelativeLayout llAttemptInst,
      @NonNull AccuracyChartBinding accuracyChartLayout, @NonNull CardView cvAnalysis,
      @NonNull CardView cvChallenge, @NonNull CardView cvIncorrectQuestionsTest,
      @NonNull View emptySpace, @NonNull EditText etComment, @NonNull ImageView ivAccuracy,
      @NonNull ImageView ivAdImage, @NonNull ImageView ivAttemptPerc,
      @NonNull RoundedImageView ivCourseImage, @NonNull ImageView ivPercentage,
      @NonNull ImageView ivPercentile, @NonNull ImageView ivRankImage,
      @NonNull ImageView ivSuggestionIcon, @NonNull ImageView ivTimeTaken,
      @NonNull ImageView ivWatermark, @NonNull LearnEarnBannerBinding learnEarnBanner,
      @NonNull UpNextBinding2 upNext1, @NonNull UpNextBinding2 upNext2,
      @NonNull LineChartLayoutBinding lineChartLayout,
      @NonNull LinearLayout llAttemptAgain, @NonNull LinearLayout llComment,
      @NonNull ComparisonBinding comparisonLayout,
      @NonNull ConstraintLayout llContinueLearning, @NonNull CorrectQuestionsBinding correctAnswerLayout,
      @NonNull EasyMediumBinding easyMediumLayout, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFriendLeaderBoard, @NonNull LinearLayout llLeaderBoard,
      @NonNull LinearLayout llMainLayout, @NonNull UpNextBinding2 upNext3,
      @NonNull ConstraintLayout llPremiumPrice, @NonNull ScholarshipBinding scholarshipLayout,
      @NonNull LinearLayout llViewDetailedAnalysis,
      @NonNull NestedScrollView scrollView, @NonNull MarksScoredBinding marksScored,
      @NonNull PlaceholderBinding placeholder, @NonNull PracticeIncorrectBinding practiceIncorrect,
      @NonNull RatingBinding rating, @NonNull CorrectQuestionsBinding reattemptTest,
      @NonNull ReattemptButtonBinding reattemptTest1, @NonNull ReattemptButtonBinding reattemptTest2,
      @NonNull RadioGroup rgRating, @NonNull RelativeLayout rlAccuracy,
      @NonNull RelativeLayout rlPercentage, @NonNull RelativeLayout rlPercentile,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlTimeTaken,
      @NonNull RecyclerView rvFriendLeaderBoard, @NonNull RecyclerView rvLeaderBoard,
      @NonNull RecyclerView rvSections, @NonNull PracticeIncorrectBinding seekBar,
      @NonNull View separator, @NonNull View separator1, @NonNull StarRatingBinding starRating,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnalysis, @NonNull TextView tvAttemptPerc,
      @NonNull TextView tvAverageAccuracy, @NonNull TextView tvAverageAttemptPerc,
      @NonNull TextView tvAveragePercentage, @NonNull TextView tvAveragePercentile,
      @NonNull TextView tvAverageTimeTaken, @NonNull TextView tvCorrectPercentage,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvIncorrectPercentage,
      @NonNull TextView tvMarksvsRank, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentile, @NonNull TextView tvPmonthPrice,
      @NonNull TextView tvRank, @NonNull TextView tvSections, @NonNull TextView tvShareScore,
      @NonNull TextView tvSubmit, @NonNull TextView tvSuggestionHeader,
      @NonNull TextView tvSuggestionText, @NonNull TextView tvTimeTaken,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUnattemptedPercentage, @NonNull TextView tvViewSolution,
      @NonNull UnlockAnswersBinding unlockAnswers) {
    // Each assignment binds one parameter to its field; the order here mirrors the parameter list,
    // which is why ivInfo and llAttemptInst are assigned before the alphabetically earlier fields.
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llAttemptInst = llAttemptInst;
    this.accuracyChartLayout = accuracyChartLayout;
    this.cvAnalysis = cvAnalysis;
    this.cvChallenge = cvChallenge;
    this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
    this.emptySpace = emptySpace;
    this.etComment = etComment;
    this.ivAccuracy = ivAccuracy;
    this.ivAdImage = ivAdImage;
    this.ivAttemptPerc = ivAttemptPerc;
    this.ivCourseImage = ivCourseImage;
    this.ivPercentage = ivPercentage;
    this.ivPercentile = ivPercentile;
    this.ivRankImage = ivRankImage;
    this.ivSuggestionIcon = ivSuggestionIcon;
    this.ivTimeTaken = ivTimeTaken;
    this.ivWatermark = ivWatermark;
    this.learnEarnBanner = learnEarnBanner;
    // The parameter names upNext1 and upNext2 map onto fields named lUpNext1 and lUpNext2.
    this.lUpNext1 = upNext1;
    this.lUpNext2 = upNext2;
    this.lineChartLayout = lineChartLayout;
    this.llAttemptAgain = llAttemptAgain;
    this.llComment = llComment;
    // The parameter comparisonLayout fills llComparison; correctAnswerLayout and easyMediumLayout
    // below likewise fill llCorrectAnswer and llEasyMedium.
    this.llComparison = comparisonLayout;
    this.llContinueLearning = llContinueLearning;
    this.llCorrectAnswer = correctAnswerLayout;
    this.llEasyMedium = easyMediumLayout;
    this.llFeedback = llFeedback;
    this.llFriendLeaderBoard = llFriendLeaderBoard;
    this.llLeaderBoard = llLeaderBoard;
    this.llMainLayout = llMainLayout;
    // Parameter upNext3 fills the field llNext3.
    this.llNext3 = upNext3;
    this.llPremiumPrice = llPremiumPrice;
    this.llScholarship = scholarshipLayout;
    this.llViewDetailedAnalysis = llViewDetailedAnalysis;
    // Parameter scrollView fills the field mScroll.
    this.mScroll = scrollView;
    this.marksScored = marksScored;
    this.placeholder = placeholder;
    this.practiceIncorrect = practiceIncorrect;
    this.rating = rating;
    this.reattemptTest = reattemptTest;
    this.reattemptTest1 = reattemptTest1;
    this.reattemptTest2 = reattemptTest2;
    this.rgRating = rgRating;
    this.rlAccuracy = rlAccuracy;
    this.rlPercentage = rlPercentage;
    this.rlPercentile = rlPercentile;
    this.rlRank = rlRank;
    this.rlTimeTaken = rlTimeTaken;
    this.rvFriendLeaderBoard = rvFriendLeaderBoard;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSections = rvSections;
    // Receives the binding inflate names practiceIncorrectBinding1, built from the seekBar
    // sub-layout rather than the practiceIncorrect one.
    this.seekBar = seekBar;
    this.separator = separator;
    this.separator1 = separator1;
    this.starRating = starRating;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAttemptPerc = tvAttemptPerc;
    this.tvAverageAccuracy = tvAverageAccuracy;
    this.tvAverageAttemptPerc = tvAverageAttemptPerc;
    this.tvAveragePercentage = tvAveragePercentage;
    this.tvAveragePercentile = tvAveragePercentile;
    this.tvAverageTimeTaken = tvAverageTimeTaken;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvMarksvsRank = tvMarksvsRank;
    this.tvPercentage = tvPercentage;
    this.tvPercentile = tvPercentile;
    this.tvPmonthPrice = tvPmonthPrice;
    this.tvRank = tvRank;
    this.tvSections = tvSections;
    this.tvShareScore = tvShareScore;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.tvSuggestionText = tvSuggestionText;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.tvViewSolution = tvViewSolution;
    this.unlockAnswers = unlockAnswers;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, so each call yields the
   * same RelativeLayout with no lookup.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Parent may be null; it only influences the root's layout params because inflation never
   * attaches. The returned binding's root is unattached, so the caller must add getRoot to a
   * container. A missing required view throws NullPointerException, and a view whose class does
   * not match its declared type throws ClassCastException.
   */
  @NonNull
  public static QuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false and a non-null parent, LayoutInflater builds the root's LayoutParams
    // from that parent without adding the view; with a null parent the root's own layout
    // attributes are dropped.
    View rootView = inflater.inflate(LayoutRes.fragment_quiz_score, parent, false);
    // Every required view is looked up in order; the first missing one ends in the exception below.
    int id;
    // Only the successful path returns from inside this block, at the final constructor call; any
    // break jumps past it to the exception code, so reaching the code after the block always means
    // a lookup returned null.
    missingId: {
      // The id variable is declared before the block so it survives the break; setting it before
      // every lookup keeps it equal to the id that failed, which the error message later reports.
      // A new lookup that skips this step would report the previous id.
      id = IdRes.IVinfo;
      // ViewBindings.findChildViewById walks the children of rootView, not rootView itself, and
      // returns the first child subtree containing the id.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = IdRes.LLattemptInst;
      RelativeLayout llAttemptInst = ViewBindings.findChildViewById(rootView, id);
      if (llAttemptInst == null) {
        break missingId;
      }

      id = IdRes.barChart;
      // Kept as a plain View while its children are resolved, and cast to ConstraintLayout only
      // when the nested binding is built.
      View barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = IdRes.accuracyChart;
      // Searching from barChart instead of the root confines the match to this sub-layout, which
      // matters because tvAccuracy, tvAttempt, tvCorrect, tvIncorrect, cvAccuracyChart and
      // vvBarChart also appear elsewhere in the layout.
      BarChart accuracyChart = ViewBindings.findChildViewById(barChart, id);
      if (accuracyChart == null) {
        break missingId;
      }

      id = IdRes.clFilters;
      ConstraintLayout clFilters = ViewBindings.findChildViewById(barChart, id);
      if (clFilters == null) {
        break missingId;
      }

      id = IdRes.cvAccuracyChart;
      CardView cvAccuracyChart = ViewBindings.findChildViewById(barChart, id);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      id = IdRes.tvAccuracy;
      // Local names carry a chart prefix to keep them distinct from root-level views with the same
      // id, such as the tvAccuracy found later from the root.
      TextView chartTvAccuracy = ViewBindings.findChildViewById(barChart, id);
      if (chartTvAccuracy == null) {
        break missingId;
      }

      id = IdRes.tvAttempt;
      TextView chartTvAttempt = ViewBindings.findChildViewById(barChart, id);
      if (chartTvAttempt == null) {
        break missingId;
      }

      id = IdRes.tvCorrect;
      TextView chartTvCorrect = ViewBindings.findChildViewById(barChart, id);
      if (chartTvCorrect == null) {
        break missingId;
      }

      id = IdRes.tvIncorrect;
      TextView chartTvIncorrect = ViewBindings.findChildViewById(barChart, id);
      if (chartTvIncorrect == null) {
        break missingId;
      }

      id = IdRes.tvLabel;
      TextView chartTvLabel = ViewBindings.findChildViewById(barChart, id);
      if (chartTvLabel == null) {
        break missingId;
      }

      id = IdRes.tvScore;
      TextView chartTvScore = ViewBindings.findChildViewById(barChart, id);
      if (chartTvScore == null) {
        break missingId;
      }

      id = IdRes.tvScoreComp;
      TextView chartTvScoreComp = ViewBindings.findChildViewById(barChart, id);
      if (chartTvScoreComp == null) {
        break missingId;
      }

      id = IdRes.tvTime;
      TextView chartTvTime = ViewBindings.findChildViewById(barChart, id);
      if (chartTvTime == null) {
        break missingId;
      }

      id = IdRes.vvBarChart;
      View vvBarChart = ViewBindings.findChildViewById(barChart, id);
      if (vvBarChart == null) {
        break missingId;
      }
      // Created only after all twelve children were found, so a partially filled binding is never
      // built; the cast requires the sub-layout's root element to be a ConstraintLayout.
      AccuracyChartBinding accuracyChartBinding = new AccuracyChartBinding((ConstraintLayout) barChart,
          accuracyChart, clFilters, cvAccuracyChart, chartTvAccuracy, chartTvAttempt, chartTvCorrect,
          chartTvIncorrect, chartTvLabel, chartTvScore, chartTvScoreComp, chartTvTime, vvBarChart);

      id = IdRes.cvAnalysis;
      CardView cvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalysis == null) {
        break missingId;
      }

      id = IdRes.cvChallenge;
      CardView cvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvChallenge == null) {
        break missingId;
      }

      id = IdRes.cvIncorrectQuestionsTest;
      CardView cvIncorrectQuestionsTest = ViewBindings.findChildViewById(rootView, id);
      if (cvIncorrectQuestionsTest == null) {
        break missingId;
      }

      id = IdRes.cvViewSolutions;
      CardView cvViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (cvViewSolutions == null) {
        break missingId;
      }

      id = IdRes.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = IdRes.etComment;
      // Declared as EditText, so the layout element with this id must be an EditText or a subclass
      // for the assignment cast to succeed.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = IdRes.infinityOld;
      View infinityOld = ViewBindings.findChildViewById(rootView, id);
      if (infinityOld == null) {
        break missingId;
      }
      InfinityOldBinding.bind(infinityOld);

      id = IdRes.ivAccuracy;
      ImageView ivAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = IdRes.ivAdImage;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = IdRes.ivAttemptPerc;
      ImageView ivAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (ivAttemptPerc == null) {
        break missingId;
      }

      id = IdRes.ivCourseImage;
      // The generic return type of findChildViewById is inferred from the local's declared type; a
      // null check catches only absence, and a wrong widget class fails earlier as a
      // ClassCastException.
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = IdRes.ivPercentage;
      ImageView ivPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentage == null) {
        break missingId;
      }

      id = IdRes.ivPercentile;
      ImageView ivPercentile = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentile == null) {
        break missingId;
      }

      id = IdRes.ivRankImage;
      ImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = IdRes.ivSuggestionIcon;
      ImageView ivSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionIcon == null) {
        break missingId;
      }

      id = IdRes.ivTimeTaken;
      ImageView ivTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = IdRes.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = IdRes.lLearnEarnBanner;
      View lLearnEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // Child resolution for this sub-layout is delegated to its bind method; any exception it
      // throws propagates straight out of inflate rather than through the missingId exit.
      LearnEarnBannerBinding learnEarnBannerBinding = LearnEarnBannerBinding.bind(lLearnEarnBanner);

      id = IdRes.lUpNext1;
      View lUpNext1 = ViewBindings.findChildViewById(rootView, id);
      if (lUpNext1 == null) {
        break missingId;
      }
      // Each UpNextBinding2 is bound from its own view, so the second one below is independent of
      // this one even though both use the same bind method.
      UpNextBinding2 upNext1 = UpNextBinding2.bind(lUpNext1);

      id = IdRes.lUpNext2;
      View lUpNext2 = ViewBindings.findChildViewById(rootView, id);
      if (lUpNext2 == null) {
        break missingId;
      }
      UpNextBinding2 upNext2 = UpNextBinding2.bind(lUpNext2);

      id = IdRes.lineChart;
      // Root of the line chart sub-layout; its four children are then searched under it only.
      View lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = IdRes.cvAccuracyChart;
      // Same id as the CardView found under barChart, but searching from lineChart returns this
      // sub-layout's copy, a different object.
      CardView lineCvAccuracyChart = ViewBindings.findChildViewById(lineChart, id);
      if (lineCvAccuracyChart == null) {
        break missingId;
      }

      id = IdRes.percentageChart;
      LineChart percentageChart = ViewBindings.findChildViewById(lineChart, id);
      if (percentageChart == null) {
        break missingId;
      }

      id = IdRes.tvMarksDistribution;
      TextView tvMarksDistribution = ViewBindings.findChildViewById(lineChart, id);
      if (tvMarksDistribution == null) {
        break missingId;
      }

      id = IdRes.vvBarChart;
      // Like the card above, this vvBarChart id also exists under barChart; scoping to lineChart
      // picks the one that belongs here.
      View lineVvBarChart = ViewBindings.findChildViewById(lineChart, id);
      if (lineVvBarChart == null) {
        break missingId;
      }
      // Cast to ConstraintLayout after the four children are found; passed in the order card,
      // chart, title text, divider view.
      LineChartLayoutBinding lineChartLayoutBinding = new LineChartLayoutBinding((ConstraintLayout) lineChart,
          lineCvAccuracyChart, percentageChart, tvMarksDistribution, lineVvBarChart);

      id = IdRes.llAttemptAgain;
      LinearLayout llAttemptAgain = ViewBindings.findChildViewById(rootView, id);
      if (llAttemptAgain == null) {
        break missingId;
      }

      id = IdRes.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = IdRes.llComparison;
      // Root of the comparison sub-layout; the eighteen text lookups that follow all search under
      // it.
      View llComparison = ViewBindings.findChildViewById(rootView, id);
      if (llComparison == null) {
        break missingId;
      }

      id = IdRes.tvAccuracyAvg;
      // The comparison lookups run metric by metric, each with average, topper and you, and the
      // constructor call below repeats that same order.
      TextView tvAccuracyAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = IdRes.tvAccuracyTopper;
      TextView tvAccuracyTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = IdRes.tvAccuracyYou;
      TextView tvAccuracyYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = IdRes.tvCorrectAvg;
      TextView tvCorrectAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = IdRes.tvCorrectTopper;
      TextView tvCorrectTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = IdRes.tvCorrectYou;
      TextView tvCorrectYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectAvg;
      TextView tvIncorrectAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectTopper;
      TextView tvIncorrectTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectYou;
      TextView tvIncorrectYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = IdRes.tvMarksAvg;
      TextView tvMarksAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = IdRes.tvMarksTopper;
      TextView tvMarksTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = IdRes.tvMarksYou;
      TextView tvMarksYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = IdRes.tvTimePerQAvg;
      TextView tvTimePerQAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = IdRes.tvTimePerQTopper;
      TextView tvTimePerQTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = IdRes.tvTimePerQYou;
      TextView tvTimePerQYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = IdRes.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = IdRes.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      id = IdRes.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }
      // The sub-root must be a LinearLayout for this cast; the eighteen texts are passed in lookup
      // order, so adding a metric means inserting three lookups and three arguments in matching
      // positions.
      ComparisonBinding comparisonBinding = new ComparisonBinding((LinearLayout) llComparison,
          tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou,
          tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou,
          tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper,
          tvUnAnsweredYou);

      id = IdRes.llContinueLearning;
      ConstraintLayout llContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (llContinueLearning == null) {
        break missingId;
      }

      id = IdRes.llCorrectAnswer;
      View llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }
      // Uses the bindCorrectAnswer factory; the view found under reattempt_test later goes through
      // bindReattemptTest instead, so the same binding class is filled two different ways.
      CorrectQuestionsBinding correctQuestionsBinding = CorrectQuestionsBinding.bindCorrectAnswer(llCorrectAnswer);

      id = IdRes.llEasyMedium;
      // Root of the difficulty breakdown sub-layout; its twelve children are searched under it
      // only.
      View llEasyMedium = ViewBindings.findChildViewById(rootView, id);
      if (llEasyMedium == null) {
        break missingId;
      }

      id = IdRes.clEasy;
      ConstraintLayout clEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clEasy == null) {
        break missingId;
      }

      id = IdRes.clHard;
      ConstraintLayout clHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clHard == null) {
        break missingId;
      }

      id = IdRes.clMedium;
      ConstraintLayout clMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clMedium == null) {
        break missingId;
      }

      id = IdRes.lpiEasyHard;
      // LinearProgressIndicator comes from the Material components library, so the elements with
      // these ids must be that class.
      LinearProgressIndicator lpiEasyHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = IdRes.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = IdRes.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = IdRes.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = IdRes.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvHard == null) {
        break missingId;
      }

      id = IdRes.tvMarksEasy;
      TextView tvMarksEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = IdRes.tvMarksHard;
      TextView tvMarksHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = IdRes.tvMarksMedium;
      TextView tvMarksMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = IdRes.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMedium == null) {
        break missingId;
      }
      // Cast to LinearLayout, unlike most sub-roots here, which are cast to ConstraintLayout; the
      // root element of this sub-layout must match.
      EasyMediumBinding easyMediumBinding = new EasyMediumBinding((LinearLayout) llEasyMedium, clEasy,
          clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard, tvMarksEasy,
          tvMarksHard, tvMarksMedium, tvMedium);

      id = IdRes.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = IdRes.llFriendLeaderBoard;
      LinearLayout llFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (llFriendLeaderBoard == null) {
        break missingId;
      }

      id = IdRes.llInfinityBanner;
      View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityBanner == null) {
        break missingId;
      }
      InfinityBannerBinding.bind(llInfinityBanner);

      id = IdRes.llLeaderBoard;
      LinearLayout llLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoard == null) {
        break missingId;
      }

      id = IdRes.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = IdRes.llNext3;
      // The included view's id is llNext3, while its binding goes into the parameter upNext3 and
      // then the field llNext3.
      View llNext3 = ViewBindings.findChildViewById(rootView, id);
      if (llNext3 == null) {
        break missingId;
      }
      UpNextBinding2 upNext3 = UpNextBinding2.bind(llNext3);

      id = IdRes.llPremiumPrice;
      ConstraintLayout llPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumPrice == null) {
        break missingId;
      }

      id = IdRes.llScholarship;
      // Root of the scholarship sub-layout; the image and two headings below are searched under
      // it.
      View llScholarship = ViewBindings.findChildViewById(rootView, id);
      if (llScholarship == null) {
        break missingId;
      }

      id = IdRes.ivScolar;
      ImageView ivScolar = ViewBindings.findChildViewById(llScholarship, id);
      if (ivScolar == null) {
        break missingId;
      }

      id = IdRes.tvheading;
      TextView tvheading = ViewBindings.findChildViewById(llScholarship, id);
      if (tvheading == null) {
        break missingId;
      }

      id = IdRes.tvheading2;
      TextView tvheading2 = ViewBindings.findChildViewById(llScholarship, id);
      if (tvheading2 == null) {
        break missingId;
      }
      // Cast to ConstraintLayout; the three views are passed in lookup order ahead of the literal
      // argument.
      ScholarshipBinding scholarshipBinding = new ScholarshipBinding((ConstraintLayout) llScholarship,
          ivScolar, tvheading, tvheading2, 0);

      id = IdRes.llViewDetailedAnalysis;
      LinearLayout llViewDetailedAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetailedAnalysis == null) {
        break missingId;
      }

      id = IdRes.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = IdRes.lrViewPlan;
      LinearLayout lrViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (lrViewPlan == null) {
        break missingId;
      }

      id = IdRes.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = IdRes.mScroll;
      // Stored under the local name scrollView and then in the field mScroll, although the id is
      // mScroll.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdRes.marksScored;
      // Root of the marks summary sub-layout; all ten lookups below must succeed before its
      // binding is built.
      View marksScored = ViewBindings.findChildViewById(rootView, id);
      if (marksScored == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      // Typed as the platform ProgressBar, so the element with this id must be a ProgressBar or a
      // subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(marksScored, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.tv1;
      TextView tv1 = ViewBindings.findChildViewById(marksScored, id);
      if (tv1 == null) {
        break missingId;
      }

      id = IdRes.tvCorrect;
      // This tvCorrect is found under marksScored; the barChart sub-layout has its own tvCorrect,
      // and scoping keeps the two apart.
      TextView tvCorrect = ViewBindings.findChildViewById(marksScored, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = IdRes.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = IdRes.tvIncorrect;
      // Same id reuse as tvCorrect: the barChart copy was resolved earlier under its own sub-root.
      TextView tvIncorrect = ViewBindings.findChildViewById(marksScored, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectCount;
      TextView tvIncorrectCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = IdRes.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(marksScored, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = IdRes.tvTotalMarks;
      TextView tvTotalMarks = ViewBindings.findChildViewById(marksScored, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = IdRes.tvUnattempt;
      TextView tvUnattempt = ViewBindings.findChildViewById(marksScored, id);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = IdRes.tvUnattemptCount;
      TextView tvUnattemptCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvUnattemptCount == null) {
        break missingId;
      }
      // Receives seven views in the order progress bar, correct count, incorrect count, marks,
      // total marks and unattempted count, after the sub-root cast to ConstraintLayout.
      MarksScoredBinding marksScoredBinding = new MarksScoredBinding((ConstraintLayout) marksScored,
          progressBar, tvCorrectCount, tvIncorrectCount, tvMarks, tvTotalMarks, tvUnattemptCount);

      id = IdRes.pbPercentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = IdRes.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholder);

      id = IdRes.practiceIncorrect;
      // Root of the practice-incorrect sub-layout; its four children are searched only under it.
      View practiceIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (practiceIncorrect == null) {
        break missingId;
      }

      id = IdRes.incorrectQuestions;
      ConstraintLayout incorrectQuestions = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (incorrectQuestions == null) {
        break missingId;
      }

      id = IdRes.ivTarget;
      ImageView ivTarget = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = IdRes.tv2;
      TextView tv2 = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (tv2 == null) {
        break missingId;
      }

      id = IdRes.tvAttempt;
      // The tvAttempt id is also used inside barChart; searching from practiceIncorrect returns
      // this sub-layout's view.
      TextView tvAttempt = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (tvAttempt == null) {
        break missingId;
      }
      // Argument order is sub-root, nested ConstraintLayout, image, tv2, tvAttempt, matching the
      // lookups above.
      PracticeIncorrectBinding practiceIncorrectBinding = new PracticeIncorrectBinding(
          (ConstraintLayout) practiceIncorrect, incorrectQuestions, ivTarget, tv2, tvAttempt);

      id = IdRes.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      RatingBinding ratingBinding = RatingBinding.bind(rating);

      id = IdRes.rbAverage;
      // Searched from the root rather than from rgRating, which is looked up only afterwards, so
      // these radio buttons resolve by the root's child order wherever they sit.
      RadioButton rbAverage = ViewBindings.findChildViewById(rootView, id);
      if (rbAverage == null) {
        break missingId;
      }

      id = IdRes.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = IdRes.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = IdRes.reattempt_test;
      View reattemptTest = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest == null) {
        break missingId;
      }
      // Same class as the earlier correct-answer binding but built with bindReattemptTest, so the
      // view under reattempt_test must fit that factory's expectations.
      CorrectQuestionsBinding reattemptTestBinding = CorrectQuestionsBinding.bindReattemptTest(reattemptTest);

      id = IdRes.reattemptTest1;
      View reattemptTest1 = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest1 == null) {
        break missingId;
      }
      // Two separate ReattemptButtonBinding instances come from two distinct views; each bind call
      // only sees its own subtree.
      ReattemptButtonBinding reattemptTest1Binding = ReattemptButtonBinding.bind(reattemptTest1);

      id = IdRes.reattemptTest2;
      View reattemptTest2 = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest2 == null) {
        break missingId;
      }
      ReattemptButtonBinding reattemptTest2Binding = ReattemptButtonBinding.bind(reattemptTest2);

      id = IdRes.rgRating;
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = IdRes.rlAccuracy;
      RelativeLayout rlAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (rlAccuracy == null) {
        break missingId;
      }

      id = IdRes.rlAttemptPerc;
      RelativeLayout rlAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (rlAttemptPerc == null) {
        break missingId;
      }

      id = IdRes.rlCourseItem;
      LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = IdRes.rlPercentage;
      RelativeLayout rlPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentage == null) {
        break missingId;
      }

      id = IdRes.rlPercentile;
      RelativeLayout rlPercentile = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentile == null) {
        break missingId;
      }

      id = IdRes.rlRank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = IdRes.rlTimeTaken;
      RelativeLayout rlTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTaken == null) {
        break missingId;
      }

      id = IdRes.rvFriendLeaderBoard;
      RecyclerView rvFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendLeaderBoard == null) {
        break missingId;
      }

      id = IdRes.rvLeaderBoard;
      RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = IdRes.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = IdRes.seekBar;
      // Container for the seek bar sub-layout, found with id seekBar (capital B); the SeekBar
      // widget inside uses a separate id spelled seekbar.
      View seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = IdRes.indicator;
      // Children are searched under the seekBar container, so an indicator id elsewhere in the
      // layout cannot be picked up here.
      TextView indicator = ViewBindings.findChildViewById(seekBar, id);
      if (indicator == null) {
        break missingId;
      }

      id = IdRes.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(seekBar, id);
      if (ivScale == null) {
        break missingId;
      }

      id = IdRes.marks;
      TextView marks = ViewBindings.findChildViewById(seekBar, id);
      if (marks == null) {
        break missingId;
      }

      id = IdRes.seekbar;
      // IdRes.seekbar (lower-case b) is a different resource from IdRes.seekBar used for the
      // container above; this one must name an actual SeekBar widget.
      SeekBar seekBarWidget = ViewBindings.findChildViewById(seekBar, id);
      if (seekBarWidget == null) {
        break missingId;
      }
      // Uses PracticeIncorrectBinding with a sub-root, text, image, text and SeekBar argument
      // list, which differs in types from the call that built practiceIncorrectBinding.
      PracticeIncorrectBinding practiceIncorrectBinding1 = new PracticeIncorrectBinding(
          (ConstraintLayout) seekBar, indicator, ivScale, marks, seekBarWidget);

      id = IdRes.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = IdRes.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = IdRes.starRating;
      View starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }
      // Child resolution for the star rating sub-layout happens inside StarRatingBinding.bind, and
      // any exception from it leaves inflate directly.
      StarRatingBinding starRatingBinding = StarRatingBinding.bind(starRating);

      id = IdRes.tvAccuracy;
      // Root-scoped search for an id that barChart also contains; the returned view is the first
      // match in the root's child order, which depends on where the barChart include sits relative
      // to this text in the layout.
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = IdRes.tvAdSubTitle;
      TextView tvAdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubTitle == null) {
        break missingId;
      }

      id = IdRes.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = IdRes.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = IdRes.tvAttemptPerc;
      TextView tvAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptPerc == null) {
        break missingId;
      }

      id = IdRes.tvAverageAccuracy;
      TextView tvAverageAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageAccuracy == null) {
        break missingId;
      }

      id = IdRes.tvAverageAttemptPerc;
      TextView tvAverageAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageAttemptPerc == null) {
        break missingId;
      }

      id = IdRes.tvAveragePercentage;
      TextView tvAveragePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePercentage == null) {
        break missingId;
      }

      id = IdRes.tvAveragePercentile;
      TextView tvAveragePercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePercentile == null) {
        break missingId;
      }

      id = IdRes.tvAverageTimeTaken;
      TextView tvAverageTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTimeTaken == null) {
        break missingId;
      }

      id = IdRes.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = IdRes.tvCorrectPercentage;
      TextView tvCorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = IdRes.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = IdRes.tvValmeRixInfinity;
      TextView tvValmeRixInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvValmeRixInfinity == null) {
        break missingId;
      }

      id = IdRes.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = IdRes.tvLabelAccuracy;
      TextView tvLabelAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccuracy == null) {
        break missingId;
      }

      id = IdRes.tvLabelAttemptPerc;
      TextView tvLabelAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttemptPerc == null) {
        break missingId;
      }

      id = IdRes.tvLabelPercentage;
      TextView tvLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = IdRes.tvLabelPercentile;
      TextView tvLabelPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentile == null) {
        break missingId;
      }

      id = IdRes.tvLabelRank;
      TextView tvLabelRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = IdRes.tvLabelTimeTaken;
      TextView tvLabelTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeTaken == null) {
        break missingId;
      }

      id = IdRes.tvMarksvsRank;
      TextView tvMarksvsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksvsRank == null) {
        break missingId;
      }

      id = IdRes.tvPerMonthCost;
      TextView tvPerMonthCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthCost == null) {
        break missingId;
      }

      id = IdRes.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = IdRes.tvPercentile;
      TextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentile == null) {
        break missingId;
      }

      id = IdRes.tvPmonthPrice;
      TextView tvPmonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPmonthPrice == null) {
        break missingId;
      }

      id = IdRes.tvPremiumHeading;
      TextView tvPremiumHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumHeading == null) {
        break missingId;
      }

      id = IdRes.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = IdRes.tvSections;
      TextView tvSections = ViewBindings.findChildViewById(rootView, id);
      if (tvSections == null) {
        break missingId;
      }

      id = IdRes.tvShareScore;
      TextView tvShareScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScore == null) {
        break missingId;
      }

      id = IdRes.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = IdRes.tvSuggestionHeader;
      TextView tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      id = IdRes.tvSuggestionText;
      TextView tvSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionText == null) {
        break missingId;
      }

      id = IdRes.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = IdRes.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      id = IdRes.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = IdRes.tvViewSolution;
      TextView tvViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolution == null) {
        break missingId;
      }

      id = IdRes.tvViewSolutions;
      TextView tvViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolutions == null) {
        break missingId;
      }

      id = IdRes.tvViewSolutionsLabel;
      TextView tvViewSolutionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolutionsLabel == null) {
        break missingId;
      }

      id = IdRes.tvcontinueL;
      TextView tvcontinueL = ViewBindings.findChildViewById(rootView, id);
      if (tvcontinueL == null) {
        break missingId;
      }

      id = IdRes.unlockAnswers;
      // Root of the unlock sub-layout; the three texts below are searched only under it.
      View unlockAnswers = ViewBindings.findChildViewById(rootView, id);
      if (unlockAnswers == null) {
        break missingId;
      }

      id = IdRes.tvGetunattempt;
      TextView tvGetunattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvGetunattempt == null) {
        break missingId;
      }

      id = IdRes.tvUnlimitedReattempt;
      TextView tvUnlimitedReattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvUnlimitedReattempt == null) {
        break missingId;
      }

      id = IdRes.tvUnlockReattempt;
      TextView tvUnlockReattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvUnlockReattempt == null) {
        break missingId;
      }
      // Cast to ConstraintLayout, with the three texts passed in lookup order.
      UnlockAnswersBinding unlockAnswersBinding = new UnlockAnswersBinding((ConstraintLayout) unlockAnswers,
          tvGetunattempt, tvUnlimitedReattempt, tvUnlockReattempt);

      // Reached only when every lookup succeeded; arguments are positional and follow the
      // constructor's parameter order, and nested bindings built above go in as whole objects. The
      // root is cast to RelativeLayout here, so a different outer element fails at this point.
      return new QuizScoreBinding((RelativeLayout) rootView, ivInfo, llAttemptInst,
          accuracyChartBinding, cvAnalysis, cvChallenge, cvIncorrectQuestionsTest, emptySpace,
          etComment, ivAccuracy, ivAdImage, ivAttemptPerc, ivCourseImage, ivPercentage,
          ivPercentile, ivRankImage, ivSuggestionIcon, ivTimeTaken, ivWatermark,
          learnEarnBannerBinding, upNext1, upNext2, lineChartLayoutBinding, llAttemptAgain, llComment,
          comparisonBinding, llContinueLearning, correctQuestionsBinding, easyMediumBinding,
          llFeedback, llFriendLeaderBoard, llLeaderBoard, llMainLayout, upNext3, llPremiumPrice,
          scholarshipBinding, llViewDetailedAnalysis, scrollView, marksScoredBinding,
          placeholderBinding, practiceIncorrectBinding, ratingBinding, reattemptTestBinding,
          reattemptTest1Binding, reattemptTest2Binding, rgRating, rlAccuracy, rlPercentage,
          rlPercentile, rlRank, rlTimeTaken, rvFriendLeaderBoard, rvLeaderBoard, rvSections,
          practiceIncorrectBinding1, separator, separator1, starRatingBinding, tvAccuracy, tvAnalysis,
          tvAttemptPerc, tvAverageAccuracy, tvAverageAttemptPerc, tvAveragePercentage,
          tvAveragePercentile, tvAverageTimeTaken, tvCorrectPercentage, tvFeedbackTitle,
          tvIncorrectPercentage, tvMarksvsRank, tvPercentage, tvPercentile, tvPmonthPrice, tvRank,
          tvSections, tvShareScore, tvSubmit, tvSuggestionHeader, tvSuggestionText, tvTimeTaken,
          tvTitle, tvTotalScore, tvUnattemptedPercentage, tvViewSolution, unlockAnswersBinding);
    }
    // Runs only after a break; getResourceName turns the int id into a name of the form
    // package:id/entryName, so a missing ivInfo is reported by its resource name rather than a
    // bare number. The local String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that resource name, so the
    // caller sees which id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
