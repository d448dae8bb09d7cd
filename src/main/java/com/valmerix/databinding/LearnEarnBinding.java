/*
 * Binds the learn_earn layout, a LinearLayout root with nine required TextViews. inflate builds an
 * unattached copy with no parent and passes its root to bind, which finds each TextView in field
 * order and builds the instance only if all nine exist. The fields hold the same view objects as
 * the tree, so text set through a field shows in the tree returned by getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class LearnEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private LearnEarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvStepOne, @NonNull TextView tvStepTwo, @NonNull TextView tvStepThree, @NonNull TextView tvCouponCode, @NonNull TextView tvCopyCode, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvStepThree = tvStepThree;
    this.tvCouponCode = tvCouponCode;
    this.tvCopyCode = tvCopyCode;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.learn_earn, null, false));
  }

  @NonNull
  public static LearnEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSkip is checked first, and each later check runs only if all earlier ones succeeded, so
      // the exception reports one absent view, the earliest in this order.
      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All nine lookups have succeeded. The argument order must match the constructor's
      // parameters, because all nine share the type TextView and a swap would still compile.
      return new LearnEarnBinding((LinearLayout) rootView, tvSkip, tvTitle, tvDescription, tvStepOne, tvStepTwo, tvStepThree, tvCouponCode, tvCopyCode, tvShare);
    }
    // id still holds the id of the failed lookup. For example, if tvStepTwo and tvShare are both
    // absent, the checks stop at tvStepTwo and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
