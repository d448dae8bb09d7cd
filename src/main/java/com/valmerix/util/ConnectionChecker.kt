/*
 * Reports network availability through a static context that a screen must set first; while that
 * context is null, the answer is false.
 */
package com.valmerix.util

import android.content.Context

class ConnectionChecker {
    companion object {
        /**
         * The screen that asks; its connectivity service answers.
         */
        @JvmField
        var context: Context? = null

        fun isNetworkAvailable(): Boolean = context?.let { CommonUtil.isNetworkAvailable(it) } ?: false
    }
}
