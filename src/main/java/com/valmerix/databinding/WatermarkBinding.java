/*
 * Holds typed references to the contact strip's root LinearLayout and its four icon views, so
 * screens can reach them without looking them up by id. The static bind method searches under a
 * given root for the call, Instagram, Telegram and YouTube icons, in that order, and builds the
 * binding only when all four are found. If any is missing, bind stops at the first missing one and
 * throws a NullPointerException naming its resource id. getRoot returns the same view that bind
 * was given.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The contact strip at the foot of a screen: call, Instagram, Telegram and YouTube.
 * layoutVariant is the caller's number for where the strip is included; the views are the same.
 */
public final class WatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * Keeps the root and the four icons exactly as passed; layoutVariant is accepted but not stored
   * in any field.
   */
  public WatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall, @NonNull ImageView ivInstagram, @NonNull ImageView ivTelegram, @NonNull ImageView ivYoutube, int layoutVariant) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivInstagram = ivInstagram;
    this.ivTelegram = ivTelegram;
    this.ivYoutube = ivYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block on a miss, with id still holding the id just tried, so the
    // error below names the first view that was not found.
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException even after
      // every icon was found; bind always passes 0 as the variant.
      return new WatermarkBinding((LinearLayout) rootView, ivCall, ivInstagram, ivTelegram, ivYoutube, 0);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
