package app.share.config.callback

/**
 * Receives a boolean toggle state
 */
fun interface ToggleCallback {
    fun onToggle(enabled: Boolean)
}
