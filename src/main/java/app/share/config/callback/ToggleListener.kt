/*
 * Single-method interface, usable as a lambda, receiving a boolean toggle state.
 */
package app.share.config.callback

fun interface ToggleListener {
    fun onToggle(enabled: Boolean)
}
