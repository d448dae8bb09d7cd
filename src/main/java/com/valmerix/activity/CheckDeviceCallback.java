package com.valmerix.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server's word on using the membership on this device. Allowed: today's date is kept, so
 * the check waits for tomorrow. Refused: the device-limit notice shows this device's name and the
 * server's reason, and the check runs again at the next resume.
 */
public final class CheckDeviceCallback extends ResponseResolver<ApplyCourseResponse> {
    public final HomeActivity activity;

    public CheckDeviceCallback(HomeActivity activity, Context context, String params) {
        super(context, "CheckDeviceUseAllowed", params);
        this.activity = activity;
    }

    @Override
    public void success(ApplyCourseResponse response) {
        if (response.getStatus() == 200) {
            activity.preferences.edit().putString("CHECKDEVICE_API_CALL_DATE",
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())).apply();
            activity.binding.homeContent.rlDeviceLimit.setVisibility(View.GONE);
        } else {
            RelativeLayout notice = activity.binding.homeContent.rlDeviceLimit;
            ((TextView) notice.findViewById(R.id.tvDeviceName)).setText(Build.BRAND + " " + Build.MODEL);
            ((TextView) notice.findViewById(R.id.tvMessage)).setText(response.getMessage());
            notice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failure(APIError error) {
    }
}
