package app.config.model2

import app.net.model.ApiResponse
import app.remote.config.AdEvent

/**
 * Holds the app's remote configuration: the last response that was loaded, or null while none is.
 */
object AppConfigManager {

    val instance: AppConfigManager
        get() = this

    @Volatile
    var config: ApiResponse<AdEvent>? = null
}
