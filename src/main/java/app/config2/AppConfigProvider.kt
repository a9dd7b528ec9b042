/*
 * Supplies the Application delegate that forwards Android lifecycle calls to the start-up hooks
 * held by AppLifecycles. It also gives the base class its app info, router settings, intent
 * resolver and process name. createConfig wraps this provider in an AppDelegate. Inside
 * attachBaseContext, the hooks must be registered before the attach call is forwarded, so the
 * later onCreate, memory and terminate calls reach them. setup does extra work only when its flag
 * is false: it sets a stored preference and configures the shared ConfigBuilder instance.
 */
package app.config2

import android.app.Application
import android.content.Context
import app.activity.lifecycle.StartupApplication
import app.ads.cache.ConfigBuilder
import app.binder.layouts.IntentRouter
import app.sdk.common.service.prefs.AppPrefs
import app.config.holder.AppInfoHolder
import app.core.base.ApplicationDelegate
import app.core.base.ConfigProviderBase
import app.sdk.common.info.AppInfo
import app.links.router.callback.IntentResolver
import app.main.MainActivity
import app.share.config.RouterConfig
import app.share.config.ShareLauncher
import app.share.config.Size2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.bootstrap.ServiceInitializer
import app.module.lifecycle.AppLifecycleModule
import app.startup3.AppStartupInitializer
import app.startup4.LifecycleInitializer
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycles
import java.util.concurrent.Callable
import net.zzuandroidid.ltctsalgebra.ej.R

class AppConfigProvider : ConfigProviderBase() {

    override fun createConfig(): ApplicationDelegate {
        return AppDelegate(this)
    }

    class AppDelegate(application: Application) : StartupApplication(
        application
    ) {

        override fun onCreate() {
            super.onCreate()
            AppLifecycles.onCreate(application)
        }

        override fun attachBaseContext(context: Context) {
            super.attachBaseContext(context)
            // The app's start-up hooks get the Application's lifecycle calls from here on.
            AppLifecycles.register(
                ServiceInitializer(),
                AppStartupInitializer(),
                LifecycleInitializer(),
                AppLifecycleModule(),
                components.app.startup.AppInitializer(),
                app.startup.init.AppStartupInitializer()
            )
            // Forwarded only after register, so the hooks listed above are in place when they
            // receive the attach call.
            AppLifecycles.attachBaseContext(application, context)
        }

        override fun onTrimMemory(level: Int) {
            super.onTrimMemory(level)
            AppLifecycles.onTrimMemory(application, level)
        }

        override fun onLowMemory() {
            super.onLowMemory()
            AppLifecycles.onLowMemory(application)
        }

        override fun onTerminate() {
            // Hooks hear of termination before the base class runs its own onTerminate, the
            // reverse of the other callbacks here, which call super first.
            AppLifecycles.onTerminate(application)
            super.onTerminate()
        }

        override fun appInfo(): AppInfo {
            return AppInfoHolder.getInstance().getImpl()
        }

        override fun routerConfig(): RouterConfig {
            // The main activity class is handed over through a Callable, so it is produced only
            // when the router invokes it.
            return RouterConfig(
                false,
                Size2(
                    R.drawable.sml,
                    R.drawable.oo1
                ),
                Callable { MainActivity::class.java },
                null,
                false,
                false,
                ShareLauncher(application)
            )
        }

        override fun getResolver(): IntentResolver {
            return IntentRouter()
        }

        override fun processName(): String {
            return StringDecoder.decode(byteArrayOf(), 99)
        }

        override fun setup(packageName: String, flag: Boolean) {
            super.setup(packageName, flag)
            if (!flag) {
                val appPrefs = AppPrefs
                // A stored value of 0 becomes 2, and any other stored value is left untouched, so
                // repeated setup calls keep the first change.
                if (appPrefs.getStore().getStoredValue() == 0) {
                    appPrefs.getStore().setStoredValue(2)
                }
                val factory = ConfigBuilder.getInstance()
                factory.setLogging(true)
                factory.setSticky(false)
                factory.setEnabled(true)
                factory.addInclude(StringDecryptor.decode(byteArrayOf(), 134))
                // One decoded key gets a timeout of -1 and the key below gets 10000, both set on
                // the same shared builder instance.
                factory.putTimeout(
                    StringDecoder.decode(byteArrayOf(), 102),
                    -1L
                )
                factory.putTimeout(StringDecryptor.decode(byteArrayOf(), 32), 10000L)
            }
        }
    }

    companion object {
        // Executed when the class is loaded.
        init {
            // The decoded result is not kept, so only the call itself matters here.
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }
}
