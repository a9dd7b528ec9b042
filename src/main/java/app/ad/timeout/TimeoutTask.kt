/*
 * Times out an ad request and moves its state through completion and cancellation. The timer
 * starts when the object is built. Timer callbacks and EventBus listener callbacks both feed
 * requestTransition, which relies on the shared flags so that late or repeated events do nothing.
 * A show event with a payload may also cache a native view entry keyed by the request value.
 */
package app.ad.timeout

import ad.cache.AdCache
import ad.sdk.splash.model.AdCache as AdParam
import ad.sdk.splash.model.AdTarget
import ad.sdk.splash.model.EventBus
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.ads.cache.DefaultNameSource
import app.config.helper.RequestUtils
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger

open class TimeoutTask(
    val request: TypedValue2,
    val timeoutMillis: Long = 30 * 1000L
) : MainThreadTask(), EventBus.Listener {
    /**
     * Declared above the init block, so it is assigned before startTimer runs and before any
     * callback can log with it.
     */
    private val logTag: String = StringDecryptor.decryptString(byteArrayOf(), 236) + request.name + "]"

    init {
        startTimer(timeoutMillis)
    }

    override fun onTimeout() {
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            logTag,
            StringDecryptor.decryptString(byteArrayOf(), 1)
        )
        // COMPLETED is requested before CANCELLED, and both are posted in that order, so both
        // apply unless their flags are already set, for example after onShow has applied FINISHED.
        requestTransition(
            ConnectionState.COMPLETED,
            StringDecryptor.decryptString(byteArrayOf(), 77)
        )
        requestTransition(ConnectionState.CANCELLED)
    }

    override fun onShow(param: AdParam?) {
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            logTag,
            StringDecoder.decryptString(byteArrayOf(), 19) + currentState + StringDecoder.decryptString(
                byteArrayOf(),
                243
            ) + elapsedTime + StringDecoder.decryptString(byteArrayOf(), 157)
        )

        // Caching depends only on the payload and the request, so a show that arrives after a
        // timeout still caches; only the state change below is skipped.
        if (param != null) {
            if (RequestUtils.handles(request)) {
                RequestUtils.dispatch(param, ConnectionState.PAUSED)
                val cacheEntry = NativeAdViewCache(request, param)
                AdCache.configuredAds.addToCache(request.value, cacheEntry)
            }
        }
        if (!isFinished && !isDetached && !isDestroyed) {
            requestTransition(ConnectionState.FINISHED)
        }
    }

    override fun onTick() {
        AdLogger.TaggedLogger.log(
            DefaultNameSource, logTag, StringDecryptor.decryptString(
                byteArrayOf(), 70
            ) + elapsedTime + StringDecoder.decryptString(byteArrayOf(), 29)
        )
    }

    override fun onFinish() {
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            logTag,
            StringDecoder.decryptString(byteArrayOf(), 204) + elapsedTime + StringDecryptor.decryptString(
                byteArrayOf(), 53
            )
        )
        // This check reads the flag now, but requestTransition checks it again when it runs, so
        // COMPLETED can still be dropped if FINISHED lands first.
        if (!isFinished) {
            requestTransition(ConnectionState.COMPLETED)
        }
        requestTransition(ConnectionState.CANCELLED)

        // The timer is cancelled only after both transitions have been requested.
        cancelTimer()
    }

    override fun onReport(param: AdParam?, target: AdTarget?) {
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            logTag,
            StringDecoder.decryptString(
                byteArrayOf(),
                187
            ) + RequestUtils.describeRequest(param) + StringDecryptor.decryptString(
                byteArrayOf(),
                249
            ) + target?.message
        )
    }

    override fun onReady(target: AdTarget?) {
        AdLogger.TaggedLogger.log(
            DefaultNameSource, logTag, StringDecoder.decryptString(
                byteArrayOf(), 39
            ) + target?.message
        )
    }
}
