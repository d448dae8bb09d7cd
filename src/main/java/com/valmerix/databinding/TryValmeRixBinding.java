/*
 * Keeps two images and a CardView of a card under a LinearLayout root, each passed ready-made to
 * the public constructor. With no bind method, the class never looks anything up itself.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the try_valme_rix layout, the try-Infinity card of the older Learn layout
 * (fragment_learn), which builds it from the views it looked up.
 */
public final class TryValmeRixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView mCardView;

  /**
   * Arguments are stored in order with no checks. ivClose and ivImage are both ImageView, so
   * swapping them would compile and bind the wrong views.
   */
  public TryValmeRixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
