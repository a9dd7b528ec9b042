package app.ads.cache

import app.crypto.strings.StringDecryptor
import app.log.impl.AdCacheBase

object DefaultNameSource : AdCacheBase() {
    override fun getTag(): String {
        return DEFAULT_NAME
    }

    /** This source, as the lifecycle component (app.lifecycle.component.LifecycleComponent) names it. */
    val INSTANCE: DefaultNameSource
        get() = this

    @JvmField
    var DEFAULT_NAME = StringDecryptor.decryptString(byteArrayOf(), 214)
}
