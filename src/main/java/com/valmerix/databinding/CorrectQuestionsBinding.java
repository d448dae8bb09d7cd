/*
 * Wraps either of two layouts that share a LinearLayout root, each of which needs just one
 * TextView. Callers must pick the factory that matches the layout they hold, and afterwards read
 * only the field that factory filled.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * One binding class for two cards of the result screen: the correct answers card
 * (correct_questions, bound by bindCorrectAnswer) and the reattempt card (reattempt_test, bound by
 * bindReattemptTest). Each factory fills its card's text; the other stays null.
 */
public final class CorrectQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView tvCorrectQuestions;

  @Nullable
  public final TextView tvReattemptTest;

  private CorrectQuestionsBinding(@NonNull LinearLayout rootView,
      @Nullable TextView tvCorrectQuestions, @Nullable TextView tvReattemptTest) {
    this.rootView = rootView;
    this.tvCorrectQuestions = tvCorrectQuestions;
    this.tvReattemptTest = tvReattemptTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectQuestionsBinding bindCorrectAnswer(@NonNull View rootView) {
    // Each factory checks its single id inline, with no labeled block. Calling bindCorrectAnswer
    // on the reattempt layout fails here, with a message whose resource name ends in
    // id/tvCorrectQuestions.
    TextView tvCorrectQuestions = ViewBindings.findChildViewById(rootView, R.id.tvCorrectQuestions);
    if (tvCorrectQuestions == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvCorrectQuestions)));
    }
    // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    return new CorrectQuestionsBinding((LinearLayout) rootView, tvCorrectQuestions, null);
  }

  @NonNull
  public static CorrectQuestionsBinding bindReattemptTest(@NonNull View rootView) {
    TextView tvReattemptTest = ViewBindings.findChildViewById(rootView, R.id.tvReattemptTest);
    if (tvReattemptTest == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvReattemptTest)));
    }
    // Mirrors bindCorrectAnswer: a root lacking tvReattemptTest throws above, and
    // tvCorrectQuestions is left null here.
    return new CorrectQuestionsBinding((LinearLayout) rootView, null, tvReattemptTest);
  }
}
