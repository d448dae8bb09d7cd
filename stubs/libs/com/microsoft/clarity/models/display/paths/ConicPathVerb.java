package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb ConicPathVerb.
 */
public final class ConicPathVerb extends PathVerb {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float weight;

    public ConicPathVerb(float x1, float y1, float x2, float y2, float weight) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.weight = weight;
    }
}
