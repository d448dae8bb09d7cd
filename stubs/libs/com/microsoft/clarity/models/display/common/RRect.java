package com.microsoft.clarity.models.display.common;

/**
 * Stand-in for Microsoft Clarity's recorded rounded rectangle: its bounds and corner radii.
 */
public final class RRect {
    public final float left, top, right, bottom;
    public final float[] radii;

    public RRect(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
    }
}
