package app.main.core.config.store

import app.ads.config.TabConfig

/**
 * The bottom tabs' settings (the tab section of the remote config), once the config has handed
 * them over with [update]; [current] is null until then.
 */
class TabsSettingsStore private constructor(private val config: TabConfig?) {

    fun tabConfig(): TabConfig? = config

    companion object {
        @Volatile
        private var store: TabsSettingsStore? = null

        fun current(): TabsSettingsStore? = store

        fun update(config: TabConfig?) {
            store = TabsSettingsStore(config)
        }
    }
}
