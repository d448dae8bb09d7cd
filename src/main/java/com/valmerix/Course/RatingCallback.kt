/*
 * Both methods have empty default bodies, so an implementer overrides only the one it needs.
 */
package com.valmerix.Course

/**
 * Hears the course-completion rating prompt: a message to send with a top rating, or a message to
 * show while asking the user for more.
 */
interface RatingCallback {
    fun onRatingMessage(msg: String) {}

    fun showMessage(msg: String) {}
}
