package com.airbnb.lottie.animation.keyframe;

/**
 * Stand-in for Lottie's float keyframe animation: l gives its current value.
 */
public class FloatKeyframeAnimation {
    public float value;

    public FloatKeyframeAnimation(float value) {
        this.value = value;
    }

    public Float l() {
        // A fixed value; Lottie's interpolates its keyframes by progress.
        return value;
    }
}
