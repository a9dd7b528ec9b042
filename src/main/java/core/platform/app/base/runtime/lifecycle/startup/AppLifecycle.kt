package core.platform.app.base.runtime.lifecycle.startup

import android.app.Application
import android.content.Context

/**
 * A start-up hook of the Application: [AppLifecycles] hands it the Application's own lifecycle
 * calls, the hooks of higher [priority] first. A hook whose [isAsyncInit] is true has its
 * [onCreate] run off the main thread.
 */
interface AppLifecycle {

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)

    fun onLowMemory(application: Application)

    fun priority(): Int

    fun isAsyncInit(): Boolean = false
}
