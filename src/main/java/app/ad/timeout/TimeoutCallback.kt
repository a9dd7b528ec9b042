/*
 * Listens to one ad slot's lifecycle and turns each event into a ConnectionState transition. Every
 * log line uses the slot-specific tag plus getElapsedTime. Plain callbacks use requestTransition.
 * Timeout and the two report methods use requestTransitionWithReason to pass a reason string.
 * Errors from onError and onFailed are only logged while isPaused is true, while the other events
 * transition regardless of pause.
 */
package app.ad.timeout

import ad.sdk.splash.model.AdTarget as AdError
import ad.sdk.splash.model.AdCache as AdParam
import ad.sdk.splash.model.EventBus
import ads.nativeview.cache.ConnectionState
import app.ads.cache.DefaultNameSource
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

open class TimeoutCallback(private val adSlotId: String) : MainThreadTask(), EventBus.Listener {

    /**
     * Built once at construction and shared by every log call, so all lines for this slot carry
     * its id.
     */
    private val logTag = StringDecryptor.decode(byteArrayOf(), 252) + this.adSlotId + "]"

    override fun onStart(resp: AdParam) {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 92) + this.getElapsedTime() + StringDecryptor.decode(byteArrayOf(), 30),
        )
        requestTransition(ConnectionState.LOADING)
    }

    override fun onError(resp: AdParam, error: AdError?) {
        // If error is null, error?.message is null and Kotlin string concatenation appends the
        // text "null" to the log line.
        DefaultNameSource.log(
            this.logTag,
            StringDecoder.decode(byteArrayOf(), 185) + this.getElapsedTime() +
                StringDecryptor.decode(byteArrayOf(), 121) + error?.message,
        )
        // While paused, the error is logged but ERROR is not requested.
        if (!this.isPaused) {
            requestTransition(ConnectionState.ERROR)
        }
    }

    override fun onFinish(resp: AdParam) {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 245) + this.getElapsedTime() + StringDecoder.decode(byteArrayOf(), 102),
        )
        requestTransition(ConnectionState.FINISHED)
    }

    override fun onSuccess(resp: AdParam) {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 149) + this.getElapsedTime() + StringDecryptor.decode(byteArrayOf(), 8),
        )
        requestTransition(ConnectionState.SUCCESS)
    }

    override fun onTimeout() {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 138) + this.getElapsedTime() + StringDecryptor.decode(byteArrayOf(), 223),
        )
        // Timeout is the only overridden callback that attaches a reason, and it is a fixed one.
        requestTransitionWithReason(ConnectionState.TIMEOUT, StringDecoder.decode(byteArrayOf(), 214))
    }

    /**
     * The default reason is used when the caller gives none, and a load failure always maps to
     * ERROR.
     */
    fun reportLoadFailed(reason: String = StringDecoder.decode(byteArrayOf(), 20)) {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 224) + this.getElapsedTime() + StringDecryptor.decode(byteArrayOf(), 197),
        )
        requestTransitionWithReason(ConnectionState.ERROR, reason)
    }

    fun reportShowFailed(reason: String) {
        DefaultNameSource.log(
            this.logTag,
            StringDecoder.decode(byteArrayOf(), 129) + this.getElapsedTime() + StringDecoder.decode(byteArrayOf(), 217),
        )
        // A show failure is reported as TIMEOUT, the same state onTimeout requests, but it carries
        // the caller's reason.
        requestTransitionWithReason(ConnectionState.TIMEOUT, reason)
    }

    override fun onClicked(resp: AdParam) {
        DefaultNameSource.log(
            this.logTag,
            StringDecoder.decode(byteArrayOf(), 53) + this.getElapsedTime() + StringDecoder.decode(byteArrayOf(), 72),
        )
        requestTransition(ConnectionState.CLICKED)
    }

    /**
     * Unlike onError, this receives no AdParam. It applies the same pause guard and null-message
     * behaviour.
     */
    override fun onFailed(error: AdError?) {
        DefaultNameSource.log(
            this.logTag,
            StringDecryptor.decode(byteArrayOf(), 10) + this.getElapsedTime() +
                StringDecoder.decode(byteArrayOf(), 92) + error?.message,
        )
        if (!this.isPaused) {
            requestTransition(ConnectionState.ERROR)
        }
    }
}
