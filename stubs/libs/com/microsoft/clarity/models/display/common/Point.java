package com.microsoft.clarity.models.display.common;

/**
 * Stand-in for Microsoft Clarity's recorded point.
 */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
