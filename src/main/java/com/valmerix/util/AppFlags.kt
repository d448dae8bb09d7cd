package com.valmerix.util

import android.text.InputFilter

object AppFlags {
    /**
     * Drops white space as it is typed.
     */
    @JvmField
    val inputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { it.isWhitespace() }
        if (kept.length == end - start) null else kept
    }

    /**
     * Drops emoji and other characters outside the basic planes.
     */
    @JvmField
    val specialCharFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
        if (kept.length == end - start) null else kept
    }

    /**
     * Whether a new account picks its course before it is created; set by the server's remote
     * configuration, which is off here.
     */
    @JvmStatic
    fun shouldShowJoinCourse(): Boolean = false
}
