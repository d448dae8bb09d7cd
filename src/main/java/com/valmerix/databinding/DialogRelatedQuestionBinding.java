/*
 * Wraps the related-question dialog, which is inflated from dialog_related_question under a
 * LinearLayout root, and fetches three views by id in the constructor. Unlike the bindings that
 * check each lookup, nothing here is verified: findViewById returns null for an id that is not in
 * the tree, and that null is stored as it is.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogRelatedQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View relatedQuestionView;

  public final TextView tvRelatedQuestion;

  public final TextView tvRelatedClose;

  private DialogRelatedQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.relatedQuestionView = rootView.findViewById(R.id.relatedQuestionView);
    this.tvRelatedQuestion = rootView.findViewById(R.id.tvRelatedQuestion);
    this.tvRelatedClose = rootView.findViewById(R.id.tvRelatedClose);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return new DialogRelatedQuestionBinding((LinearLayout) inflater.inflate(R.layout.dialog_related_question, null, false));
  }
}
