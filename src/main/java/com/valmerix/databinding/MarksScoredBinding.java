/*
 * Holds the views of the marks-scored card: the ProgressBar, the marks and total texts, and the
 * three count texts. They are handed in through the public constructor, since nothing here looks
 * them up. A caller finds the views itself and then fills them through these fields; getRoot gives
 * back the ConstraintLayout passed first.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The marks scored out of the total, with the counts of correct, incorrect and unattempted
 * questions.
 */
public final class MarksScoredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvIncorrectCount;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvUnattemptCount;

  /**
   * Arguments are stored in the order given with no runtime null check, so swapping two TextView
   * arguments still compiles and binds the wrong text to each field.
   */
  public MarksScoredBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvCorrectCount, @NonNull TextView tvIncorrectCount, @NonNull TextView tvMarks, @NonNull TextView tvTotalMarks, @NonNull TextView tvUnattemptCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvMarks = tvMarks;
    this.tvTotalMarks = tvTotalMarks;
    this.tvUnattemptCount = tvUnattemptCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
