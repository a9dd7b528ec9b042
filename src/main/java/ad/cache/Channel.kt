/*
 * Wraps a TreeNode and a TypedValue2 slot as an ad controller that reports state changes to one
 * optional subscriber. Size and slot come straight from the constructor, while adType and state
 * are read from the node's count and depth. setCurrentState closes the ad on terminal states and
 * turns the state into an action for the subscriber. DESTROYED first resolves a listener through
 * AdCache, logs the outcome, notifies and then closes. release starts a one-minute timer and hands
 * the channel to the shared EventDispatcher.
 */
package ad.cache

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import ads.nativeview.cache.ConnectionState
import ads.loader.BaseAdController
import app.events.dispatch.core.EventDispatcher
import app.sdk.common.core.base.LogLevel
import app.core.ui.view.page.TypedValue2 as TypedValue
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.sdk.common.core.logging.AdLogger
import app.db.function.Consumer

class Channel(
    private val event: TreeNode,
    private val topic: TypedValue2,
    subscriber: Consumer<TypedValue<TreeNode?>>? = null,
) : BaseAdController(event, topic) {
    /**
     * May be null; every notification goes through a safe call, so without a subscriber events are
     * dropped.
     */
    private val subscribers: Consumer<TypedValue<TreeNode?>>?
    private val tag: String

    /**
     * @param subscriber - target object for receiving changes of state ad
     */
    init {
        this.subscribers = subscriber
        // The tag is the decoded prefix, the slot name and a closing bracket, used for every log
        // line from this channel.
        this.tag = StringDecryptor.decode(byteArrayOf(), 200) + adSlot.name + "]"
    }

    override val adSize: TreeNode get() {
        return event
    }

    override val adSlot: TypedValue2 get() {
        return topic
    }

    /**
     * Both getters read the node on each access rather than caching a value at construction.
     */
    override val adType: Int get() {
        return adSize.count
    }

    override val state: Int get() {
        return adSize.depth
    }

    /**
     * Cancelled, dispatched, finished and stopped close the ad but still fall through to notify.
     * DESTROYED returns early because notifyListeners already sent its own notification.
     */
    override fun setCurrentState(state: ConnectionState, error: String) {
        when (state) {
            ConnectionState.CANCELLED, ConnectionState.DISPATCHED, ConnectionState.FINISHED, ConnectionState.STOPPED -> closeAd()
            ConnectionState.DESTROYED -> {
                notifyListeners()
                closeAd()
                return
            }

            else -> {}
        }

        val action = state.toAction()
        // A state whose toAction gives null reaches no subscriber, even though a terminal state
        // has already closed the ad.
        if (action == null) return

        this.subscribers?.accept(TypedValue(adSize, action, error))
    }

    /**
     * Starts the timer and posts this channel to the dispatcher.
     */
    override fun release() {
        // 60 * 1000L is 60,000 ms. The timer is running before post marks the channel QUEUED and
        // drains it.
        startTimer(60 * 1000L)
        EventDispatcher.default().post(this)
    }

    override fun closeAd() {
        super.closeAd()
    }

    /**
     * Without a listener, this falls back to the cached ad for this slot. If none exists,
     * _isActive becomes false and t names the slot. t is passed to the subscriber as the error
     * text and stays empty when a listener is present or found.
     */
    protected fun notifyListeners() {
        val ad_slot = adSlot
        var t = ""
        var _isActive = true

        val destroyedListener = this.listener
        if (destroyedListener == null) {
            val ad = AdCache.getDefault().obtainAd(ad_slot)
            if (ad == null) {
                t = StringDecoder.decode(byteArrayOf(), 126) + ad_slot.name + "]"
                _isActive = false
            } else {
                listener = ad
            }
        }
        AdLogger.log(
            LogLevel.DEBUG,
            tag,
            StringDecoder.decode(byteArrayOf(), 102) + _isActive + StringDecryptor.decode(byteArrayOf(), 64) + t
        )

        // The subscriber gets the DESTROYED action whether or not a listener was found.
        val onEventFor = ConnectionState.DESTROYED.toAction()
        if (onEventFor != null) subscribers?.accept(TypedValue(adSize, onEventFor, t))
    }
}
