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
 * open; opening and closing tell the drawer listeners. No dragging.
 */
public class DrawerLayout extends FrameLayout {

    /**
     * Drawer listener: onDrawerSlide is told the drawer's slide offset, 1 when fully open and 0
     * when closed.
     */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    /**
     * A drawer listener that does nothing unless overridden.
     */
    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }
    }

    /** The drawer listeners; null until the first one is added. */
    private List<DrawerListener> mListeners;

    public void addDrawerListener(DrawerListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            // Closed drawers are GONE here; DrawerLayout keeps a closed drawer INVISIBLE and
            // tracks openness in its layout params, not by visibility.
            child.setVisibility(GONE);
        }
    }

    /**
     * Opens the start drawer.
     */
    public void open() {
        View drawer = findDrawerWithGravity(Gravity.START);
        // With no start drawer this does nothing; DrawerLayout's open throws
        // IllegalArgumentException then.
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            dispatchSlide(drawer, 1f);
        }
    }

    /**
     * The drawer child with the given gravity (START or END), or null.
     */
    public View findDrawerWithGravity(int gravity) {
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
     * Whether the drawer view is open.
     */
    public boolean isDrawerOpen(View drawer) {
        // Any view is accepted here and judged by its visibility; DrawerLayout throws
        // IllegalArgumentException for a view that is not a drawer.
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                dispatchSlide(child, 0f);
            }
        }
    }

    private void dispatchSlide(View drawer, float offset) {
        if (mListeners != null) {
            for (DrawerListener listener : new ArrayList<>(mListeners)) {
                listener.onDrawerSlide(drawer, offset);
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
