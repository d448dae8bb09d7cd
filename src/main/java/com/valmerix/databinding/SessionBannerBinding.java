/*
 * Gives a ViewBinding for a section and exposes only its root. bind does no search and only casts
 * the given view, so it succeeds for any LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the session_banner layout, the live-session section of the Learn layouts.
 */
public final class SessionBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SessionBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionBannerBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast with ClassCastException.
    return new SessionBannerBinding((LinearLayout) rootView);
  }
}
