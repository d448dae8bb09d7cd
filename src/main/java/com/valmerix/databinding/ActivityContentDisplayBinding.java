/*
 * inflate parses activity_content_display with no parent and hands the root to bind. bind finds
 * each required view, binds the toolbar and bottom bar through their own binding classes, and
 * builds the instance through the private constructor. A layout missing any of them gives a
 * NullPointerException that names the first missing id, not a half-filled binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The video and content screen: its toolbar, the video, the content's title and description, and
 * the bottom bar with the plan buttons.
 */
public final class ActivityContentDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentDescription;

  @NonNull
  public final ContentBottomBinding layoutBottom;

  private ActivityContentDisplayBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull VideoView videoView, @NonNull ProgressBar progressView, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContentDescription, @NonNull ContentBottomBinding layoutBottom) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.progressView = progressView;
    this.tvContentTitle = tvContentTitle;
    this.tvContentDescription = tvContentDescription;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied here; they take effect once
   * the caller attaches the root, as setContentView does.
   */
  @NonNull
  public static ActivityContentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_content_display, null, false));
  }

  @NonNull
  public static ActivityContentDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of the block leaves id on the missing
    // view. The order of the lookups decides which missing view is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar and layoutBottom are bound through their own binding classes as soon as each
      // is found, before the next lookup.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentDescription;
      TextView tvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      ContentBottomBinding layoutBottomBinding = ContentBottomBinding.bind(layoutBottom);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityContentDisplayBinding((LinearLayout) rootView, toolbarBinding, videoView,
          progressView, tvContentTitle, tvContentDescription, layoutBottomBinding);
    }
    // getResourceName gives the name in package:id/name form, so a missing videoView ends the
    // message with id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
