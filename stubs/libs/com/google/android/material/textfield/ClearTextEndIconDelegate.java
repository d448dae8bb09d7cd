// Stand-in for Material's ClearTextEndIconDelegate: editText is the field its end icon clears (SwitchClickListener, any kind past 17), refreshIconState shows that icon only while there is text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public final View endIcon;

    public ClearTextEndIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 18));
    }

    public void refreshIconState() {
        // Only the text decides here; Material's also needs the field or icon focused.
        endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
