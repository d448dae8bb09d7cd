// Stand-in for Jetpack Compose's FontWeight: weights compare by number; W600 is 600, from which Android draws bold.
package androidx.compose.ui.text.font;

public final class FontWeight implements Comparable<FontWeight> {
    /**
     * Only W600 is defined here and the constructor is private; Compose's FontWeight has W100 to
     * W900, named weights and a public constructor taking 1 to 1000.
     */
    public static final FontWeight W600 = new FontWeight(600);
    private final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
