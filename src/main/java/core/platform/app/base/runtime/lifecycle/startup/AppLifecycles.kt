package core.platform.app.base.runtime.lifecycle.startup

import android.app.Application
import android.content.Context
import java.util.concurrent.Executors

/**
 * The start-up hooks of the Application: each [AppLifecycle] registered with [register] gets the
 * Application's lifecycle calls, in order of [AppLifecycle.priority] (highest first).
 */
object AppLifecycles {

    private val hooks = ArrayList<AppLifecycle>()

    private val background by lazy { Executors.newSingleThreadExecutor() }

    /** Adds [lifecycles]; a hook of a class already registered takes the old one's place. */
    fun register(vararg lifecycles: AppLifecycle) {
        synchronized(hooks) {
            hooks.removeAll { old -> lifecycles.any { it.javaClass == old.javaClass } }
            hooks.addAll(lifecycles)
            hooks.sortByDescending { it.priority() }
        }
    }

    private fun each(): List<AppLifecycle> = synchronized(hooks) { ArrayList(hooks) }

    fun attachBaseContext(application: Application, context: Context) {
        each().forEach { it.attachBaseContext(application, context) }
    }

    fun onCreate(application: Application) {
        each().forEach { hook ->
            if (hook.isAsyncInit()) {
                background.execute { hook.onCreate(application) }
            } else {
                hook.onCreate(application)
            }
        }
    }

    fun onTrimMemory(application: Application, level: Int) {
        each().forEach { it.onTrimMemory(application, level) }
    }

    fun onTerminate(application: Application) {
        each().forEach { it.onTerminate(application) }
    }

    fun onLowMemory(application: Application) {
        each().forEach { it.onLowMemory(application) }
    }
}
