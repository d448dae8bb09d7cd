/*
 * Holds the views of the test statistics layout: a leaderboard label, the averages card and
 * toolbar as nested bindings, a ViewPager and a tab strip of type CustomTabLayout_Stolzl. Nothing
 * is looked up here. The public constructor stores the views it is given unchanged, so checking
 * that they are present and of the right type is up to the caller.
 */
package com.valmerix.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout_Stolzl;

/**
 * Binding of activity_test_detail_table, the statistics of one class test;
 * TestDetailTableActivity builds it from the views it looked up.
 */
public final class ActivityTestDetailTableBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelLeaderboard;

  @NonNull
  public final AvgTestDataBinding avgTestData;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomTabLayout_Stolzl tabs;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The variant value is stored as given, with no range check; getRoot returns the RelativeLayout
   * passed as rootView.
   */
  public ActivityTestDetailTableBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelLeaderboard,
      @NonNull AvgTestDataBinding avgTestData, @NonNull ViewPager viewPager,
      @NonNull CustomTabLayout_Stolzl tabs, @NonNull ToolbarBinding toolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.labelLeaderboard = labelLeaderboard;
    this.avgTestData = avgTestData;
    this.viewPager = viewPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
