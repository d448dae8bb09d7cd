/*
 * Binds the views of a toolbar layout that is already inflated and has a LinearLayout root. bind
 * searches the given view for nineteen ids in a fixed order and stops at the first missing one
 * with a NullPointerException that names it. When all are found, it passes fourteen of them and
 * the root to the constructor. getRoot returns that root LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNavButton;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUsrImg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields; bind is the path that checks each view exists before calling it.
   */
  public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMore, @NonNull ImageView ivNavButton,
      @NonNull ImageView ivNotification, @NonNull ImageView ivRotate, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull ImageView ivUsrImg, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUsrImg = ivUsrImg;
    this.llUser = llUser;
    this.rlNotification = rlNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated rather than inflating a layout itself; every lookup
   * searches below this view.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRotate, rlLeftSideIcon, rlRightSideIcon, tvDone and tvNotificationCount are required
      // like the others, so a layout without any of them fails bind, but none of the five is kept
      // in the binding.
      id = R.id.clRotate;
      ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
      if (clRotate == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so when a break happens id names the view that
      // was not found.
      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNavButton;
      ImageView ivNavButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNavButton == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUsrImg;
      ImageView ivUsrImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUsrImg == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlRightSideIcon;
      RelativeLayout rlRightSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlRightSideIcon == null) {
        break missingId;
      }

      // The cast comes after sixteen lookups, so a layout missing an earlier id reports the
      // NullPointerException first. A root that is not a LinearLayout throws ClassCastException
      // only once those sixteen have succeeded.
      LinearLayout rootView1Binding = (LinearLayout) rootView;

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // The order of checks sets which id is reported: if ivClose and tvTitle are both absent, the
      // message names ivClose, since its check runs earlier.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Eleven arguments share the
      // ImageView type, so a swapped pair would still compile yet bind the wrong icon.
      return new ToolbarBinding(rootView1Binding, ivBackButton, ivClose, ivDone, ivInfo,
          ivMore, ivNavButton, ivNotification, ivRotate, ivSearch, ivShare, ivUsrImg, llUser,
          rlNotification, tvTitle);
    }
    // Reached only through a break. The name has the package:type/entry form, for example
    // com.valmerix:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
