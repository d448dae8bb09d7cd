package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX ViewPager's PagerAdapter (an AAR): the pages a ViewPager shows; a change
 * to them is told to its pagers.
 */
public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final android.database.DataSetObservable observable = new android.database.DataSetObservable();

    public abstract int getCount();

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Where the page now is: POSITION_UNCHANGED keeps it, POSITION_NONE makes the pager drop and
     * build it again on notifyDataSetChanged.
     */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    /**
     * Tells the pagers that show this adapter that its pages changed.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(android.database.DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
