/*
 * Holds an image and two headings under a ConstraintLayout root, all passed ready-made to the
 * public constructor. There is no lookup here, so a binding is only as complete as the caller's
 * own lookups.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The scholarship card of the result screen.
 * layoutVariant is the caller's number for where the card is included; the views are the same.
 */
public final class ScholarshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScolar;

  @NonNull
  public final TextView tvheading;

  @NonNull
  public final TextView tvheading2;

  /**
   * tvheading and tvheading2 are both TextView, so passing them in swapped order compiles and
   * quietly binds each field to the other view.
   */
  public ScholarshipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScolar, @NonNull TextView tvheading, @NonNull TextView tvheading2, int layoutVariant) {
    this.rootView = rootView;
    this.ivScolar = ivScolar;
    this.tvheading = tvheading;
    this.tvheading2 = tvheading2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
