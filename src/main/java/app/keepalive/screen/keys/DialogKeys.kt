package app.keepalive.screen.keys

/**
 * Keys of what is handed to the out-of-app dialog screen through the shared
 * [app.media.cache.CacheManager].
 */
object DialogKeys {
    /** The key of the screen's [app.keepalive.screen.dialog.DialogConfig]. */
    fun configKey(): String = DialogKeys::class.java.name + ".config"
}
