package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
import com.valmerix.util.ProgressWheel;
import com.valmerix.R;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView tvLoadingText;

  private PlaceholderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentView, @NonNull RelativeLayout rlLoading, @NonNull ProgressWheel progressWheel, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rlLoading = rlLoading;
    this.progressWheel = progressWheel;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.placeholder, null, false));
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) z0.B(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = (RelativeLayout) z0.B(id, rootView);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = (ProgressWheel) z0.B(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = (TextView) z0.B(id, rootView);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new PlaceholderBinding((RelativeLayout) rootView, contentView, rlLoading, progressWheel, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
