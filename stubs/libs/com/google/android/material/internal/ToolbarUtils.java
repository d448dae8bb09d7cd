// Stand-in for Material's ToolbarUtils (an AAR): finds a toolbar's menu view among its children.
package com.google.android.material.internal;

import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.Toolbar;

public class ToolbarUtils {
    /**
     * Takes the platform Toolbar, while the library's method takes the androidx Toolbar.
     */
    public static ActionMenuView getActionMenuView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                return (ActionMenuView) toolbar.getChildAt(i);
            }
        }
        return null;
    }
}
