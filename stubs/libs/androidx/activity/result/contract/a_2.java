package androidx.activity.result.contract;

/**
 * Stand-in for AndroidX Activity's ActivityResultContract (short name a_2); a_3 is a result known
 * without starting anything, its value a.
 */
public final class a_2 {
    public static final class a_3 {
        public final Object a;

        public a_3(Object value) {
            this.a = value;
        }
    }
}
