/*
 * Lifecycle module whose only work happens in onCreate, where it adds one alias pair to the shared
 * ResourceAliasMap. The other callbacks do nothing, async init keeps the parent default, and
 * priority is fixed.
 */
package app.module.lifecycle

import android.app.Application
import android.content.Context
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle as LifecycleModule
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.resources.alias.ResourceAliasMap

class AppLifecycleModule : LifecycleModule {


    override fun attachBaseContext(app: Application, base: Context) {
    }

    override fun onCreate(app: Application) {
        // The key comes from StringDecoder and the value from StringDecryptor, each produced at
        // runtime from its own numeric argument; the pair is added again on every onCreate call.
        ResourceAliasMap.getInstance().addAlias(
            StringDecoder.decode(
                byteArrayOf(),
                227
            ), StringDecryptor.decryptString(
                byteArrayOf(),
                65
            )
        )
    }

    override fun onTerminate(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isAsyncInit(): Boolean {
        return super.isAsyncInit()
    }

    /**
     * A fixed 0; how it ranks against other modules is decided by whatever code reads it.
     */
    override fun priority(): Int {
        return 0
    }

}
