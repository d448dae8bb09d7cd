/*
 * Groups the views that show marks for easy, medium and hard questions: a ConstraintLayout for
 * each level, a label and a marks text for each, and three LinearProgressIndicators, all under a
 * LinearLayout root. The class has no inflate or bind. Its public constructor simply stores the
 * views it is given, so whoever builds it has already found them. No lookup, cast or null check
 * happens here, so a null passed in stays null despite the @NonNull marks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The marks earned on easy, medium and hard questions, each with its progress bar.
 */
public final class EasyMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEasy;

  @NonNull
  public final ConstraintLayout clHard;

  @NonNull
  public final ConstraintLayout clMedium;

  @NonNull
  public final LinearProgressIndicator lpiEasyHard;

  @NonNull
  public final LinearProgressIndicator lpiEasyMedium;

  @NonNull
  public final LinearProgressIndicator lpiEasyProgress;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMarksEasy;

  @NonNull
  public final TextView tvMarksHard;

  @NonNull
  public final TextView tvMarksMedium;

  @NonNull
  public final TextView tvMedium;

  /**
   * The arguments are positional: three ConstraintLayouts, three indicators and six TextViews each
   * share a type, so swapping two of the same type compiles but binds a field to the wrong view.
   */
  public EasyMediumBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEasy, @NonNull ConstraintLayout clHard, @NonNull ConstraintLayout clMedium, @NonNull LinearProgressIndicator lpiEasyHard, @NonNull LinearProgressIndicator lpiEasyMedium, @NonNull LinearProgressIndicator lpiEasyProgress, @NonNull TextView tvEasy, @NonNull TextView tvHard, @NonNull TextView tvMarksEasy, @NonNull TextView tvMarksHard, @NonNull TextView tvMarksMedium, @NonNull TextView tvMedium) {
    this.rootView = rootView;
    this.clEasy = clEasy;
    this.clHard = clHard;
    this.clMedium = clMedium;
    this.lpiEasyHard = lpiEasyHard;
    this.lpiEasyMedium = lpiEasyMedium;
    this.lpiEasyProgress = lpiEasyProgress;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMarksEasy = tvMarksEasy;
    this.tvMarksHard = tvMarksHard;
    this.tvMarksMedium = tvMarksMedium;
    this.tvMedium = tvMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
