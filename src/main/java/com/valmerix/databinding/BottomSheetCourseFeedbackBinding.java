/*
 * Binds the bottom_sheet_course_feedback layout: a title, a rating row with a RadioGroup, a
 * feedback row with an EditText and a submit label, and an included rate-us layout. inflate builds
 * the tree and passes its root to bind. bind finds each view in a fixed order and builds the
 * nested rate-us binding last. The first absent id ends binding with a NullPointerException that
 * names it, so a half-built object is never returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class BottomSheetCourseFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvSubmitFeedback;

  /**
   * Nested binding reached through this field, built from the view with id layoutRateUs.
   */
  @NonNull
  public final LayoutCourseRateUsBinding layoutRateUs;

  private BottomSheetCourseFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llRating, @NonNull RadioGroup rgRating, @NonNull LinearLayout llFeedback, @NonNull EditText etFeedback, @NonNull TextView tvSubmitFeedback, @NonNull LayoutCourseRateUsBinding layoutRateUs) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llRating = llRating;
    this.rgRating = rgRating;
    this.llFeedback = llFeedback;
    this.etFeedback = etFeedback;
    this.tvSubmitFeedback = tvSubmitFeedback;
    this.layoutRateUs = layoutRateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bottom_sheet_course_feedback, null, false));
  }

  @NonNull
  public static BottomSheetCourseFeedbackBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rgRating;
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tvSubmitFeedback;
      TextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      // Found as a plain View; only the nested bind below needs its contents.
      View layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }
      // Reached only when every lookup above has succeeded and layoutRateUs is non-null; an
      // exception from the nested bind escapes this method without the missing-id message.
      LayoutCourseRateUsBinding binding_layoutRateUs = LayoutCourseRateUsBinding.bind(layoutRateUs);

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new BottomSheetCourseFeedbackBinding((LinearLayout) rootView, tvTitle, llRating, rgRating, llFeedback, etFeedback, tvSubmitFeedback, binding_layoutRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
