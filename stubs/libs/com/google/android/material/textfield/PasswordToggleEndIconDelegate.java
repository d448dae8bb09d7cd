// Stand-in for Material's PasswordToggleEndIconDelegate: editText is the field, its end icon toggles masking and refreshIconState marks the icon checked while the text shows.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.valmerix.activity.SingleTargetClickListener;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public final View endIcon;

    public PasswordToggleEndIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new SingleTargetClickListener(this, 13));
    }

    public void refreshIconState() {
        endIcon.setActivated(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
