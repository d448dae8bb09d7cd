package androidx.savedstate;

/**
 * Stand-in for the R class of AndroidX SavedState (an AAR). A library's R is made with the app's
 * resources, so its ids are the app's.
 */
public final class R {
    private R() {
    }

    public static final class id {
        /**
         * The view tag under which a view keeps its saved state registry owner.
         */
        public static final int view_tree_saved_state_registry_owner = com.valmerix.R.id.view_tree_saved_state_registry_owner;

        private id() {
        }
    }
}
