/*
 * Binds the views of the flash card screen into one object, so callers use typed final fields
 * instead of repeated lookups. inflate builds the layout with no parent and hands its root to
 * bind. bind finds each required child by id in a fixed order. It either returns a complete
 * binding or throws, naming the first child it could not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.viewpager2.widget.ViewPager2;
import com.valmerix.R;

public final class ActivityFlashCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFlashCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvCount, @NonNull TextView tvEmpty, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere; the caller must place
    // getRoot() on screen itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_flash_card, null, false));
  }

  @NonNull
  public static ActivityFlashCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed. For example, if tvTitle is absent, ivClose was found but is
    // dropped, the message names tvTitle, and tvCount and the later ids are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when all five
      // children were found.
      return new ActivityFlashCardBinding((LinearLayout) rootView, ivClose, tvTitle, tvCount, tvEmpty, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
