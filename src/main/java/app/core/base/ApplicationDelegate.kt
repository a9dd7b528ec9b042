package app.core.base

import android.content.Context
import android.content.res.Configuration

/**
 * The part of the Application that [ConfigProviderBase] hands its lifecycle calls to.
 */
interface ApplicationDelegate {

    fun attachBaseContext(context: Context)

    fun onCreate()

    fun onTerminate()

    fun onLowMemory()

    fun onTrimMemory(level: Int)

    fun onConfigurationChanged(newConfig: Configuration)
}
