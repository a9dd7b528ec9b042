/*
 * Wraps a lazily built BaseAdController for one host node and session key as a lifecycle
 * component. State changes update the base class first and are then forwarded to the consumer, but
 * only when they carry a node state. prepare runs its checks in order: the controller's listener,
 * then the overlay host and its permission; it fails on a closed controller and finally lets the
 * listener show. close releases the base component, publishes null under the key name and destroys
 * the controller.
 */
package app.lifecycle.component

import ads.loader.BaseAdController
import ads.nativeview.cache.ConnectionState
import app.db.function.Consumer
import app.log.impl.AdCacheBase
import app.ads.cache.DefaultNameSource
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TypedValue2 as SessionKey
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import ad.sdk.splash.model.EventBus

class TrackedSession(
    private val host2: TreeNode,
    private val sessionKey: SessionKey,
    private val events: Consumer<TypedValue2<TreeNode>>
) : LifecycleComponent(host2.owner) {

    /**
     * The key name and a closing bracket follow a decoded prefix, so each log line names its
     * session.
     */
    private val tag: String = StringDecryptor.decrypt(byteArrayOf(), 174) + this.sessionKey.name + "]"
    /**
     * Built on first access, so whichever of createSession, onInitialize, prepare or close runs
     * first creates the controller.
     */
    override val state2: BaseAdController by lazy {
        BaseAdController.create(this.host2, this.sessionKey)
    }

    override fun createSession(): BaseAdController = state2

    override fun setState(state: ConnectionState, context: String) {
        super.setState(state, context)
        // States without a nodeState still update the base class but send nothing to the consumer.
        state.nodeState?.let { newState ->
            events.accept(
                TypedValue2(
                    host2,
                    newState,
                    context
                )
            )
        }
    }

    /**
     * Initializes the session.
     */
    override fun onInitialize() {
        DefaultNameSource.log(this.tag, StringDecoder.decrypt(byteArrayOf(), 82))
        this.state2.release()
    }

    /**
     * Prepares the session.
     * @return True if the session was prepared successfully, false otherwise.
     */
    override fun prepare(): Boolean {
        DefaultNameSource.log(this.tag, StringDecryptor.decrypt(byteArrayOf(), 63))
        val nativeAdViewWrapperListener = state2.listener
        // With no listener there is nothing to show through, so this returns false rather than
        // throwing.
        if (nativeAdViewWrapperListener == null) {
            DefaultNameSource.log(tag, StringDecoder.decrypt(byteArrayOf(), 212))
            return false
        }

        // Ask component overlay host if we can display now
        val componentOverlayHost = stateHolder.overlayHost
        if (componentOverlayHost == null) {
            DefaultNameSource.log(tag, StringDecryptor.decrypt(byteArrayOf(), 66))
            return false
        }

        // The session's own toString() is the identity the overlay host decides on.
        if (!componentOverlayHost.canShow(toString())) {
            DefaultNameSource.log(tag, StringDecoder.decrypt(byteArrayOf(), 119))
            return false
        }
        // Unlike the earlier checks, a closed controller throws rather than returning false.
        if (state2.isClosed()) throw Exception(StringDecryptor.decrypt(byteArrayOf(), 1))
        return nativeAdViewWrapperListener.showAd(
            sessionKey.name,
            stateHolder,
            host,
            owner,
            state2
        )
    }

    /**
     * Closes the session.
     */
    override fun close() {
        // The base class closes first, then null is published for this key, and only then is the
        // controller destroyed.
        super.close()
        EventBus.getInstance().publish(sessionKey.name, null)
        state2.destroy()
    }
}
