/*
 * inflate builds the dialog_rating layout with no parent and passes it to bind, which finds the
 * ratingLayout container and then the btnRateNow button below the root. When both exist, bind
 * wraps them with the LinearLayout root; otherwise it throws naming the first id not found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The sheet that asks the reader to rate the app.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final Button btnRateNow;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ratingLayout, @NonNull Button btnRateNow) {
    this.rootView = rootView;
    this.ratingLayout = ratingLayout;
    this.btnRateNow = btnRateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_rating, null, false));
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // ratingLayout is checked first, so if both views are absent the message names only
    // ratingLayout.
    missingId: {
      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      // The found view is assigned to a Button, so an element with this id but of another class
      // fails here with a ClassCastException instead.
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      return new RatingDialogBinding((LinearLayout) rootView, ratingLayout, btnRateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
