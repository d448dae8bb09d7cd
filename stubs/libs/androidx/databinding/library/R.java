package androidx.databinding.library;

/**
 * Stand-in for the R class of AndroidX Data Binding's library (an AAR). A library's R is made
 * with the app's resources, so its ids are the app's.
 */
public final class R {
    private R() {
    }

    public static final class id {
        /**
         * The view tag under which a root view keeps its binding.
         */
        public static final int dataBinding = com.valmerix.R.id.dataBinding;

        private id() {
        }
    }
}
