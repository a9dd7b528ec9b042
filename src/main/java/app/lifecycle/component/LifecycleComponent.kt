/*
 * Ties an ad controller's connection state to an Android lifecycle. onShow or onReplace resets the
 * component, attaches the overlay host to the AdBridge, stores the view factories and registers as
 * a lifecycle observer, or resumes at once when no owner exists. Lifecycle events then drive it:
 * ON_CREATE may call onInitialize, ON_RESUME may call start, and ON_DESTROY moves the state to
 * DESTROYED. setState sends READY to start and terminal states to close. start runs prepare until
 * it returns true, then does nothing until reset. close marks the component destroyed, detaches
 * the observer and closes the ad view.
 */
package app.lifecycle.component

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ads.loader.BaseAdController
import ads.nativeview.cache.AdBridge
import ads.nativeview.cache.ConnectionState
import app.ads.cache.DefaultNameSource
import app.ads.nativead.overlay.OverlayHost
import app.ads.nativead.overlay.OverlayListener
import app.ads.nativead.view.ViewFactory
import app.log.impl.AdCacheBase
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

/**
 * Subclasses supply the controller through createSession, the preparation step through prepare and
 * the creation hook through onInitialize. The state and the two flags below are shared by every
 * method here.
 */
abstract class LifecycleComponent(private val lifecycleOwnerOrNull: LifecycleOwner?) :
    OverlayListener, LifecycleObserver {

    /**
     * Null when neither the constructor owner nor the holder's manager is set; then start skips
     * its resumed check and onReplace calls onResume directly.
     */
    val lifecycleOwner: LifecycleOwner?
        // falls back to the owner held by the state holder
        get() = lifecycleOwnerOrNull ?: stateHolder.manager
    var host: ViewFactory? = null
        private set
    var owner: ViewFactory? = null
        private set
    var stateHolder: AdBridge = AdBridge()
        private set
    /**
     * True once prepare has returned true; reset clears it. While it is set, start only logs.
     */
    private val ready = AtomicBoolean(false)
    private var state = ConnectionState.IDLE
    /**
     * Set by close and by onDestroy, and cleared only by reset. While it is set, start only logs.
     */
    private var destroyed = AtomicBoolean(false)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }

    /**
     * True only when the state is IDLE or a terminal state and the controller from createSession
     * has no listener; onCreate uses this to decide whether to initialize.
     */
    fun isStarted(): Boolean {
        val z = StringDecoder.decode(byteArrayOf(), 66)
        val state1: ConnectionState = state
        val started = (state1 == ConnectionState.COMPLETED
                || state1 == ConnectionState.FAILED
                || state1 == ConnectionState.DESTROYED
                || state1 == ConnectionState.IDLE
                || state1 == ConnectionState.STOPPED)

        val listenerCheck = (
                createSession().getListener() == null
                )

        DefaultNameSource.INSTANCE.log(
            z,
            StringDecoder.decode(byteArrayOf(), 181) + state + StringDecoder.decode(byteArrayOf(), 221) + listenerCheck
        )
        return started && listenerCheck
    }

    /**
     * Needs the state to match READY and the controller to have a listener, the opposite listener
     * condition from isStarted; onResume starts only when this holds.
     */
    fun canResume(): Boolean {
        val stateResumed = state.matches(ConnectionState.READY)

        val listenerCheck = (
                createSession().getListener() != null
                )

        DefaultNameSource.INSTANCE.log(
            StringDecryptor.decrypt(byteArrayOf(), 249),
            StringDecryptor.decrypt(byteArrayOf(), 95) + state + StringDecryptor.decrypt(byteArrayOf(), 30) + listenerCheck
        )

        return stateResumed && listenerCheck
    }

    abstract fun createSession(): BaseAdController

    /** The controller of the ad this component shows (TrackedSession makes it once). */
    abstract val state2: BaseAdController

    abstract fun onInitialize()

    abstract fun prepare(): Boolean

    /**
     * READY triggers start, so a ready controller begins once the owner is resumed; COMPLETED,
     * FAILED, CLOSED and DESTROYED all close the component.
     */
    open fun setState(state: ConnectionState, str: String = "") {
        this.state = state
        when (state) {
            ConnectionState.READY -> start()

            ConnectionState.COMPLETED,
            ConnectionState.FAILED,
            ConnectionState.CLOSED,
            ConnectionState.DESTROYED -> close()
            else -> Unit
        }
    }

    open fun start() {
        val z = StringDecryptor.decrypt(byteArrayOf(), 66)
        DefaultNameSource.INSTANCE.log(z, StringDecryptor.decrypt(byteArrayOf(), 183))

        // The destroyed check comes first, so a destroyed component never prepares, even while
        // ready is false.
        if (this.destroyed.get()) {
            DefaultNameSource.INSTANCE.log(
                StringDecryptor.decrypt(byteArrayOf(), 124), StringDecryptor.decrypt(byteArrayOf(), 94)
            )
        } else if (this.ready.get()) {
            DefaultNameSource.INSTANCE.log(
                StringDecoder.decode(byteArrayOf(), 6),
                StringDecryptor.decrypt(byteArrayOf(), 41)
            )
        } else {

            val lifecyle = lifecycleOwner?.lifecycle

            // only start while the owner is resumed
            lifecyle?.let { lc ->
                val curState = lc.currentState
                if (curState !== Lifecycle.State.RESUMED) {
                    DefaultNameSource.INSTANCE.log(
                        StringDecryptor.decrypt(byteArrayOf(), 94),
                        StringDecoder.decode(byteArrayOf(), 243) + curState + "]"
                    )
                    return
                }
            }

            // If prepare throws, setState(FAILED) calls close, which sets destroyed, so every
            // later start returns early until reset.
            try {
                val prepared = prepare()
                ready.set(prepared)
                DefaultNameSource.INSTANCE.log(
                    StringDecryptor.decrypt(byteArrayOf(), 182),
                    StringDecryptor.decrypt(byteArrayOf(), 151) + prepared + "]"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                setState(ConnectionState.FAILED, e.message ?: "")
                DefaultNameSource.INSTANCE.log(
                    StringDecoder.decode(byteArrayOf(), 147),
                    StringDecoder.decode(byteArrayOf(), 149) + e.message
                )
            }
        }
    }

    /**
     * Clears both flags so start may prepare again; onReplace calls this before attaching a new
     * host.
     */
    open fun reset() {
        destroyed.set(false)
        stateHolder.closeAdView()
        ready.set(false)
    }

    override fun close() {
        val tab = DefaultNameSource.INSTANCE
        val msg = StringDecryptor.decrypt(byteArrayOf(), 61)

        tab.log(
            msg,
            StringDecryptor.decrypt(byteArrayOf(), 250)
        )

        // Marked before teardown so any later start returns early until reset.
        destroyed.set(true)
        val lifeown = lifecycleOwner

        lifeown?.let {
            it.lifecycle?.removeObserver(this)
        }

        stateHolder.closeAdView()
    }

    override fun onShow(overlayHost: OverlayHost, viewFactory: ViewFactory?): Boolean {
        return onReplace(overlayHost, viewFactory, null)
    }

    override fun onReplace(
        overlayHost: OverlayHost,
        viewFactory: ViewFactory?,
        viewFactory2: ViewFactory?
    ): Boolean {
        // Example: onShow passes null as the second factory, so host becomes viewFactory and owner
        // becomes null.
        reset()
        overlayHost.show(this.toString())
        stateHolder.attachAdView(overlayHost)
        host = viewFactory
        owner = viewFactory2

        val lifecycle = lifecycleOwner?.lifecycle
        if (lifecycle != null) {
            // re-register so the observer is attached only once
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // With no lifecycle, no ON_RESUME event will arrive, so resume runs here directly.
            onResume()
        }

        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val z = StringDecryptor.decrypt(byteArrayOf(), 52)
        DefaultNameSource.INSTANCE.log(
            z,
            StringDecryptor.decrypt(byteArrayOf(), 11) + isStarted()
        )
        // Initialization happens only for an idle or finished state with no listener on the
        // controller.
        if (isStarted()) {
            onInitialize()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val z = StringDecryptor.decrypt(byteArrayOf(), 235)
        DefaultNameSource.INSTANCE.log(
            z,
            StringDecoder.decode(byteArrayOf(), 108) + state
        )
        // compareAndSet makes this run once; if close already set destroyed, setState is not
        // called again.
        if (destroyed.compareAndSet(false, true)) {
            setState(ConnectionState.DESTROYED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val canResume = canResume()
        val z = StringDecoder.decode(byteArrayOf(), 148)
        DefaultNameSource.INSTANCE.log(
            z,
            StringDecoder.decode(byteArrayOf(), 255) + canResume
        )
        // Starting is further gated inside start by the destroyed and ready flags.
        if (canResume) {
            start()
        }
    }

}
