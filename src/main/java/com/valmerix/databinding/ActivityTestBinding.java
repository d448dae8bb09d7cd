/*
 * Inflates the test screen layout and gathers its widgets into one object whose public final
 * fields give callers direct, typed access to them. The static inflate method inflates the layout
 * without a parent and looks up each required child id in a fixed order. It builds the nested
 * LearnEarnBannerBinding from the children of the view with id quesCount, then passes the views it
 * keeps to the constructor. If any lookup comes back null, inflate throws a NullPointerException
 * naming the missing resource instead of returning a partly filled binding. getRoot hands back the
 * inflated root, which is a SlidingUpPanelLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Once built, the binding's state cannot change, because every field is public final and nothing
 * reassigns it after the constructor. The binding can be shared freely by whatever owns the
 * screen, but it must be rebuilt if the layout is inflated again.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. inflate casts the inflated view to
   * SlidingUpPanelLayout, so the layout's root element must be of that type. If it is not, a
   * ClassCastException is raised when inflate reaches the sliding panel step, not a
   * NullPointerException.
   */
  @NonNull
  public final SlidingUpPanelLayout rootView;

  /**
   * Bound from id animationView, the first id inflate checks. A layout missing it is therefore
   * reported with this id before anything else is examined.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Bound from id gridView. It is a RecyclerView, so any adapter and layout manager must be
   * supplied by the caller after inflation.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * Bound from id ivBackButton. The field name and the id differ, so search the layout by the id
   * when changing it.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound from id ivOpen.
   */
  @NonNull
  public final ImageView openButton;

  /**
   * Bound from id ivPrevious.
   */
  @NonNull
  public final ImageView previousButton;

  /**
   * Bound from id ivSettings.
   */
  @NonNull
  public final ImageView settingsButton;

  /**
   * Bound from id ivShowMore.
   */
  @NonNull
  public final ImageView showMoreButton;

  /**
   * Bound from id ivSubmit. It is an ImageView and is a different view from submitTestButton and
   * submitTest1Button, which are TextViews bound from tvSubmitTest and tvSubmitTest1.
   */
  @NonNull
  public final ImageView submitButton;

  /**
   * Bound from id line and held only as a plain View. Any subclass in the layout is accepted, but
   * only View methods are available here.
   */
  @NonNull
  public final View line;

  /**
   * Bound from id lineSeparator and held as a plain View.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * Bound from id llMain.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Bound from id llSec.
   */
  @NonNull
  public final LinearLayout secLayout;

  /**
   * Bound from id llTimeLeftOption. A different view, llTimeLeft, is looked up just before it, so
   * the two must not be confused when editing the layout.
   */
  @NonNull
  public final LinearLayout timeLeftOptionLayout;

  /**
   * Bound from id mScroll.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding built from the view with id quesCount and nine of its descendants. Its root is
   * that view cast to ConstraintLayout, so the included layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final LearnEarnBannerBinding statsInclude;

  /**
   * Bound from id rlLeftSideIcon.
   */
  @NonNull
  public final RelativeLayout leftSideIconLayout;

  /**
   * Bound from id sectionView, a second RecyclerView that is separate from gridView.
   */
  @NonNull
  public final RecyclerView sectionView;

  /**
   * When the binding is built by inflate, this is the inflated root cast directly, not a looked-up
   * child, so it is the same object as rootView.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Bound from id swAutoSwipe. The view in the layout must be a SwitchCompat or a subclass of it,
   * or the typed assignment in inflate fails.
   */
  @NonNull
  public final SwitchCompat autoSwipeSwitch;

  /**
   * Bound from id tabs and typed as the material TabLayout.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Bound from id tabsGridList and typed as CustomTabLayout. A view of the wrong class under that
   * id makes inflate fail with a ClassCastException.
   */
  @NonNull
  public final CustomTabLayout gridListTabs;

  /**
   * Bound from id toolbar, a RelativeLayout rather than a toolbar widget class.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Bound from id toolbar2.
   */
  @NonNull
  public final RelativeLayout toolbar2;

  /**
   * Bound from id tvEndTest. It is held as a TextView, so click handling is whatever the caller
   * attaches.
   */
  @NonNull
  public final TextView endTestButton;

  /**
   * Bound from id tvGrid.
   */
  @NonNull
  public final TextView gridButton;

  /**
   * Bound from id tvList.
   */
  @NonNull
  public final TextView listButton;

  /**
   * Bound from id tvNext. The neighbouring id tvNextItem is a different view.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * Bound from id tvResumeTest.
   */
  @NonNull
  public final TextView resumeTestButton;

  /**
   * Bound from id tvResumeTest1.
   */
  @NonNull
  public final TextView resumeTest1Button;

  /**
   * Bound from id tvSubmitTest.
   */
  @NonNull
  public final TextView submitTestButton;

  /**
   * Bound from id tvSubmitTest1.
   */
  @NonNull
  public final TextView submitTest1Button;

  /**
   * Bound from id tvTimeLeft. The label beside it, tvTimeLeftLabel, is a different view that is
   * looked up right after it.
   */
  @NonNull
  public final TextView timeLeftText;

  /**
   * Bound from id v1 and held as a plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from id viewSeparator, the last id inflate checks before it builds the binding.
   */
  @NonNull
  public final View separatorView;

  /**
   * Stores each argument as given; the constructor does no lookups or null checks itself, so the
   * non-null guarantee rests on inflate testing every value first. Many neighbouring parameters
   * share a type, such as the six ImageViews and nine TextViews, so a swapped pair would still
   * compile and silently bind the wrong widget to a field.
   */
  public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView gridView,
      @NonNull ImageView backButton, @NonNull ImageView openButton,
      @NonNull ImageView previousButton, @NonNull ImageView settingsButton,
      @NonNull ImageView showMoreButton, @NonNull ImageView submitButton, @NonNull View line,
      @NonNull View lineSeparator, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout secLayout, @NonNull LinearLayout timeLeftOptionLayout,
      @NonNull ScrollView scrollView, @NonNull LearnEarnBannerBinding statsInclude,
      @NonNull RelativeLayout leftSideIconLayout, @NonNull RecyclerView sectionView,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull SwitchCompat autoSwipeSwitch,
      @NonNull TabLayout tabs, @NonNull CustomTabLayout gridListTabs,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar2,
      @NonNull TextView endTestButton, @NonNull TextView gridButton, @NonNull TextView listButton,
      @NonNull TextView nextButton, @NonNull TextView resumeTestButton,
      @NonNull TextView resumeTest1Button, @NonNull TextView submitTestButton,
      @NonNull TextView submitTest1Button, @NonNull TextView timeLeftText, @NonNull View divider,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.gridView = gridView;
    this.backButton = backButton;
    this.openButton = openButton;
    this.previousButton = previousButton;
    this.settingsButton = settingsButton;
    this.showMoreButton = showMoreButton;
    this.submitButton = submitButton;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.mainLayout = mainLayout;
    this.secLayout = secLayout;
    this.timeLeftOptionLayout = timeLeftOptionLayout;
    this.scrollView = scrollView;
    this.statsInclude = statsInclude;
    this.leftSideIconLayout = leftSideIconLayout;
    this.sectionView = sectionView;
    // From inflate this receives the same object as rootView, so both fields point at one panel.
    this.slidingPanel = slidingPanel;
    this.autoSwipeSwitch = autoSwipeSwitch;
    this.tabs = tabs;
    this.gridListTabs = gridListTabs;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.endTestButton = endTestButton;
    this.gridButton = gridButton;
    this.listButton = listButton;
    this.nextButton = nextButton;
    this.resumeTestButton = resumeTestButton;
    this.resumeTest1Button = resumeTest1Button;
    this.submitTestButton = submitTestButton;
    this.submitTest1Button = submitTest1Button;
    this.timeLeftText = timeLeftText;
    this.divider = divider;
    this.separatorView = separatorView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root rather than looking anything up, so
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the test layout and returns a binding only when every required view is present.
   * Otherwise it throws a NullPointerException whose message holds the resource name of the first
   * missing id, in the order the checks run.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false means the returned root is not added to any
    // hierarchy. Its XML layout params are not resolved against a parent, so the caller must
    // attach the root itself.
    View rootView = inflater.inflate(LayoutRes.activity_test, null, false);
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block, or falling out of it after a failed check, lands at the
    // final throw with id still holding the id of the lookup that failed. For example, if ivOpen
    // is absent, id equals IdRes.ivOpen, openButton is null, and every enclosing if is skipped
    // until the throw.
    missingId: {
      // id is assigned before each lookup so that, at whatever point a check fails, it names the
      // view just tried.
      id = IdRes.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView != null) {
        // findChildViewById is generic, so the declared type of the local picks the cast. If the
        // view under this id is not a Chronometer, the assignment throws a ClassCastException
        // rather than producing null.
        id = IdRes.cTimeTaken;
        Chronometer cTimeTaken = ViewBindings.findChildViewById(rootView, id);
        if (cTimeTaken != null) {
          // Views such as this one are checked for presence but not handed to the constructor.
          // Their absence still aborts inflate with a NullPointerException even though the binding
          // never stores them.
          id = IdRes.clViewChange;
          ConstraintLayout clViewChange = ViewBindings.findChildViewById(rootView, id);
          if (clViewChange != null) {
            id = IdRes.drag_view;
            LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView != null) {
              // Each success nests one level deeper; the return at the innermost level is reached
              // only if every check above it passes.
              id = IdRes.gridView;
              RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
              if (gridView != null) {
                id = IdRes.ivBackButton;
                ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                  id = IdRes.ivOpen;
                  ImageView openButton = ViewBindings.findChildViewById(rootView, id);
                  if (openButton != null) {
                    id = IdRes.ivPrevious;
                    ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
                    if (previousButton != null) {
                      id = IdRes.ivSettings;
                      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
                      if (settingsButton != null) {
                        id = IdRes.ivShowMore;
                        ImageView showMoreButton = ViewBindings.findChildViewById(rootView, id);
                        if (showMoreButton != null) {
                          id = IdRes.ivSubmit;
                          ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
                          if (submitButton != null) {
                            id = IdRes.line;
                            View line = ViewBindings.findChildViewById(rootView, id);
                            if (line != null) {
                              id = IdRes.lineSeparator;
                              View lineSeparator = ViewBindings.findChildViewById(rootView, id);
                              if (lineSeparator != null) {
                                // The ll-prefixed ids checked from here on mix kept views
                                // (mainLayout, secLayout, timeLeftOptionLayout) with ones checked
                                // only for presence. Removing any of them from the layout still
                                // fails inflate.
                                id = IdRes.llAttempted;
                                LinearLayout llAttempted = ViewBindings.findChildViewById(rootView, id);
                                if (llAttempted != null) {
                                  id = IdRes.llCorrect;
                                  LinearLayout llCorrect = ViewBindings.findChildViewById(rootView, id);
                                  if (llCorrect != null) {
                                    id = IdRes.llMain;
                                    LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (mainLayout != null) {
                                      id = IdRes.llScore;
                                      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
                                      if (llScore != null) {
                                        id = IdRes.llSec;
                                        LinearLayout secLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (secLayout != null) {
                                          id = IdRes.llStats;
                                          LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
                                          if (llStats != null) {
                                            id = IdRes.llTabs;
                                            LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
                                            if (llTabs != null) {
                                              id = IdRes.llTimeLeft;
                                              LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
                                              if (llTimeLeft != null) {
                                                id = IdRes.llTimeLeftOption;
                                                LinearLayout timeLeftOptionLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (timeLeftOptionLayout != null) {
                                                  id = IdRes.llTimeTaken;
                                                  LinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
                                                  if (llTimeTaken != null) {
                                                    id = IdRes.lrPreviousNext;
                                                    ConstraintLayout lrPreviousNext = ViewBindings.findChildViewById(rootView, id);
                                                    if (lrPreviousNext != null) {
                                                      // mScroll must be a ScrollView or subclass; a
                                                      // different scrolling container under this id fails
                                                      // the typed assignment.
                                                      id = IdRes.mScroll;
                                                      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                      if (scrollView != null) {
                                                        // quesCount is fetched as a plain View because it
                                                        // serves only as the root for the nested stats
                                                        // lookups and is cast to ConstraintLayout only when
                                                        // the nested binding is built.
                                                        id = IdRes.quesCount;
                                                        View quesCount = ViewBindings.findChildViewById(rootView, id);
                                                        if (quesCount != null) {
                                                          // The included stats layout is bound from its own root.
                                                          int statsId = IdRes.pieChart;
                                                          PieChart pieChart = ViewBindings.findChildViewById(quesCount, statsId);
                                                          // The nine stats views are checked in the same
                                                          // nested way, and any failure falls through to the
                                                          // stats-specific throw below instead of the final
                                                          // one.
                                                          if (pieChart != null) {
                                                            statsId = IdRes.tvCorrect;
                                                            TextView statsCorrect = ViewBindings.findChildViewById(quesCount, statsId);
                                                            if (statsCorrect != null) {
                                                              statsId = IdRes.tvCorrectCount;
                                                              TextView statsCorrectCount = ViewBindings.findChildViewById(quesCount, statsId);
                                                              if (statsCorrectCount != null) {
                                                                statsId = IdRes.tvIncorrect;
                                                                TextView statsIncorrect = ViewBindings.findChildViewById(quesCount, statsId);
                                                                if (statsIncorrect != null) {
                                                                  statsId = IdRes.tvIncorrectCount;
                                                                  TextView statsIncorrectCount = ViewBindings.findChildViewById(quesCount, statsId);
                                                                  if (statsIncorrectCount != null) {
                                                                    statsId = IdRes.tvMarked;
                                                                    TextView statsMarked = ViewBindings.findChildViewById(quesCount, statsId);
                                                                    if (statsMarked != null) {
                                                                      statsId = IdRes.tvMarkedText;
                                                                      TextView statsMarkedText = ViewBindings.findChildViewById(quesCount, statsId);
                                                                      if (statsMarkedText != null) {
                                                                        statsId = IdRes.tvUnattempted;
                                                                        TextView statsUnattempted = ViewBindings.findChildViewById(quesCount, statsId);
                                                                        if (statsUnattempted != null) {
                                                                          statsId = IdRes.tvUnattemptedCount;
                                                                          TextView statsUnattemptedCount = ViewBindings.findChildViewById(quesCount, statsId);
                                                                          if (statsUnattemptedCount != null) {
                                                                            // The cast of quesCount throws a ClassCastException
                                                                            // if that view is not a ConstraintLayout. The views
                                                                            // are passed in the order the nested constructor
                                                                            // expects, and the trailing argument is passed as
                                                                            // given.
                                                                            LearnEarnBannerBinding statsInclude = new LearnEarnBannerBinding((ConstraintLayout) quesCount, pieChart,
                                                                                statsCorrect, statsCorrectCount, statsIncorrect, statsIncorrectCount, statsMarked,
                                                                                statsMarkedText, statsUnattempted, statsUnattemptedCount, 1);
                                                                            // After the nested binding is built, lookups switch
                                                                            // back to id and rootView. A failure from here on
                                                                            // exits through the labeled break rather than the
                                                                            // stats throw.
                                                                            id = IdRes.rlBottomBar;
                                                                            RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rlBottomBar != null) {
                                                                              id = IdRes.rlLeftSideIcon;
                                                                              RelativeLayout leftSideIconLayout = ViewBindings.findChildViewById(rootView, id);
                                                                              if (leftSideIconLayout != null) {
                                                                                id = IdRes.rlMainLayout;
                                                                                RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rlMainLayout != null) {
                                                                                  id = IdRes.rvNumbers;
                                                                                  RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
                                                                                  if (rvNumbers != null) {
                                                                                    id = IdRes.sectionView;
                                                                                    RecyclerView sectionView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (sectionView != null) {
                                                                                      // No lookup happens and id is unchanged here; the
                                                                                      // root itself is cast. If the root is not a
                                                                                      // SlidingUpPanelLayout, the result is a
                                                                                      // ClassCastException, not the missing-view message.
                                                                                      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;
                                                                                      id = IdRes.swAutoSwipe;
                                                                                      SwitchCompat autoSwipeSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                      if (autoSwipeSwitch != null) {
                                                                                        id = IdRes.tabs;
                                                                                        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tabs != null) {
                                                                                          id = IdRes.tabsGridList;
                                                                                          CustomTabLayout gridListTabs = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (gridListTabs != null) {
                                                                                            id = IdRes.toolbar;
                                                                                            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbar != null) {
                                                                                              id = IdRes.toolbar2;
                                                                                              RelativeLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
                                                                                              if (toolbar2 != null) {
                                                                                                // The tv-prefixed ids that follow are checked in the
                                                                                                // order written. A layout missing several of them
                                                                                                // reports only the first one that fails.
                                                                                                id = IdRes.tvAttemptedCount;
                                                                                                TextView tvAttemptedCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAttemptedCount != null) {
                                                                                                  id = IdRes.tvAttemptedCountTestOption;
                                                                                                  TextView tvAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
                                                                                                  if (tvAttemptedCountTestOption != null) {
                                                                                                    id = IdRes.tvAttemptedLabel;
                                                                                                    TextView tvAttemptedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvAttemptedLabel != null) {
                                                                                                      id = IdRes.tvContentTitle;
                                                                                                      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (tvContentTitle != null) {
                                                                                                        // tvCorrectCount is also looked up inside quesCount
                                                                                                        // above. This second lookup searches the whole tree
                                                                                                        // from rootView, so the two checks use the same id
                                                                                                        // at different scopes.
                                                                                                        id = IdRes.tvCorrectCount;
                                                                                                        TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCorrectCount != null) {
                                                                                                          id = IdRes.tvCorrectLabel;
                                                                                                          TextView tvCorrectLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                          if (tvCorrectLabel != null) {
                                                                                                            // The kept endTestButton sits among labels that are
                                                                                                            // only checked, so its position in this chain
                                                                                                            // decides which missing id is reported first.
                                                                                                            id = IdRes.tvEndTest;
                                                                                                            TextView endTestButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (endTestButton != null) {
                                                                                                              id = IdRes.tvEndingOnLabel;
                                                                                                              TextView tvEndingOnLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                              if (tvEndingOnLabel != null) {
                                                                                                                id = IdRes.tvGrid;
                                                                                                                TextView gridButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (gridButton != null) {
                                                                                                                  id = IdRes.tvList;
                                                                                                                  TextView listButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (listButton != null) {
                                                                                                                    id = IdRes.tvMarkedCountTestOption;
                                                                                                                    TextView tvMarkedCountTestOption = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvMarkedCountTestOption != null) {
                                                                                                                      id = IdRes.tvMarkedLabel;
                                                                                                                      TextView tvMarkedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                      if (tvMarkedLabel != null) {
                                                                                                                        id = IdRes.tvNext;
                                                                                                                        TextView nextButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (nextButton != null) {
                                                                                                                          id = IdRes.tvNextItem;
                                                                                                                          TextView tvNextItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                          if (tvNextItem != null) {
                                                                                                                            id = IdRes.tvResetTest;
                                                                                                                            TextView tvResetTest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvResetTest != null) {
                                                                                                                              // tvResumeTest and tvResumeTest1 are two separate
                                                                                                                              // ids and both must exist; each fills its own field.
                                                                                                                              id = IdRes.tvResumeTest;
                                                                                                                              TextView resumeTestButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (resumeTestButton != null) {
                                                                                                                                id = IdRes.tvResumeTest1;
                                                                                                                                TextView resumeTest1Button = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (resumeTest1Button != null) {
                                                                                                                                  id = IdRes.tvScore;
                                                                                                                                  TextView tvScore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                  if (tvScore != null) {
                                                                                                                                    id = IdRes.tvStartingOnLabel;
                                                                                                                                    TextView tvStartingOnLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvStartingOnLabel != null) {
                                                                                                                                      // As with the resume pair, tvSubmitTest and
                                                                                                                                      // tvSubmitTest1 are separate required ids that fill
                                                                                                                                      // submitTestButton and submitTest1Button.
                                                                                                                                      id = IdRes.tvSubmitTest;
                                                                                                                                      TextView submitTestButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                      if (submitTestButton != null) {
                                                                                                                                        id = IdRes.tvSubmitTest1;
                                                                                                                                        TextView submitTest1Button = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (submitTest1Button != null) {
                                                                                                                                          id = IdRes.tvSwipe;
                                                                                                                                          TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                          if (tvSwipe != null) {
                                                                                                                                            id = IdRes.tvTimeLabel;
                                                                                                                                            TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvTimeLabel != null) {
                                                                                                                                              // timeLeftText comes from tvTimeLeft, checked before
                                                                                                                                              // tvTimeLeftLabel. If both are missing, the message
                                                                                                                                              // names tvTimeLeft.
                                                                                                                                              id = IdRes.tvTimeLeft;
                                                                                                                                              TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                              if (timeLeftText != null) {
                                                                                                                                                id = IdRes.tvTimeLeftLabel;
                                                                                                                                                TextView tvTimeLeftLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvTimeLeftLabel != null) {
                                                                                                                                                  id = IdRes.tvTimer;
                                                                                                                                                  TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                  if (tvTimer != null) {
                                                                                                                                                    id = IdRes.tvUpNext;
                                                                                                                                                    TextView tvUpNext = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvUpNext != null) {
                                                                                                                                                      id = IdRes.tvunAttemptedCountTestOption;
                                                                                                                                                      TextView tvunAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                      if (tvunAttemptedCountTestOption != null) {
                                                                                                                                                        id = IdRes.v1;
                                                                                                                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (divider != null) {
                                                                                                                                                          // The view under viewPager must be a
                                                                                                                                                          // NonSwipeableViewPager or subclass; a plain pager
                                                                                                                                                          // under this id fails the typed assignment.
                                                                                                                                                          id = IdRes.viewPager;
                                                                                                                                                          NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                          if (viewPager != null) {
                                                                                                                                                            id = IdRes.viewSeparator;
                                                                                                                                                            View separatorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (separatorView != null) {
                                                                                                                                                              // This return is the only way inflate produces a
                                                                                                                                                              // binding, and it is reached only after every check
                                                                                                                                                              // in the chain has passed. The cast repeats the one
                                                                                                                                                              // made for slidingPanel, so rootView and
                                                                                                                                                              // slidingPanel end up as the same object.
                                                                                                                                                              return new ActivityTestBinding((SlidingUpPanelLayout) rootView,
                                                                                                                                                                  animationView, gridView, backButton, openButton, previousButton, settingsButton,
                                                                                                                                                                  showMoreButton, submitButton, line, lineSeparator, mainLayout, secLayout,
                                                                                                                                                                  timeLeftOptionLayout, scrollView, statsInclude, leftSideIconLayout, sectionView,
                                                                                                                                                                  slidingPanel, autoSwipeSwitch, tabs, gridListTabs, toolbar, toolbar2, endTestButton,
                                                                                                                                                                  gridButton, listButton, nextButton, resumeTestButton, resumeTest1Button,
                                                                                                                                                                  submitTestButton, submitTest1Button, timeLeftText, divider, separatorView);
                                                                                                                                                            }
                                                                                                                                                          }
                                                                                                                                                        }
                                                                                                                                                      }
                                                                                                                                                    }
                                                                                                                                                  }
                                                                                                                                                }
                                                                                                                                              }
                                                                                                                                            }
                                                                                                                                          }
                                                                                                                                        }
                                                                                                                                      }
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                            // Reached only when the nested stats binding was
                                                                            // built but a later lookup, from rlBottomBar onward,
                                                                            // returned null. It skips the stats throw so the
                                                                            // message uses id. For example, if tvSwipe is
                                                                            // missing, id equals IdRes.tvSwipe and the final
                                                                            // throw names it.
                                                                            break missingId;
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                          // Reached when one of the nine views inside
                                                          // quesCount is missing; statsId still holds the id
                                                          // of the lookup that failed. getResourceName gives
                                                          // the full package, type and entry form, or throws
                                                          // Resources.NotFoundException if the id is unknown.
                                                          String missingStatsId = quesCount.getResources().getResourceName(statsId);
                                                          // The message has the same shape as the final one,
                                                          // so callers cannot tell from its form alone whether
                                                          // the missing view was nested or top level.
                                                          throw new NullPointerException("Missing required view with ID: ".concat(missingStatsId));
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached either by falling out of the chain when a lookup from animationView through
    // quesCount fails, or through the labeled break. In both cases id holds the id of the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
