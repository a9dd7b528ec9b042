/*
 * Registers the environment check as a filter on the shared ConfigBuilder when the app starts,
 * unless the current channel is excluded; the other lifecycle callbacks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.ads.cache.ConfigBuilder
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle as ApplicationInitializer
import app.platform.base.common.util.channel.ChannelInfo

class AppStartupInitializer : ApplicationInitializer {
    override fun onCreate(application: Application) {
        // Excluded channels skip the environment filter
        if (ChannelInfo.isExcluded(ChannelInfo.currentChannel()))
            return
        ConfigBuilder.getInstance().addFilter(EnvironmentCheck.instance)
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    /**
     * Fixed priority value reported to the lifecycle framework for ordering this initializer.
     */
    override fun priority(): Int {
        return 10
    }
}
