/*
 * Receives connectivity broadcasts, maps their actions to messages, and hands each message to a
 * MessageCallback unless it is throttled, disabled or restricted by AuditManager. The tagged
 * constructor delegates to the primary one and then swaps in a named logger. A listener added
 * through bindLifecycle calls startObservers on ON_CREATE and stopObservers on ON_DESTROY, and the
 * AtomicBoolean started lets each of those run only when it actually flips the flag. Observer jobs
 * are built around messageListener, so messages they deliver re-enter sendMessage through
 * forwardMessage.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.strings.TaConstants
import app.platform.base.common.application.delegate.AppContextHolder
import app.logging.Logger as Logs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.lifecycle.observer.LifecycleEventListener
import app.lifecycle.observer.addLifecycleEventObserver
import app.audit.AuditManager as AppStatus
import app.lifecycle.screen.AbstractJob
import app.lifecycle.screen.LoggingJob
import app.common.navigation.ElapsedTimer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.core.util.Consumer

class ConnectivityReceiver : BroadcastReceiver {

    /**
     * Receives every message that clears the checks in sendMessage.
     */
    @JvmField
    var callback: MessageCallback
    /**
     * When true, startObservers and stopObservers skip registering and unregistering this receiver
     * with the application context.
     */
    @JvmField
    val staticRegistration: Boolean = true
    /**
     * When false, sendMessage logs a warning and drops messages that have already passed the
     * throttle.
     */
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var logger: Logs
    /**
     * Kept across calls so sendMessage can rate-limit messages; sendMessage treats a result of -1
     * from checkElapsed(500) as throttled.
     */
    @JvmField
    val throttle = ElapsedTimer()
    @JvmField
    var observers: List<AbstractJob> = emptyList()
    /**
     * Consumer handed to LoggingJob; each string it accepts goes through sendMessage and all of
     * its checks.
     */
    @JvmField
    val messageListener = object : Consumer<String> {
        override fun accept(message: String) {
            forwardMessage(this@ConnectivityReceiver, message)
        }
    }
    /**
     * Guards start and stop so that repeated lifecycle events do not register the receiver or
     * notify observers twice.
     */
    @JvmField
    val started = AtomicBoolean()

    /**
     * The primary constructor runs first, so an empty tag keeps the default logger it set.
     */
    constructor(tag: String, callback: MessageCallback) : this(callback) {
        if (tag.isNotEmpty()) {
            logger = Logs.create(
                StringDecoder.decode(byteArrayOf(

                ), 137) + tag
            )
        }
    }

    /**
     * Only one LoggingJob is added, so observers always becomes a one-element list here.
     */
    constructor(_callback: MessageCallback) {
        logger = Logs.getInstance()
        callback = _callback
        val jobs = ArrayList<AbstractJob>()
        jobs.add(LoggingJob(messageListener))
        if (!jobs.isEmpty()) {
            observers = jobs
        }
    }

    /**
     * Checks run in this order: throttle, then the enabled flag, then the AuditManager
     * restriction, and only a message that clears all three reaches callback. A throttled message
     * is logged via TaConstants.throttledMessage and dropped, and a null message is passed on as
     * is.
     */
    fun sendMessage(message: String?) {
        val elapsed = throttle.checkElapsed(500)
        if (elapsed != -1L) {
            if (!enabled) {
                logger.warn(
                    StringDecryptor.decryptString(byteArrayOf(

                    ), 45)
                )
                return
            }
            if (AppStatus.isRestricted()) {
                return
            }
            callback.onMessage(message)
        } else {
            logger.warn(TaConstants.throttledMessage())
        }
    }

    /**
     * Forwards only when type equals NETWORK_TYPE_EXTRA; subType is not consulted.
     */
    fun onConnectionChanged(subType: String?, type: String?) {
        val message =
            StringDecryptor.decryptString(
                byteArrayOf(

                ), 175
            )
        if (type == NETWORK_TYPE_EXTRA) {
            sendMessage(message)
        }
    }

    fun onStatusChanged(action: String?) {
        val message =
            StringDecryptor.decryptString(
                byteArrayOf(

                ), 23
            )
        logger.info(
            StringDecoder.decode(byteArrayOf(

            ), 66) + action
        )
        // Network-type and state-changed actions are ignored. Offline sends only when not
        // restricted, a check that sendMessage repeats. Online and every other action, including
        // null, send the same message.
        if (action == ACTION_NETWORK_TYPE || action == ACTION_STATE_CHANGED) {
        } else if (action == ACTION_OFFLINE) {
            if (!AppStatus.isRestricted()) {
                sendMessage(message)
            }
        } else if (action == ACTION_ONLINE) {
            sendMessage(message)
        } else {
            sendMessage(message)
        }
    }

    /**
     * compareAndSet from false to true lets only the first caller proceed until stopObservers
     * resets the flag. Any exception while registering or notifying jobs calls stopObservers,
     * which clears started again.
     */
    fun startObservers() {
        if (!started.compareAndSet(false, true)) {
            return
        }
        logger.warn(
            StringDecoder.decode(byteArrayOf(

            ), 216)
        )
        try {
            if (!staticRegistration) {
                val app = AppContextHolder.getInstance()
                val filter = IntentFilter()
                filter.addAction(TaConstants.actionConnectivityChange())
                filter.addAction(ACTION_SETTINGS)
                app.registerReceiver(this, filter)
            }
            for (job in observers) {
                job.onFinished()
            }
        } catch (t: Exception) {
            stopObservers()
        }
    }

    /**
     * A null context or intent is ignored. Connectivity-change broadcasts go to onStatusChanged
     * with the EXTRA_KEY extra as the action. ACTION_SETTINGS broadcasts go to onConnectionChanged
     * with EXTRA_KEY as subType and a second extra as type.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action =
                intent.action
            logger.info(
                StringDecryptor.decryptString(byteArrayOf(

                ), 99) + action
            )
            if (action == TaConstants.actionConnectivityChange()) {
                onStatusChanged(intent.getStringExtra(EXTRA_KEY))
            } else if (action == ACTION_SETTINGS) {
                onConnectionChanged(
                    intent.getStringExtra(EXTRA_KEY),
                    intent.getStringExtra(
                        StringDecoder.decode(byteArrayOf(

                        ), 238)
                    )
                )
            }
        }
    }

    /**
     * Adds a new listener on each call, so binding twice delivers every lifecycle event twice,
     * though started still keeps start and stop from repeating.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addLifecycleEventObserver(LifecycleStateListener())
    }

    /**
     * Proceeds only when it flips started from true to false. Exceptions are printed rather than
     * rethrown, and the flag stays false.
     */
    fun stopObservers() {
        if (!started.compareAndSet(true, false)) {
            return
        }
        logger.warn(
            StringDecoder.decode(byteArrayOf(

            ), 131)
        )
        try {
            if (!staticRegistration) {
                AppContextHolder.getInstance().unregisterReceiver(this)
            }
            for (job in observers) {
                job.resume()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    interface MessageCallback {
        fun onMessage(message: String?)
    }

    inner class LifecycleStateListener : LifecycleEventListener {
        override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_CREATE and ON_DESTROY have an effect; every other event is ignored.
            when (event) {
                Lifecycle.Event.ON_CREATE -> startObservers()
                Lifecycle.Event.ON_DESTROY -> stopObservers()
                Lifecycle.Event.ON_ANY -> {
                }
                Lifecycle.Event.ON_START -> {
                }
                Lifecycle.Event.ON_RESUME -> {
                }
                Lifecycle.Event.ON_STOP -> {
                }
                Lifecycle.Event.ON_PAUSE -> {
                }
            }
        }
    }

    companion object {
        /**
         * These action and extra names are fetched from TaConstants once, when the companion
         * object is initialized.
         */
        @JvmField
        val EXTRA_KEY = TaConstants.extraKey()
        @JvmField
        val ACTION_ONLINE = TaConstants.actionOnline()
        @JvmField
        val ACTION_OFFLINE = TaConstants.actionOffline()
        @JvmField
        val ACTION_STATE_CHANGED = TaConstants.actionStateChanged()
        @JvmField
        val ACTION_NETWORK_TYPE = TaConstants.actionNetworkType()
        @JvmField
        val NETWORK_TYPE_EXTRA = TaConstants.networkTypeExtra()
        @JvmField
        val ACTION_SETTINGS = TaConstants.actionSettings()

        /**
         * Used by messageListener to route observer output back into sendMessage.
         */
        fun forwardMessage(receiver: ConnectivityReceiver, message: String) {
            receiver.sendMessage(message)
        }
    }
}
