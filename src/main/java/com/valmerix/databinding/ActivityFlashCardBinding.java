package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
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
    return bind(inflater.inflate(R.layout.activity_flash_card, null, false));
  }

  @NonNull
  public static ActivityFlashCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) z0.B(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) z0.B(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) z0.B(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) z0.B(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) z0.B(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFlashCardBinding((LinearLayout) rootView, ivClose, tvTitle, tvCount, tvEmpty, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
