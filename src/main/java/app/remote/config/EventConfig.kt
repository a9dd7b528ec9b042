/*
 * Reads ad event settings from the config currently held by AppConfigManager and offers typed
 * lookups over its params. Each accessor re-reads session on every call, so results follow
 * whichever config is loaded at that moment.
 */
package app.remote.config

import app.config.model2.AppConfigManager
import app.strings.TaConstants

object EventConfig {
    val instance: EventConfig
        get() = this

    /**
     * Starts as TaConstants.ApiStrings.impressionUrl, but as a var it can be replaced at run time,
     * and JvmStatic gives Java callers static accessors.
     */
    @JvmStatic
    var IMPRESSION_URL: String = TaConstants.ApiStrings.impressionUrl

    val session: AdEvent?
        get() {
            val config = AppConfigManager.instance.config
            return config?.data
        }

    /** The config data last loaded: [session]. */
    fun getConfig(): AdEvent? = session

    /**
     * The getter is synchronized on EventConfig and yields null when either the config or its
     * params is null.
     */
    @get:Synchronized
    val values: Map<String, String>?
        get() {
            val session = session
            return if (session != null) session.params else null
        }

    /**
     * A missing config, missing params or absent key all give "", so callers cannot tell these
     * apart from a stored empty value.
     */
    fun getString(key: String): String {
        val map = values
        if (map != null) {
            val value = map[key]
            if (value != null) {
                return value
            }
        }
        return ""
    }

    /**
     * An empty or unparsable value such as "12a" gives def, and "42" gives 42.
     */
    fun getInt(key: String, def: Int): Int {
        val map = values
        if (map != null) {
            val value = map[key]
            if (value != null) {
                if (value.isEmpty()) {
                    return def
                }
                return try {
                    Integer.parseInt(value)
                } catch (e: Exception) {
                    def
                }

            }
        }
        return def
    }
}
