package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX ViewPager's PagerAdapter (an AAR): the pages a ViewPager shows.
 */
public abstract class PagerAdapter {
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
}
