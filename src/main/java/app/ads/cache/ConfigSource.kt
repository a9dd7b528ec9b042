package app.ads.cache

/** The shared ad configuration, as callers reach it through [ConfigBuilder.DEFAULT_CONFIG]. */
object ConfigSource {
    fun get(): ConfigBuilder = ConfigBuilder.getInstance()

    /** The source of the ad configuration's state (as [ConfigSource] itself). */
    fun stateSource(): ConfigSource = this

    /** The state of the ad configuration's scene list: loading until the server's list is in. */
    val state get() = ConfigBuilder.getInstance().handlers
}
