package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb MovePathVerb.
 */
public final class MovePathVerb extends PathVerb {
    public final float x;
    public final float y;

    public MovePathVerb(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
