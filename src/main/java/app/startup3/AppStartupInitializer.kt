package app.startup3

import android.app.Application
import android.content.Context
import app.ads.cache.ConfigBuilder
import app.core.base.page.startup.ApplicationInitializer
import app.core.util.channel.ChannelInfo

class AppStartupInitializer : ApplicationInitializer {
    override fun onCreate(application: Application) {
        // Excluded channels skip the environment filter
        if (ChannelInfo.isExcluded(ChannelInfo.currentChannel()))
            return
        ConfigBuilder.instance.filterChain().addFilter(EnvironmentCheck.instance)
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun priority(): Int {
        return 10
    }
}
