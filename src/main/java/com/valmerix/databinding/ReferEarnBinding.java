/*
 * Holds the guideline and three texts of the banner, plus a bindingType number. The public
 * constructor takes views and a type found by the caller. bind instead searches below a given root
 * for all four views in order, and either builds a binding with type 0 or throws naming the first
 * absent id.
 */
package com.valmerix.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the refer_earn layout, the "Learn & Earn" banner at the foot of the side drawer.
 * HomeActivity builds it from the views it looked up inside the include.
 */
public final class ReferEarnBinding implements ViewBinding {
  /**
   * Stored as passed to the constructor; bind always sets 0, and nothing in this class reads it.
   */
  public final int bindingType;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvLearnEarn;

  @NonNull
  public final TextView tvLikeToUse;

  @NonNull
  public final TextView tvShareCode;

  public ReferEarnBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvLearnEarn, @NonNull TextView tvLikeToUse, @NonNull TextView tvShareCode,
      int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvLearnEarn = tvLearnEarn;
    this.tvLikeToUse = tvLikeToUse;
    this.tvShareCode = tvShareCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds it from the refer_earn views under rootView (variant 0).
   */
  @NonNull
  public static ReferEarnBinding bind(@NonNull android.view.View rootView) {
    int id;
    // A break leaves id on the lookup that failed, so the message below names the first absent
    // view out of guideline, tvLearnEarn, tvLikeToUSe and tvShareCode.
    missingId: {
      id = com.valmerix.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLearnEarn;
      TextView tvLearnEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnEarn == null) {
        break missingId;
      }

      // The resource id is tvLikeToUSe while the field is tvLikeToUse, so this line must follow
      // the id as it is written in the layout.
      id = com.valmerix.R.id.tvLikeToUSe;
      TextView tvLikeToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeToUse == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      return new ReferEarnBinding((ConstraintLayout) rootView, guideline, tvLearnEarn, tvLikeToUse, tvShareCode, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
