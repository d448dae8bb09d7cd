package com.valmerix.callback

interface NavigationCallback {
    fun onPositive()

    fun onNegative()
}
