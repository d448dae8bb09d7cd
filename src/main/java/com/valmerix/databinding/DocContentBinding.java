package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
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

  @NonNull
  public static DocContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = (ProgressBar) z0.B(id, rootView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) z0.B(id, rootView);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tvLockedMessage;
      TextView tvLockedMessage = (TextView) z0.B(id, rootView);
      if (tvLockedMessage == null) {
        break missingId;
      }

      return new DocContentBinding((FrameLayout) rootView, progressView, webView, tvLockedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
