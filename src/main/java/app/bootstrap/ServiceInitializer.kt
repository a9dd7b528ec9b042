/*
 * Hooks the app's startup lifecycle to set up an ad SDK. attachBaseContext installs a channel
 * implementation in AppInfoHolder and starts SDK setup with both contexts. onCreate then finishes
 * setup with the Application and plants a logging tree. The other callbacks do nothing.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import app.log.impl.AdLogger
import app.ads.core.AdSdk
import talberio.channel.GdtChannelImpl
import app.quiet.LoggerTree
import app.config.holder.AppInfoHolder
import app.crypto.strings.StringDecoder
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle

class ServiceInitializer : AppLifecycle {

    override fun attachBaseContext(application: Application, context: Context) {
        // Runs before initAdSdk, so the channel implementation is already set when SDK setup
        // begins.
        AppInfoHolder.getInstance().setImpl(GdtChannelImpl())
        AdSdk.instanceLazy.initAdSdk(application, context)
    }

    override fun onCreate(application: Application) {
        AdSdk.instanceLazy.initWithApplication(application)
        AdLogger.DefaultLogger.get().plant(LoggerTree())
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    /**
     * Int.MAX_VALUE, the largest priority this method can return.
     */
    override fun priority(): Int = Int.MAX_VALUE

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 103)
    }
}
