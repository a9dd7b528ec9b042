/*
 * Lazily builds one HotspotApi through ApiFactory on first access; getApi and loadApi both return
 * that cached instance.
 */
package app.hotspot.api

import app.crypto.strings.StringDecoder
import base.network.ApiFactory

object HotspotApiHolder {
    /**
     * Kotlin lazy defaults to synchronized initialization.
     */
    private val apiLazy = lazy {
        ApiFactory.createService(
            HotspotApi::class.java,
            StringDecoder.decode(byteArrayOf(), 243),
            true,
            true
        )
    }

    fun getApi(): HotspotApi {
        return loadApi()
    }

    fun loadApi(): HotspotApi {
        return apiLazy.value
    }
}
