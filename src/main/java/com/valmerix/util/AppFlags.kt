/*
 * Fixed switches for this build, two typing filters and a dp conversion, exposed as statics to
 * Java callers through @JvmField and @JvmStatic.
 */
package com.valmerix.util

import android.content.Context
import android.text.InputFilter

/**
 * The switches return constants, so every branch on them is fixed for this build. dpToPx rounds to
 * the nearest pixel: 10 dp at density 2.625 is 26.25 and gives 26, and 3 dp at 1.5 is 4.5 and
 * gives 5.
 */
object AppFlags {
    /**
     * Drops white space as it is typed.
     */
    @JvmField
    val inputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { it.isWhitespace() }
        // Returning null keeps the input as typed; a shorter result replaces it, so pasting "a b"
        // enters "ab".
        if (kept.length == end - start) null else kept
    }

    /**
     * Drops emoji and other characters outside the basic planes.
     */
    @JvmField
    val specialCharFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
        // Every character above U+FFFF arrives as two surrogates, and both are dropped.
        // OTHER_SYMBOL also drops basic-plane symbols such as ©, so "hi©😀" becomes "hi".
        if (kept.length == end - start) null else kept
    }

    /**
     * Whether a new account picks its course before it is created; set by the server's remote
     * configuration, which is off here.
     */
    @JvmStatic
    fun shouldShowJoinCourse(): Boolean = false

    /**
     * Whether this build is the main ValmeRix app. It is not: it is the FullCircle app (version
     * 4.6.3_fullcircle), which sends users to the main app for the features only that app has.
     */
    @JvmStatic
    fun isMainApp(): Boolean = false

    /**
     * Whether members can use downloaded content without a network; this build has offline
     * content.
     */
    @JvmStatic
    fun isOfflineEnabled(): Boolean = true

    /**
     * Whether the home screen asks once if the user still prepares for their exam; set by the
     * server's remote configuration, which is off here.
     */
    @JvmStatic
    fun isChangeExamEnabled(): Boolean = false

    /**
     * A length in dp as whole pixels on the context's screen.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(dp * context.resources.displayMetrics.density)
}
