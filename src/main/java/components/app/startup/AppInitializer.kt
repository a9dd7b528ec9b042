/*
 * Registers an application lifecycle hook whose onCreate watches a login-state LiveData and starts
 * session observation each time it emits true, then sets the network config to one thread and a
 * retry limit of 3. The remaining lifecycle callbacks are empty.
 */
package components.app.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.network.gateway.NetworkConfig
import app.report.handler.SessionMonitor
import api.AppProxy
import app.crypto.strings.DecryptedStrings
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle

class AppInitializer : AppLifecycle {

    companion object {
        /**
         * The companion initializer runs once, when the class is first initialized, before any
         * instance method.
         */
        init {
            // 类加载时解码字符串常量
            DecryptedStrings.decryptString(byteArrayOf(), 78)
        }
    }

    override fun onCreate(application: Application) {
        // observeForever has no lifecycle owner, so this observer stays registered until removed,
        // and every true emission calls observeSession again.
        AppProxy.getStateLiveData()
            .observeForever(Observer<Boolean> { isLoggedIn ->
                if (isLoggedIn) {
                    SessionMonitor.getInstanceLazy()
                        .observeSession()
                }
            })
            
        NetworkConfig.instance.setThreadCount(1)
        NetworkConfig.instance.setRetryLimit(3)
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun priority(): Int {
        // One below Int.MAX_VALUE.
        return 2147483646
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
