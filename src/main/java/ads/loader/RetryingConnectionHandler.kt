/*
 * Turns connection state reports into calls on listener2. SUCCESS and SILENT_SUCCESS go through
 * completeAttempt, which makes sure a cached view is attached, fetching one from AdCache for the
 * slot if needed, and then reports SUCCESS or FAILURE. Every other state is passed on unchanged
 * with its message. release starts a timer from adSize.timestamp and posts this handler to
 * EventDispatcher as deferred, and closeAd reverses both steps.
 */
package ads.loader

import ad.cache.AdCache
import ad.sdk.splash.model.EventBus
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.ads.cache.DefaultNameSource
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.BiConsumer
import app.events.dispatch.core.EventDispatcher
import app.log.impl.AdLogger

class RetryingConnectionHandler(
    override val adSize: TreeNode,
    override val slot: TypedValue2,
    val listener2: BiConsumer<ConnectionState?, String?>
    ) : BaseAdController(adSize, slot) {

    val logTag2: String = StringDecoder.decode(byteArrayOf(), 227) + slot.name + "]"

    override val adType: Int get() {
        return adSize.count
    }

    override val state: Int get() {
        return adSize.depth
    }

    override fun setCurrentState(
        state: ConnectionState,
        message: String
    ) {
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            this.logTag2,
            StringDecoder.decode(byteArrayOf(), 245) + state + StringDecryptor.decryptString(
                byteArrayOf(),
                87
            ) + message
        )
        // Both success kinds take the same path. They differ only in that a silent attempt that
        // finds no cached view reports FAILURE with an empty error text.
        if (state == ConnectionState.SUCCESS || state == ConnectionState.SILENT_SUCCESS) {
            completeAttempt(state)
        } else {
            listener2.accept(state, message)
        }
    }

    /**
     * Ensures a cached view is attached, then reports success or failure to the listener.
     */
    fun completeAttempt(state: ConnectionState) {
        var error: String = ""
        var isSuccess = true
        // If a view is already attached, the cache lookup is skipped, so isSuccess stays true and
        // error stays empty.
        if (listener == null) {
            val cache: NativeAdViewCache? =
                AdCache.getInstance().obtainAd(slot)
            if (cache == null) {
                isSuccess = false
                if (state != ConnectionState.SILENT_SUCCESS) error =
                    StringDecoder.decode(
                        byteArrayOf(),
                        178
                    ) + slot.name + StringDecryptor.decryptString(byteArrayOf(), 114)
            } else {
                setListener(cache)
            }
        }
        AdLogger.TaggedLogger.log(
            DefaultNameSource,
            logTag2,
            StringDecryptor.decryptString(byteArrayOf(), 141) + isSuccess + StringDecoder.decode(
                byteArrayOf(),
                151
            ) + error
        )
        // The listener only ever receives SUCCESS or FAILURE from here, never SILENT_SUCCESS.
        if (isSuccess) {
            listener2.accept(ConnectionState.SUCCESS, error)
        } else {
            listener2.accept(ConnectionState.FAILURE, error)
        }
    }

    override fun setListener(cache: NativeAdViewCache?) {
        super.setListener(cache)
        // A null cache still goes to the base class, but only a real view is marked in use.
        if (cache != null) {
            cache.markInUse(true)
        }
    }

    override fun release() {
        startTimer(adSize.timestamp)
        EventDispatcher.instance.postDeferred(this)
    }

    override fun closeAd() {
        super.closeAd()
        cancelTimer()
        EventDispatcher.instance.remove(this)
        // The field is read once into a local, so the null check and the adParam access see the
        // same view.
        val listener: NativeAdViewCache? = this.listener
        if (listener != null) {
            EventBus.getInstance().remove(listener.adParam)
        }
    }
}
