/*
 * Holds the banner pager views: a ViewPagerCustomDuration, a LinearLayout for the dots and a timer
 * label. Either the public constructor takes views found elsewhere, or bind looks up the three
 * children by id. Lookups stop at the first missing id with a NullPointerException that names it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.util.ViewPagerCustomDuration;

/**
 * Binding for the banner_ad layout, the banner pager of the Learn layouts. HomeBinding builds it
 * from the views it looked up (variant 4); bind builds variant 0. The root is also the container.
 */
public final class BannerAdBinding implements ViewBinding {
  /**
   * Stored without any check of its value; no code in this class reads it.
   */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTimer2;

  @NonNull
  public final ViewPagerCustomDuration vpBanner;

  /**
   * Stores the references as given; nothing checks that container and rootView are the same view.
   */
  public BannerAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutDots,
      @NonNull ConstraintLayout container, @NonNull TextView tvTimer2,
      @NonNull ViewPagerCustomDuration vpBanner, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layoutDots = layoutDots;
    this.container = container;
    this.tvTimer2 = tvTimer2;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the message after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.tvTimer2;
      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; because one
      // reference fills both slots, changes made through container also show on getRoot().
      ConstraintLayout container = (ConstraintLayout) rootView;
      return new BannerAdBinding(container, layoutDots, container, tvTimer2, vpBanner, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
