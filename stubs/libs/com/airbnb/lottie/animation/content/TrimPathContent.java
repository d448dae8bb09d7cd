package com.airbnb.lottie.animation.content;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

/**
 * Stand-in for Lottie's TrimPathContent: a says it is hidden; d, e and f are its
 * start and end (percent) and offset (degrees).
 */
public class TrimPathContent {
    public boolean a;
    public final FloatKeyframeAnimation d;
    public final FloatKeyframeAnimation e;
    public final FloatKeyframeAnimation f;

    public TrimPathContent(FloatKeyframeAnimation start, FloatKeyframeAnimation end, FloatKeyframeAnimation offset) {
        this.d = start;
        this.e = end;
        this.f = offset;
    }
}
