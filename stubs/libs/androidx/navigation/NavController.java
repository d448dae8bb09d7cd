package androidx.navigation;

import android.os.Bundle;

/**
 * Stand-in for AndroidX Navigation's NavController (an AAR): goes to a destination of its graph
 * with arguments; it keeps the one it was last sent to.
 */
public class NavController {
    static final int TAG_KEY = 0x7f0affff;

    private int currentDestinationId;
    private Bundle currentArguments;

    public void navigate(int destinationId, Bundle args) {
        // Only records it; the library also navigates and throws for unknown destinations.
        currentDestinationId = destinationId;
        currentArguments = args;
    }
}
