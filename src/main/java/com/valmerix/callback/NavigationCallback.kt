/*
 * Implementers supply onPositive and onNegative; onSignupClicked falls back to onPositive unless
 * overridden.
 */
package com.valmerix.callback

interface NavigationCallback {
    fun onPositive()

    fun onNegative()

    /**
     * The sign-up button of a prompt: signing up is the prompt's positive answer.
     */
    fun onSignupClicked() = onPositive()
}
