/*
 * A single-method interface, so Kotlin callers can pass a lambda for it.
 */
package com.valmerix.Course

/**
 * Hears a click in the course screen's Compose parts: index is the item's position (0 when the
 * part has one) and compRef names the part that was clicked.
 */
fun interface ClickCallback {
    fun onClick(index: Int, compRef: String)
}
