// Stand-in for Material's drop-down end icon delegate (short name m): h is the field's EditText, d_3 its end icon; b sets them up and follows touch exploration, u opens or closes the field's drop-down.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class m {
    public EditText h;
    public View d_3;

    public void b(EditText field, View endIcon) {
        h = field;
        d_3 = endIcon;
        endIcon.setOnClickListener(new com.valmerix.Course.ClickDispatchListener(this, 11));
        androidx.core.view.accessibility.AccessibilityManagerCompat.addTouchExplorationStateChangeListener(
                (android.view.accessibility.AccessibilityManager) field.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE),
                new com.valmerix.activity.ScrollClickDispatcher(this, 0));
    }

    public void u() {
        if (h instanceof android.widget.AutoCompleteTextView) {
            android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) h;
            if (field.isPopupShowing()) {
                field.dismissDropDown();
            } else {
                field.showDropDown();
            }
        }
    }
}
