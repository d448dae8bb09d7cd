/*
 * Holds one untyped value from either constructor; zza wraps k0.a applied to it in an h0, so the
 * value must be an l0 or null or the cast throws.
 */
package androidx.transition

import androidx.work.impl.WorkDatabase

class d0 : com.google.android.play.core.internal.l0 {
    @JvmField
    val source: Any?

    constructor(workDatabase: WorkDatabase) {
        source = workDatabase
    }

    constructor(ops: Any?) {
        this.source = ops
    }

    override fun zza(): Any {
        return com.google.android.play.core.assetpacks.h0(
            com.google.android.play.core.internal.k0.a(source as com.google.android.play.core.internal.l0?)
        )
    }
}
