/*
 * Builds the Application's delegate on first need and hands it each lifecycle call.
 */
package app.core.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 * Application base: creates its [ApplicationDelegate] through [createConfig] and forwards
 * the Application's lifecycle calls to it.
 */
abstract class ConfigProviderBase : Application() {

    private var delegate: ApplicationDelegate? = null

    abstract fun createConfig(): ApplicationDelegate

    private fun requireDelegate(): ApplicationDelegate {
        // The first call here comes from attachBaseContext, so the delegate exists before onCreate
        // runs.
        return delegate ?: createConfig().also { delegate = it }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        requireDelegate().attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        requireDelegate().onCreate()
    }

    override fun onTerminate() {
        // Unlike the other callbacks, termination reaches the delegate before the superclass.
        requireDelegate().onTerminate()
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireDelegate().onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        requireDelegate().onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        requireDelegate().onConfigurationChanged(newConfig)
    }
}
