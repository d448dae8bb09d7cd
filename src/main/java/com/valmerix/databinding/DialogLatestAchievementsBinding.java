/*
 * Inflates dialog_latest_achievements and gathers its badge image and text views into one object.
 * inflate builds the view tree, then looks up each required id in a fixed order. The first missing
 * id stops the sequence, and its resource name goes into a NullPointerException, so one absent
 * view makes the whole inflate fail. getRoot hands back the ConstraintLayout root for the caller
 * to display.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogLatestAchievementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final TextView tvBadgesAttempted;

  @NonNull
  public final TextView tvBadgesCountCenter;

  @NonNull
  public final TextView tvBadgesCounts;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTest;

  public DialogLatestAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIV, @NonNull TextView tvBadgesAttempted,
      @NonNull TextView tvBadgesCountCenter, @NonNull TextView tvBadgesCounts,
      @NonNull TextView tvCongratulation, @NonNull TextView tvGotIt, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.tvBadgesAttempted = tvBadgesAttempted;
    this.tvBadgesCountCenter = tvBadgesCountCenter;
    this.tvBadgesCounts = tvBadgesCounts;
    this.tvCongratulation = tvCongratulation;
    this.tvGotIt = tvGotIt;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLatestAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // place it, for example as dialog content. With no parent, the root's own layout_ attributes
    // are not turned into LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_latest_achievements, null, false);
    int id;
    missingId: {
      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      // The barrier and guideline must be present for inflate to succeed, but they are only
      // checked and are not kept in the binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvBadgesAttempted;
      TextView tvBadgesAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesAttempted == null) {
        break missingId;
      }

      id = R.id.tvBadgesCountCenter;
      TextView tvBadgesCountCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesCountCenter == null) {
        break missingId;
      }

      id = R.id.tvBadgesCounts;
      TextView tvBadgesCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesCounts == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout, which is the type
      // getRoot returns.
      return new DialogLatestAchievementsBinding((ConstraintLayout) rootView, badgeIV,
          tvBadgesAttempted, tvBadgesCountCenter, tvBadgesCounts, tvCongratulation, tvGotIt,
          tvTest);
    }
    // Reached only through a break, with id still holding the last id tried; for example, a
    // missing tvGotIt yields a message ending in id/tvGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
