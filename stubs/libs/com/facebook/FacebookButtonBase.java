// Stand-in for the Facebook SDK's FacebookButtonBase: b_4 is the tap event's name, c_3 the button's own click listener, d_3 the one the app sets.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valmerix.activity.SingleTargetClickListener;

public class FacebookButtonBase extends Button {
    public String b_4;
    public View.OnClickListener c_3;
    public View.OnClickListener d_3;

    public FacebookButtonBase(Context context, String tapEventName, View.OnClickListener internalListener) {
        super(context);
        b_4 = tapEventName;
        c_3 = internalListener;
        super.setOnClickListener(new SingleTargetClickListener(this, 12));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        d_3 = listener;
    }
}
