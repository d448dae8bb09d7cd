// Stand-in for Material's ClearTextEndIconDelegate (short name f): i is the field its end icon clears (SwitchClickListener, any kind past 17), q shows that icon only while there is text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class f {
    public EditText i;
    public final View endIcon;

    public f(EditText editText, View endIcon) {
        this.i = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 18));
    }

    public void q() {
        endIcon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
