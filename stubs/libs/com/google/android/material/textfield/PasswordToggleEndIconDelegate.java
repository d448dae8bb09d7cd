// Stand-in for Material's PasswordToggleEndIconDelegate (short name t): f_3 is the field, its end icon toggles masking and q marks the icon checked while the text shows.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.valmerix.activity.SingleTargetClickListener;

public class t {
    public EditText f_3;
    public final View endIcon;

    public t(EditText editText, View endIcon) {
        f_3 = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new SingleTargetClickListener(this, 13));
    }

    public void q() {
        endIcon.setActivated(f_3 != null && !(f_3.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
