/*
 * Wraps the website promo layout's root LinearLayout; the layout has no child views that code
 * reaches, so the binding holds only the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the website_promo layout, the website section of the Learn layouts.
 */
public final class WebsitePromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WebsitePromoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsitePromoBinding bind(@NonNull View rootView) {
    // No child lookups are made, so bind cannot fail for a missing id; it fails only when rootView
    // is not a LinearLayout.
    return new WebsitePromoBinding((LinearLayout) rootView);
  }
}
