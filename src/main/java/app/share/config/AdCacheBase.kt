package app.share.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.share.config.callback.ToggleCallback
import app.share.config.callback.ToggleListener

/**
 * Caches the name supplied by a bound [AdTarget] and exposes the target's properties
 */
class AdCacheBase {
    companion object {
        val value: AdCacheBase
            get() = lazyInstance.value

        fun create(): AdCacheBase = value

        private val lazyInstance: Lazy<AdCacheBase> = lazy { AdCacheBase() }

        init {
            // Return value is unused
            StringDecryptor.decryptString(byteArrayOf(), 106)
        }
    }

    /**
     * The bound source
     */
    private var source: RouterConfig? = null

    /**
     *
     * @return the class supplied by the source, or null
     */
    fun resolveClass(): Class<*>? = source?.classSupplier?.call()

    /**
     * The value returned when the source supplies no name
     */
    private var fallbackValue: String = StringDecoder.decodeString(byteArrayOf(), 194)

    var toggleListener: ToggleListener? = null
        private set

    var toggleCallback: ToggleCallback? = null
        private set

    /**
     * Binds [value] as source and caches its current name as the fallback value
     */
    fun bindSource(value: RouterConfig): AdCacheBase {
        source = value
        fallbackValue = value.nameSupplier.call()
        return this
    }

    fun isEnabled() = source?.isCacheable ?: false

    fun dimensions() = source?.routeType

    fun bindToggleCallback(callback: ToggleCallback) {
        toggleCallback = callback
    }

    fun getValue(): String = source?.nameSupplier?.call() ?: fallbackValue

    fun isAvailable() = source?.isGreedy ?: false
}
