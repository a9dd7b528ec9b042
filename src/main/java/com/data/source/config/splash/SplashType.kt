package com.data.source.config.splash

/**
 * How the splash screen shows its ad before it opens its target: as a dialog over the splash
 * ([DIALOG]) or as a full ad page ([PAGE]). [key] is the value the splash's "kind" extra carries.
 */
enum class SplashType {
    DIALOG,
    PAGE;

    fun key(): String = name
}
