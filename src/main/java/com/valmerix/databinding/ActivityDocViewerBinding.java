/*
 * bind checks two views: the motionHeader include, bound as a DocViewerBinding, and the ViewStub.
 * The constructor then looks up upgradeText on its own.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The document viewer's screen: the motion header shown while the document loads, and the stub
 * of the simple view that shows it.
 */
public final class ActivityDocViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ViewBinding interface although bind stores a DocViewerBinding, so reaching its
   * views takes a cast.
   */
  @NonNull
  public final ViewBinding motionHeader;

  /**
   * Stays a placeholder until the caller inflates it; ViewStub.inflate puts the inflated view in
   * its place.
   */
  @NonNull
  public final ViewStub simpleViewStub;

  public final android.widget.TextView upgradeText;

  private ActivityDocViewerBinding(@NonNull LinearLayout rootView, @NonNull ViewBinding motionHeader,
      @NonNull ViewStub simpleViewStub) {
    this.rootView = rootView;
    this.motionHeader = motionHeader;
    this.simpleViewStub = simpleViewStub;
    // Neither bind nor @NonNull covers this lookup. findViewById returns null when no view in the
    // tree has upgradeText, and that null is stored.
    this.upgradeText = rootView.findViewById(R.id.upgradeText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_doc_viewer, null, false));
  }

  @NonNull
  public static ActivityDocViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.motionHeader;
      View motionHeader = ViewBindings.findChildViewById(rootView, id);
      if (motionHeader == null) {
        break missingId;
      }
      DocViewerBinding motionHeaderBinding = DocViewerBinding.bind(motionHeader);

      id = R.id.simpleViewStub;
      ViewStub simpleViewStub = ViewBindings.findChildViewById(rootView, id);
      if (simpleViewStub == null) {
        break missingId;
      }

      return new ActivityDocViewerBinding((LinearLayout) rootView, motionHeaderBinding, simpleViewStub);
    }
    // Reached only after a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
