/*
 * Process-wide holders shared by every screen: the last value written wins, and all of it is lost
 * when the process ends.
 */
package com.valmerix.util

import android.app.Activity
import android.content.SharedPreferences
import com.valmerix.callback.NavigationCallback

/**
 * The screen in front, and the prompt callback of the screen that last asked for one.
 */
object AppContextHolder {
    /**
     * lateinit, so reading it before any screen has assigned it throws.
     */
    lateinit var appContext: Activity

    @JvmField
    val navigator = Navigator()

    /**
     * The preferences the screens share, as the screen that last applied them handed them on.
     */
    var preferences: SharedPreferences? = null
        /**
         * Set only through updatePreferences; null until the first call.
         */
        private set

    fun updatePreferences(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    class Navigator {
        var callback: NavigationCallback? = null
            /**
             * Null until a screen registers a callback; each registration replaces the previous
             * one.
             */
            private set

        fun setNavigationCallback(callback: NavigationCallback) {
            this.callback = callback
        }
    }
}
