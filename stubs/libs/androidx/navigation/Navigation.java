package androidx.navigation;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for AndroidX Navigation's Navigation (an AAR): finds the NavController set on a view
 * or on one of its parents.
 */
public final class Navigation {
    private Navigation() {
    }

    public static NavController findNavController(View view) {
        Object current = view;
        while (current instanceof View) {
            Object controller = ((View) current).getTag(NavController.TAG_KEY);
            if (controller instanceof NavController) {
                return (NavController) controller;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static void setViewNavController(View view, NavController controller) {
        view.setTag(NavController.TAG_KEY, controller);
    }
}
