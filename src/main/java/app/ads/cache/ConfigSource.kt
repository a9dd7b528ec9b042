package app.ads.cache

/** The shared ad configuration, as callers reach it through [ConfigBuilder.DEFAULT_CONFIG]. */
object ConfigSource {
    fun get(): ConfigBuilder = ConfigBuilder.getInstance()
}
