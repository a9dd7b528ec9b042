/*
 * Registers four alias pairs with the shared ResourceAliasMap when the application is created;
 * every other lifecycle callback is empty. Each key and value is decoded at call time through
 * StringDecoder or StringDecryptor. The chain works because each addAlias returns something that
 * accepts the next addAlias, so the pairs register in order.
 */
package app.startup4

import android.app.Application
import android.content.Context
import app.resources.alias.ResourceAliasMap
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import core.platform.app.base.runtime.lifecycle.startup.AppLifecycle

class LifecycleInitializer : AppLifecycle {

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        ResourceAliasMap.instance
            .addAlias(StringDecoder.decode(byteArrayOf(), 240), StringDecryptor.decrypt(byteArrayOf(), 60))
            .addAlias(StringDecryptor.decrypt(byteArrayOf(), 88), StringDecryptor.decrypt(byteArrayOf(), 63))
            .addAlias(StringDecryptor.decrypt(byteArrayOf(), 182), StringDecryptor.decrypt(byteArrayOf(), 94))
            .addAlias(StringDecryptor.decrypt(byteArrayOf(), 133), StringDecryptor.decrypt(byteArrayOf(), 33))
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    /**
     * Priority 0, far below ServiceInitializer's Int.MAX_VALUE.
     */
    override fun priority(): Int = 0
}
