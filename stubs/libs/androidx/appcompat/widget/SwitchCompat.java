package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Stand-in for AppCompat's SwitchCompat (an AAR): a platform on/off switch.
 */
public class SwitchCompat extends Switch {
    /**
     * AppCompat's SwitchCompat extends CompoundButton; here the platform Switch is inherited
     * instead.
     */
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
