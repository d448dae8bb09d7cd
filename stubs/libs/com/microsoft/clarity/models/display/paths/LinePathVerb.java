package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb LinePathVerb.
 */
public final class LinePathVerb extends PathVerb {
    public final float x;
    public final float y;

    public LinePathVerb(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
