/*
 * Here it is a plain pair of values; Compose's Density is an interface that also converts dp and
 * sp to pixels.
 */
package androidx.compose.ui.unit;

/**
 * Stand-in for Compose's Density: the screen density and the font scale.
 */
public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
