// Stand-in for Jetpack Compose's FontWeight (short name z): weights compare by number; d_3 is 600, from which Android draws bold.
package androidx.compose.ui.text.font;

public final class z implements Comparable<z> {
    public static final z d_3 = new z(600);
    private final int weight;

    private z(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(z other) {
        return Integer.compare(weight, other.weight);
    }
}
