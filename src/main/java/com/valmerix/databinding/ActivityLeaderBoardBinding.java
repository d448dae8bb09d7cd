/*
 * Wraps the class group screen's toolbar, tab strip and pager as final fields of one object handed
 * around as a ViewBinding. There is no inflate or bind, so nothing checks the views; the
 * constructor stores whatever it is given.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

/**
 * Binding of activity_leader_board, the class group screen; LeaderBoardGroupActivity builds it
 * from the views it looked up.
 */
public final class ActivityLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public, unlike the bind-built bindings, so any caller can create one. All eight arguments are
   * marked non-null and must come from the hierarchy under rootView for getRoot() to match them.
   */
  public ActivityLeaderBoardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButtonIcon,
      @NonNull ImageView settingsIcon, @NonNull RelativeLayout rlLeftSideIcon, @NonNull CustomTabLayout tabs,
      @NonNull LinearLayout toolbar, @NonNull TextView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButtonIcon = backButtonIcon;
    this.settingsIcon = settingsIcon;
    this.rlLeftSideIcon = rlLeftSideIcon;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
