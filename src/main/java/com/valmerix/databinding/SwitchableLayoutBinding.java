/*
 * Holds a RelativeLayout root, a LinearLayout and three further layouts. The one constructor sets
 * bindingType to 1. getRoot returns linearRoot only for 0, so here it returns the RelativeLayout
 * stored in rootView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// bindingType selects which view is returned as the root.
public final class SwitchableLayoutBinding implements ViewBinding {
  public final int bindingType;

  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final View firstLayout;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final View thirdLayout;

  public SwitchableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearRoot, @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RelativeLayout thirdLayout) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (bindingType) {
      case 0:
        return linearRoot;
      default:
        // rootView is declared as View, but the constructor accepts only a RelativeLayout, so this
        // cast succeeds for every instance it builds.
        return (RelativeLayout) rootView;
    }
  }
}
