package com.valmerix.activity

/**
 * Runs once ad consent is settled; the sign-up screen (kind 1) needs nothing more from it.
 */
class ConsentCallback(val activity: BaseActivity, val kind: Int) : Runnable {
    override fun run() {}
}
