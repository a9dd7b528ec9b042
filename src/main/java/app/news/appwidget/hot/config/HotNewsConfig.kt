/*
 * Holds the widget refresh interval, ten minutes in milliseconds, in one lazily created shared
 * instance.
 */
package app.news.appwidget.hot.config

class HotNewsConfig {
    val refreshIntervalMillis: Long = 10 * 60 * 1000L

    companion object {
        private val instanceDelegate: Lazy<HotNewsConfig> = lazy { HotNewsConfig() }

        fun fetchInstance(): HotNewsConfig { return instance }
        val instance: HotNewsConfig
            get() = instanceDelegate.value
    }
}
