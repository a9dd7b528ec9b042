package app.config.model2

import androidx.lifecycle.LiveData
import app.net.model.ApiResponse
import app.remote.config.AdEvent
import appproxy.http.model.impl.AppConfigImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the app's remote configuration: the last response that was loaded, or null while none is.
 * [configFlow] loads it (the local copy first, then the server) once something observes it, and
 * publishes each config it gets.
 */
object AppConfigManager {

    val instance: AppConfigManager
        get() = this

    @Volatile
    var config: ApiResponse<AdEvent>? = null

    /** Where the config is read and written. */
    var source: DataSource = AppConfigImpl()

    val configFlow = ConfigLiveData()

    class ConfigLiveData : LiveData<ApiResponse<AdEvent>>() {

        @Volatile
        private var loading = false

        @Suppress("OPT_IN_USAGE")
        override fun onActive() {
            if (config == null && !loading) {
                GlobalScope.launch { requestConfig(false) }
            }
        }

        /**
         * Loads the config: the local copy unless [force], else (or when there is none) the
         * server's, which is then kept. Returns the config published, or null when none was got.
         */
        suspend fun requestConfig(force: Boolean): ApiResponse<AdEvent>? {
            loading = true
            try {
                if (!force) {
                    val cached = runCatching { source.readConfig() }.getOrNull()
                    if (cached?.data != null) {
                        publish(cached)
                        return cached
                    }
                }
                val response = runCatching { source.getConfig() }.getOrNull()
                if (response?.data != null) {
                    runCatching { source.writeConfig(response) }
                    publish(response)
                    return response
                }
                return null
            } finally {
                loading = false
            }
        }

        private fun publish(response: ApiResponse<AdEvent>) {
            config = response
            postValue(response)
        }
    }
}
