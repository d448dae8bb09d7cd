package androidx.compose.runtime.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ComposableLambda (short name a_2): content that runs as plain code.
 */
public final class a_2 implements Function0<Unit> {
    private final Function0<Unit> block;

    public a_2(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke() {
        return block.invoke();
    }
}
