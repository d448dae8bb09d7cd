package androidx.compose.ui.unit;

/**
 * Stand-in for Compose's Density (short name d): the screen density and the font scale.
 */
public final class d {
    public final float density;
    public final float fontScale;

    public d(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
