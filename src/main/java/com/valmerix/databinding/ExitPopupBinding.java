package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
import com.valmerix.R;

public final class ExitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final TextView tvCancel;

  private ExitPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull Button btnGoogle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.btnGoogle = btnGoogle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.exit_popup, null, false));
  }

  @NonNull
  public static ExitPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = (TextView) z0.B(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = (Button) z0.B(id, rootView);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) z0.B(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      return new ExitPopupBinding((LinearLayout) rootView, tvMessage, btnGoogle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
