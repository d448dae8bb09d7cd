package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX ViewPager2 (an AAR): a frame for pages; the code only uses its page
 * transformer interface, under the short name i.
 */
public class ViewPager2 extends FrameLayout {

    /**
     * Page transformer: told each page's position relative to the current one.
     */
    public interface i {
        void a(View page, float position);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
