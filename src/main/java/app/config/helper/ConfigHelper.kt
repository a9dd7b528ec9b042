package app.config.helper

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the remote config may sync and refresh: the ad SDK switches each on when its config
 * type syncs, and the first marked activity starts the sync once.
 */
class ConfigHelper private constructor() {
    private val started = AtomicBoolean(false)

    @Volatile
    private var sync = false

    @Volatile
    private var refresh = false

    val syncEnabled: Boolean
        get() = sync

    val refreshEnabled: Boolean
        get() = refresh

    fun setSyncEnabled(enabled: Boolean) {
        sync = enabled
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refresh = enabled
    }

    fun startSync() {
        started.compareAndSet(false, true)
    }

    companion object {
        val instance: ConfigHelper by lazy { ConfigHelper() }
    }
}
