/*
 * Lets Java call both names statically; isOnline and isNetworkAvailable always return the same
 * CommonUtil answer.
 */
package com.valmerix.base

import android.content.Context
import com.valmerix.util.CommonUtil

// The screens' network check, answered by CommonUtil's.
object AppUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = CommonUtil.isNetworkAvailable(context)

    @JvmStatic
    fun isOnline(context: Context): Boolean = CommonUtil.isNetworkAvailable(context)
}
