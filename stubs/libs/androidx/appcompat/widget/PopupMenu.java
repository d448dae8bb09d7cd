// Stand-in for AppCompat's PopupMenu (an AAR), the platform's popup menu anchored to a view.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * AppCompat's PopupMenu does not extend the platform PopupMenu, as this one does.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
