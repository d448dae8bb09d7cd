/*
 * Groups the views of a feedback form under a ConstraintLayout root: an input field, an icon and
 * five texts, including the submit text. There is no lookup method. The public constructor
 * receives every view, so a binding is only as complete as the caller's own lookups.
 */
package com.valmerix.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottomsheet_support_dailog layout, the support / feedback sheet. HomeActivity
 * builds it from the views it looked up in the inflated sheet.
 */
public final class SupportDialogBinding implements ViewBinding {
  /**
   * An int passed in by the caller and kept unchanged. This class gives it no meaning of its own.
   */
  public final int bindingType;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvCheckFAQ;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvOurTeam;

  @NonNull
  public final TextView tvReplyIn;

  /**
   * The five TextView parameters share one type, so only their position tells them apart, and a
   * swap compiles but binds the wrong text. bindingType comes last.
   */
  public SupportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserInput,
      @NonNull ImageView ivFeedback, @NonNull TextView tvCheckFAQ, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvOurTeam,
      @NonNull TextView tvReplyIn, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.ivFeedback = ivFeedback;
    this.tvCheckFAQ = tvCheckFAQ;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvOurTeam = tvOurTeam;
    this.tvReplyIn = tvReplyIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
