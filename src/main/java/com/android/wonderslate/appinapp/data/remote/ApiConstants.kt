/*
 * Gives the server address used by the web screens.
 */
package com.android.wonderslate.appinapp.data.remote

import com.valmerix.R
import com.valmerix.util.AppContextHolder

/**
 * The server address of the in-app web screens: the base_url setting.
 */
object ApiConstants {
    /**
     * The value is read from resources at each access, so AppContextHolder.appContext must be set
     * before the first read.
     */
    val BASE_URL: String
        get() = AppContextHolder.appContext.getString(R.string.base_url)
}
