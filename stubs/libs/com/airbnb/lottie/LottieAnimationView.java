package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's LottieAnimationView (an AAR): an ImageView; the animation is not played.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean animating;

    public boolean isAnimating() {
        // Always false here; Lottie reports whether its animation runs.
        return animating;
    }

    public void cancelAnimation() {
        animating = false;
    }
}
