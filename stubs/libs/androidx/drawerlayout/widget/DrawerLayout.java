package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX DrawerLayout (an AAR): a frame whose children with a start or end
 * layout_gravity are drawers. A drawer is hidden until opened and shows over the content when
 * open; opening and closing tell the drawer listeners in t. No dragging.
 */
public class DrawerLayout extends FrameLayout {

    /**
     * Drawer listener (short name f): c is told the drawer's slide offset, 1 when fully open and
     * 0 when closed.
     */
    public abstract static class f {
        public void c(float slideOffset) {
        }
    }

    /** The drawer listeners (short name t); null until the first one is added. */
    public List<f> t;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(GONE);
        }
    }

    /**
     * Opens the start drawer (short name p).
     */
    public void p() {
        View drawer = e(Gravity.START);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            dispatchSlide(1f);
        }
    }

    /**
     * The drawer child with the given gravity (START or END), or null (short name e).
     */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && drawerGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Whether the drawer view is open (short name m).
     */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = e(gravity);
        return drawer != null && m(drawer);
    }

    public void closeDrawers() {
        boolean closed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && m(child)) {
                child.setVisibility(GONE);
                closed = true;
            }
        }
        if (closed) {
            dispatchSlide(0f);
        }
    }

    private void dispatchSlide(float offset) {
        if (t != null) {
            for (f listener : new ArrayList<>(t)) {
                listener.c(offset);
            }
        }
    }

    private boolean isDrawerView(View child) {
        int gravity = drawerGravity(child);
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    private int drawerGravity(View child) {
        if (!(child.getLayoutParams() instanceof LayoutParams)) {
            return 0;
        }
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
