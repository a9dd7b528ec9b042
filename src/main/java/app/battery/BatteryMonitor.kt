/*
 * Tracks battery level and charging state for the app in a single mutable BatteryState held by a
 * process-wide object. Two broadcast trackers are registered when the object first initializes,
 * and each one updates that shared state from system intents. Every change goes through setState,
 * which swaps the reference at once and then posts the object to LiveData observers on the main
 * thread. Power connect and disconnect events also push the charging value to registered
 * LevelListener instances on a background coroutine.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.common.navigation.Callback2
import app.links.router.callback.CallbackRegistry
import app.core.base.platform.HomeTabBinder
import app.common.log.Logger
import app.strings.ApiStrings
import app.crypto.strings.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import app.db.function.Consumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object BatteryMonitor : Callback2 {
    /**
     * The BatteryManager is resolved on first access only, which on API 23 and above happens
     * inside init.
     */
    private val batteryManagerLazy = lazy {
        HomeTabBinder.SceneId.AppContextProvider.AppContext.context
            .getSystemService(ApiStrings.batteryService()) as BatteryManager
    }
    /**
     * SupervisorJob keeps one failed listener dispatch from cancelling the scope for later
     * launches.
     */
    private val dispatcherContext = Dispatchers.Default + SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(dispatcherContext)
    private val stateFlow: MutableLiveData<BatteryState> = MutableLiveData()
    /**
     * This instance is mutated in place by setPercent and applyLevel and is then re-posted, so
     * observers hold the same object rather than a snapshot.
     */
    private var state = BatteryState()
    /**
     * The order of this list decides the order in which the receivers are registered during
     * onFinished.
     */
    private val components: List<Callback2> = listOf(BatteryChangeTracker(), PowerConnectionTracker())
    private val listeners = CallbackRegistry<LevelListener>()
    private val levelNotifier = LevelNotifier()

    private val batteryManager: BatteryManager
        get() = batteryManagerLazy.value

    init {
        // Below API 23 the charging flag starts at 0 until the first broadcast arrives.
        val isCharging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batteryManager.isCharging
        } else {
            false
        }
        state.charging = if (isCharging) 1 else 0
        // Registering the receivers here means the first access to BatteryMonitor starts listening
        // to broadcasts.
        onFinished()
    }

    fun getPercent(): Int = state.level

    fun getRemainingMillis(): Long {
        // This scales the fixed full duration by the percentage, so at 50 percent it gives
        // 97,980,000 × 50 / 100 = 48,990,000 ms.
        return (getFullChargeMillis().toDouble() * getPercent() / 100.0).roundToLong()
    }

    /**
     * 27 h is 97,200,000 ms and 13 min is 780,000 ms, giving 97,980,000 ms.
     */
    fun getFullChargeMillis(): Long {
        val hours = TimeUnit.HOURS.toMillis(27L)
        val minutes = TimeUnit.MINUTES.toMillis(13L)
        return hours + minutes
    }

    fun getState(): BatteryState = state

    fun getStateUpdates(): LiveData<BatteryState> = stateFlow

    fun addListener(listener: LevelListener) {
        listeners.register(listener)
    }

    fun setState(newState: BatteryState) {
        state = newState
        // LiveData.setValue must run on the main thread, and Main.immediate runs it inline when
        // the caller is already there.
        scope.launch(Dispatchers.Main.immediate) {
            stateFlow.setValue(newState)
        }
    }

    private fun setPercent(value: Int) {
        state.level = value
        setState(state)
    }

    /**
     * The value is written to state.charging, and with notify false nothing is published, so a
     * later setState is needed for observers to see it.
     */
    private fun applyLevel(value: Int, notify: Boolean) {
        state.charging = value
        if (notify) {
            setState(state)
        }
        // A single shared notifier carries the value, so a dispatch that is still pending reads
        // the value from whichever call ran last.
        levelNotifier.level = value
        if (notify) {
            scope.launch {
                listeners.dispatch(levelNotifier)
            }
        }
    }

    /**
     * Whole minutes are truncated before splitting, so 5,400,000 ms gives 90 minutes, which is 1 h
     * and 30 min.
     */
    fun formatDuration(millis: Long): String {
        val totalMinutes = millis / 1000L / 60L
        val minutes = totalMinutes % 60L
        val hours = totalMinutes / 60L
        return if (hours > 0L) {
            "$hours" + StringDecoder.decryptString(byteArrayOf(), 97) + "$minutes"
        } else {
            "$minutes"
        }
    }

    override fun onFinished() {
        getLogger().log(ApiStrings.finishedMessage())
        val iterator: Iterator<Callback2> = components.iterator()
        while (iterator.hasNext()) {
            iterator.next().onFinished()
        }
    }

    fun getLogger(): Logger.DownloadLogger =
        Logger.create(ApiStrings.loggerTag())

    class BatteryState {
        var level: Int = 0
        var charging: Int = 1

        fun copy(): BatteryState {
            val copy = BatteryState()
            copy.level = level
            copy.charging = charging
            return copy
        }
    }

    interface LevelListener {
        fun onLevelChanged(value: Int)
    }

    /**
     * This adapts a level value into a Consumer so that CallbackRegistry.dispatch can hand it to
     * each registered listener, skipping null ones.
     */
    private class LevelNotifier : Consumer<LevelListener> {
        var level: Int = 0

        override fun accept(listener: LevelListener?) {
            if (listener != null) {
                listener.onLevelChanged(level)
            }
        }
    }

    private class BatteryChangeTracker : Callback2 {
        private val receiverLazy = lazy { BatteryChangeReceiver() }
        private val context: Context
            get() = HomeTabBinder.SceneId.AppContextProvider.AppContext.context

        private val receiver: BatteryChangeReceiver
            get() = receiverLazy.value

        /**
         * A failed registration is logged and not rethrown, so init still finishes and the other
         * tracker is still registered.
         */
        override fun onFinished() {
            val filter = IntentFilter().apply {
                addAction(ApiStrings.batteryChangedAction())
            }
            try {
                context.registerReceiver(receiver, filter)
            } catch (error: Exception) {
                getLogger().logError(error, ApiStrings.errorTag())
            }
        }

        private class BatteryChangeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing context, intent or action leaves the state unchanged.
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                if (intent.action != ApiStrings.batteryChangedAction()) {
                    return
                }

                // A missing level extra reads as 0, and a missing status reads as -1, which counts
                // as not charging.
                val level = intent.getIntExtra(ApiStrings.levelExtra(), 0)
                val status = intent.getIntExtra(ApiStrings.statusExtra(), -1)
                // 2 = charging, 5 = full
                val isCharging = status == 2 || status == 5
                val chargingValue = if (isCharging) 1 else 0
                // No publish happens here, because the setPercent call below publishes level and
                // charging together in a single setState.
                applyLevel(chargingValue, notify = false)
                val logPrefix = ApiStrings.logPrefix()
                val middle = StringDecoder.decryptString(byteArrayOf(), 173)
                getLogger().log("$logPrefix $level$middle$isCharging")
                setPercent(level)
            }
        }
    }

    private class PowerConnectionTracker : Callback2 {
        private val receiverLazy = lazy { PowerConnectionReceiver() }
        private val context: Context
            get() = HomeTabBinder.SceneId.AppContextProvider.AppContext.context

        private val receiver: PowerConnectionReceiver
            get() = receiverLazy.value

        override fun onFinished() {
            val filter = IntentFilter().apply {
                addAction(ApiStrings.connectedAction())
                addAction(ApiStrings.disconnectedAction())
            }
            try {
                context.registerReceiver(receiver, filter)
            } catch (error: Exception) {
                getLogger().logError(error, ApiStrings.powerErrorTag())
            }
        }

        private class PowerConnectionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                // Any other action falls through without effect, and listeners are notified only
                // on these two actions.
                if (intent.action == ApiStrings.connectedAction()) {
                    getLogger().log(ApiStrings.connectedMessage())
                    applyLevel(value = 1, notify = true)
                } else if (intent.action == ApiStrings.disconnectedAction()) {
                    getLogger().log(ApiStrings.disconnectedMessage())
                    applyLevel(value = 0, notify = true)
                }
            }
        }
    }
}
