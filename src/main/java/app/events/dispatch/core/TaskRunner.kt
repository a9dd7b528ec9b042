/*
 * Runs ad-loading controllers one at a time for a single named runner. Callers queue work through
 * enqueue, and start takes the head of the queue. A RetryingConnectionHandler whose slot already
 * has an ad in AdCache is served straight from that ad. Any other task is started through
 * EventBus.dispatcher with a StateCallback. The running flag is shared between executeTask and
 * that callback: while a load is in progress, handlers go back into the queue and other tasks are
 * reported as SKIPPED. Each finished or resumed load calls start again, which drains the queue.
 */
package app.events.dispatch.core

import app.ads.cache.ConfigBuilder
import app.ads.cache.DefaultNameSource
import app.log.impl.TaggedLogger
import ad.cache.AdCache
import ad.cache.Channel
import ads.loader.AdController
import ads.loader.RetryingConnectionHandler
import app.ad.timeout.TimeoutTask
import com.app.core.util.taskqueue.TaskQueue
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import ad.sdk.splash.model.EventBus
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunner(
    private val taskName: String
) {

    private val LOG_TAG = StringDecoder.decrypt(byteArrayOf(), 199) + taskName + "]"

    private val taskQueue: TaskQueue<AdController> = TaskQueue<AdController>()

    /**
     * True from the moment executeTask starts a load until StateCallback sees STARTED or
     * CANCELLED; while it is true, start does not begin another load.
     */
    private val running: AtomicBoolean = AtomicBoolean(false)

    /**
     * start takes the queue head, so an earlier task may run before the one just added.
     */
    fun enqueue(task: AdController) {
        taskQueue.add(task)
        start()
    }

    /**
     * With force false and an empty queue this returns without work; only force true asks AdCache
     * for a new task.
     */
    fun start(force: Boolean = false) {
        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecoder.decrypt(byteArrayOf(), 93) + force + StringDecryptor.decrypt(byteArrayOf(), 217) + taskQueue.size() + StringDecoder.decrypt(byteArrayOf(), 110) + taskName + "]",
            tag = LOG_TAG
        )
        val task = peekTask() ?: createTask(force)
        if (task == null) {
            TaggedLogger.log(
                source = DefaultNameSource,
                msg = StringDecryptor.decrypt(byteArrayOf(), 188),
                tag = LOG_TAG
            )
            return
        }

        var shouldExecute = true
        val isHandler = task is RetryingConnectionHandler
        if (!isHandler) {
            TaggedLogger.log(
                source = DefaultNameSource,
                msg = StringDecryptor.decrypt(byteArrayOf(), 166),
                tag = LOG_TAG
            )
        } else {
            // A ready ad in the cache for this slot lets the handler finish at once, with no
            // dispatcher load and no change to running.
            val handler = AdCache.configuredAds.obtainAd((task as RetryingConnectionHandler).adSlot)
            if (handler == null) {
                TaggedLogger.log(
                    source = DefaultNameSource,
                    msg = StringDecoder.decrypt(byteArrayOf(), 147),
                    tag = LOG_TAG
                )
            } else {
                bindTask(task, handler)
                shouldExecute = false
            }
        }

        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecoder.decrypt(byteArrayOf(), 73) + shouldExecute + StringDecryptor.decrypt(byteArrayOf(), 155) + running.get(),
            tag = LOG_TAG
        )
        if (!shouldExecute) {
            return
        }

        // Another load is in progress: handlers wait in the queue, other tasks are told they were skipped
        if (running.get()) {
            TaggedLogger.log(
                source = DefaultNameSource,
                msg = StringDecryptor.decrypt(byteArrayOf(), 65),
                tag = LOG_TAG
            )
            // Handlers keep their place by going back into the queue; any other task is ended with
            // SKIPPED and is not retried here.
            if (isHandler) {
                taskQueue.enqueue(task)
            } else {
                task.bindAdData(ConnectionState.SKIPPED, StringDecryptor.decrypt(byteArrayOf(), 51))
            }
            return
        }
        executeTask(task)
    }

    /**
     * Removes the head rather than only reading it, so a task taken here leaves the queue even if
     * it is then skipped.
     */
    private fun peekTask(): AdController? {
        return taskQueue.poll()
    }

    /**
     * In the shown code only RetryingConnectionHandler tasks reach this method, so the closing
     * resume is always forced and may pull a new task from loadAd once the queue is empty.
     */
    private fun bindTask(
        task: AdController,
        handler: NativeAdViewCache,
    ) {
        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecoder.decrypt(byteArrayOf(), 214) + handler.key,
            tag = LOG_TAG
        )
        task.setListener(handler)
        task.bindAdData(ConnectionState.RESUMED)
        task.bindAdData(ConnectionState.STARTED)
        resume(task is RetryingConnectionHandler)
    }

    private fun executeTask(task: AdController) {
        val adSlot = task.adSlot
        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecryptor.decrypt(byteArrayOf(), 188) + adSlot,
            tag = LOG_TAG
        )
        // A Channel whose slot matches the first configured handler and already has cached ads is
        // reported FAILED and then STARTED. No load is made, and the next task is tried unforced.
        if (task is Channel) {
            if (ConfigBuilder.DEFAULT_CONFIG.get().getFirstHandler()?.hasType(adSlot) == true && AdCache.configuredAds.hasCachedAds(
                    adSlot
                )
            ) {
                TaggedLogger.log(
                    source = DefaultNameSource,
                    msg = StringDecoder.decrypt(byteArrayOf(), 59),
                    tag = LOG_TAG
                )
                task.bindAdData(ConnectionState.FAILED, StringDecryptor.decrypt(byteArrayOf(), 149))
                task.setCurrentState(ConnectionState.STARTED)
                resume(false)
                return
            }
        }
        // This is set only after the skip check above, so a skipped Channel never leaves running
        // stuck at true.
        running.set(true)

        // state is used as the delay and adType as the duration. If either is positive the load is
        // delayed; for example, state 0 and adType 5 still goes through loadDelayed.
        val delay = task.state
        val duration = task.adType
        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecryptor.decrypt(byteArrayOf(), 169) + delay + StringDecryptor.decrypt(byteArrayOf(), 170) + duration,
            tag = LOG_TAG
        )
        if (delay > 0 || duration > 0) {
            EventBus.dispatcher.loadDelayed(adSlot.name, StateCallback(task), delay, duration)
        } else {
            EventBus.dispatcher.load(adSlot.name, StateCallback(task))
        }
    }

    /**
     * Logs, then re-enters start. force decides whether an empty queue may create a new task.
     */
    private fun resume(force: Boolean) {
        TaggedLogger.log(
            source = DefaultNameSource,
            msg = StringDecoder.decrypt(byteArrayOf(), 14) + force + "[" + taskName + "]",
            tag = LOG_TAG
        )
        start(force)
    }

    fun removeTask(ad: AdController) {
        taskQueue.remove(ad)
    }


    /**
     * Receives every state the dispatcher reports for one task and forwards it to that task before
     * reacting to it.
     */
    inner class StateCallback(private val task: AdController) : TimeoutTask(task.adSlot) {

        override fun setCurrentState(localState: ConnectionState, msg: String) {
            super.setCurrentState(localState, msg)

            task.bindAdData(localState, msg)

            when (localState) {
                // Ends the current load and frees the runner for the next task. The next start is
                // forced only when isFinished is set and the task is a handler.
                ConnectionState.STARTED, ConnectionState.CANCELLED -> {
                    running.set(false)
                    EventBus.dispatcher.cancel(task.adSlot.name, null)
                    resume(isFinished && task is RetryingConnectionHandler)
                }

                // running is still true at this point, so a queued handler is put back and any
                // other head task is skipped.
                ConnectionState.RESUMED -> if (task is Channel) {
                    resume(false)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Without force there is nothing to make. With force, AdCache.configuredAds.loadAd(taskName)
     * may still return null, and start then stops.
     */
    private fun createTask(force: Boolean): AdController? {
        if (!force) {
            return null
        }
        return AdCache.configuredAds.loadAd(taskName)
    }
}
