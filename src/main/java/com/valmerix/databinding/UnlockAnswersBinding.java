/*
 * Holds three text views under a ConstraintLayout root, all supplied to the public constructor.
 * Nothing here inflates or searches a view tree, so the caller must guarantee that every reference
 * is present.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The card offering unlimited reattempts with ValmeRix Infinity.
 */
public final class UnlockAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetunattempt;

  @NonNull
  public final TextView tvUnlimitedReattempt;

  @NonNull
  public final TextView tvUnlockReattempt;

  /**
   * All three text parameters have the same type, so their order must match the fields exactly. A
   * mix-up compiles and binds the wrong text.
   */
  public UnlockAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGetunattempt, @NonNull TextView tvUnlimitedReattempt, @NonNull TextView tvUnlockReattempt) {
    this.rootView = rootView;
    this.tvGetunattempt = tvGetunattempt;
    this.tvUnlimitedReattempt = tvUnlimitedReattempt;
    this.tvUnlockReattempt = tvUnlockReattempt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
