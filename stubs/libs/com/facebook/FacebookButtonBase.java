// Stand-in for the Facebook SDK's FacebookButtonBase: analyticsButtonTappedEventName is the tap event's name, internalOnClickListener the button's own click listener, externalOnClickListener the one the app sets.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valmerix.activity.SingleTargetClickListener;

public class FacebookButtonBase extends Button {
    public String analyticsButtonTappedEventName;
    public View.OnClickListener internalOnClickListener;
    public View.OnClickListener externalOnClickListener;

    public FacebookButtonBase(Context context, String tapEventName, View.OnClickListener internalListener) {
        super(context);
        analyticsButtonTappedEventName = tapEventName;
        internalOnClickListener = internalListener;
        super.setOnClickListener(new SingleTargetClickListener(this, 12));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalOnClickListener = listener;
    }
}
