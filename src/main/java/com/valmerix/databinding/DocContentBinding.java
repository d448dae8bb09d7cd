/*
 * Binds the document viewer's reading area, a FrameLayout that holds a progress bar, a WebView and
 * a locked-content message. inflate builds doc_content without a parent and passes it to bind.
 * bind resolves progressView, webView and tvLockedMessage in that order. A binding is returned
 * only when all three exist; otherwise a NullPointerException carries the resource name of the
 * first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The document viewer's reading area: the web view, its loader and the locked message.
 */
public final class DocContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView tvLockedMessage;

  private DocContentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressView, @NonNull WebView webView, @NonNull TextView tvLockedMessage) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.webView = webView;
    this.tvLockedMessage = tvLockedMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocContentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.doc_content, null, false));
  }

  /**
   * rootView must not be null, because its children are searched here and, on failure, its
   * getResources() supplies the name used in the message.
   */
  @NonNull
  public static DocContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tvLockedMessage;
      TextView tvLockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is some other ViewGroup
      // throws ClassCastException.
      return new DocContentBinding((FrameLayout) rootView, progressView, webView, tvLockedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
