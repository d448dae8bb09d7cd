// Stand-in for Material's DropdownMenuEndIconDelegate: autoCompleteTextView is the field, endIconView its end icon; onEditTextAttached sets them up and follows touch exploration, showHideDropdown opens or closes the field's drop-down.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class DropdownMenuEndIconDelegate {
    public EditText autoCompleteTextView;
    public View endIconView;

    public void onEditTextAttached(EditText field, View endIcon) {
        autoCompleteTextView = field;
        endIconView = endIcon;
        endIcon.setOnClickListener(new com.valmerix.Course.ClickDispatchListener(this, 11));
        androidx.core.view.accessibility.AccessibilityManagerCompat.addTouchExplorationStateChangeListener(
                (android.view.accessibility.AccessibilityManager) field.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE),
                new com.valmerix.activity.ScrollClickDispatcher(this, 0));
    }

    public void showHideDropdown() {
        // Material's throws when the field isn't an AutoCompleteTextView; here any EditText is
        // taken, and this then does nothing.
        if (autoCompleteTextView instanceof android.widget.AutoCompleteTextView) {
            android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) autoCompleteTextView;
            if (field.isPopupShowing()) {
                field.dismissDropDown();
            } else {
                field.showDropDown();
            }
        }
    }
}
