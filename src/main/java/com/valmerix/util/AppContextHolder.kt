package com.valmerix.util

import android.app.Activity
import com.valmerix.callback.NavigationCallback

/**
 * The screen in front, and the prompt callback of the screen that last asked for one.
 */
object AppContextHolder {
    lateinit var appContext: Activity

    @JvmField
    val navigator = Navigator()

    class Navigator {
        private var callback: NavigationCallback? = null

        fun setNavigationCallback(callback: NavigationCallback) {
            this.callback = callback
        }
    }
}
