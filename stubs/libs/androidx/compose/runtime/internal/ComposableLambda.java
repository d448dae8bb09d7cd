package androidx.compose.runtime.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ComposableLambda: content that runs as plain code.
 */
public final class ComposableLambda implements Function0<Unit> {
    private final Function0<Unit> block;

    public ComposableLambda(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke() {
        return block.invoke();
    }
}
