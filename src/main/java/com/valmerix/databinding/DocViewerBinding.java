/*
 * Binds the document viewer's header, which doc_viewer_header lays out as a LinearLayout holding a
 * MotionLayout, a title, a progress bar and a message. inflate parses that layout with no parent
 * and hands it to bind. bind finds the four views in order and builds the binding only if all of
 * them are present. The fields are final, so a binding always points at the one tree it was built
 * from; inflating again gives a new tree and a new binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.motion.widget.MotionLayout;
import com.valmerix.R;

/**
 * The document viewer's motion header: the title and loader shown while the document comes.
 */
public final class DocViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final ProgressBar headerProgress;

  @NonNull
  public final TextView tvHeaderMessage;

  private DocViewerBinding(@NonNull LinearLayout rootView, @NonNull MotionLayout motionLayout, @NonNull TextView tvHeaderTitle, @NonNull ProgressBar headerProgress, @NonNull TextView tvHeaderMessage) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.tvHeaderTitle = tvHeaderTitle;
    this.headerProgress = headerProgress;
    this.tvHeaderMessage = tvHeaderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout inflated here is doc_viewer_header, not a layout named after this class.
   */
  @NonNull
  public static DocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.doc_viewer_header, null, false));
  }

  @NonNull
  public static DocViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // motionLayout is resolved first, and the later three ids are also searched from rootView,
      // so they may sit inside motionLayout or beside it.
      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.headerProgress;
      ProgressBar headerProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerProgress == null) {
        break missingId;
      }

      id = R.id.tvHeaderMessage;
      TextView tvHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMessage == null) {
        break missingId;
      }

      return new DocViewerBinding((LinearLayout) rootView, motionLayout, tvHeaderTitle, headerProgress, tvHeaderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
