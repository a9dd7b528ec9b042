package app.ads

import app.config.model2.AppConfigManager
import app.remote.config.AdEvent

/** Reads the app's remote config as it was last loaded. */
object AdCacheManager {

    /** The config sections of the last loaded response, or null while none is. */
    fun getAppConfig(): AdEvent? = AppConfigManager.config?.data
}
