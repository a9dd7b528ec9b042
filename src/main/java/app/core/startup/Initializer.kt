package app.core.startup

import android.app.Application
import android.content.Context
import app.service.share.state.AdTarget as ForegroundMonitor
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle

/**
 * A start-up hook in the form app.startup.init.AppStartupInitializer is written in. It is an
 * [AppLifecycle], so that [core.platform.app.base.runtime.lifecycle.startup.AppLifecycles] hands it
 * the Application's calls: attachBaseContext comes as [onAttach], onCreate as [onAppStart] (both
 * only while [isEnabled]); from then on the app's foreground monitor's changes come as
 * [onForeground] and [onBackground].
 */
interface Initializer : AppLifecycle {

    fun onAttach(app: Application, base: Context)

    fun onAppStart(app: Application)

    fun onForeground(app: Application)

    fun onBackground(app: Application)

    fun isEnabled(): Boolean

    override fun attachBaseContext(application: Application, context: Context) {
        if (isEnabled()) onAttach(application, context)
    }

    override fun onCreate(application: Application) {
        if (!isEnabled()) return
        onAppStart(application)
        val monitor = ForegroundMonitor.getInstance()
        monitor.attach(application)
        monitor.addListener { isForeground ->
            if (isForeground) onForeground(application) else onBackground(application)
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }
}
