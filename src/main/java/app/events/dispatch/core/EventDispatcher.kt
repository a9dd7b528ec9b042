/*
 * Runs one lazily created dispatcher that queues AdControllers and marks each QUEUED before
 * draining. While draining, a task whose slot is claimed by a configured filter is marked
 * DISPATCHED. Any other task is routed to a TaskRunner keyed by slot name, created on first use
 * and kept in a map. remove pulls a task from both the queue and its runner.
 */
package app.events.dispatch.core

import app.crypto.strings.StringDecoder
import com.app.core.util.taskqueue.TaskQueue
import ads.nativeview.cache.ConnectionState
import ads.loader.AdController
import app.ads.cache.ConfigBuilder
import app.sdk.common.core.base.LogLevel
import app.sdk.common.core.logging.AdLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * EventDispatcher – centralized queue-based dispatcher for ads.
 */
class EventDispatcher {

    /**
     * Runners are created inside getChannel's synchronized block, so two threads never build
     * separate runners for one name.
     */
    private val channels = ConcurrentHashMap<String, TaskRunner>()
    private val queue = TaskQueue<AdController>()
    /**
     * drain is synchronized, so other threads wait. A nested call on the same thread sees the flag
     * and returns, and the running loop picks up its task.
     */
    private var draining = AtomicBoolean(false)

    fun post(task: AdController) {
        task.bindAdData(ConnectionState.QUEUED)
        queue.add(task)
        drain()
    }

    fun postDeferred(task: AdController) {
        task.bindAdData(ConnectionState.QUEUED)
        queue.enqueue(task)
        drain()
    }

    fun remove(task: AdController) {
        queue.remove(task)
        // getChannel creates a runner when none exists, so removing a task for an unseen slot
        // still registers an empty runner.
        getChannel(task)?.removeTask(task)
    }

    private fun route(task: AdController) {
        getChannel(task)?.enqueue(task)
    }

    @Synchronized
    private fun drain() {
        if (draining.get()) return
        draining.set(true)
        while (true) {
            val task = queue.poll() ?: break
            if (isUnhandled(task)) route(task)
            else task.bindAdData(ConnectionState.DISPATCHED)
        }
        draining.set(false)
    }

    // True when no configured filter claims the task's slot.
    private fun isUnhandled(task: AdController): Boolean {
        val config = ConfigBuilder.getInstance()
        val filters = config.filters
        // On a match, let logs the slot and yields true, so the comparison gives false and the
        // task is dispatched. With no match, find yields null, the result is true and the task is
        // routed.
        return filters.find { it.apply(task.adSlot) }?.let {
            AdLogger.log(
                LogLevel.DEBUG,
                StringDecoder.decode(byteArrayOf(), 170),
                StringDecoder.decode(byteArrayOf(), 80) + task.adSlot + "]"
            )
            true
        } == null
    }

    private fun getChannel(task: AdController): TaskRunner? {
        val name = task.adSlot.name
        // Tasks with an empty slot name get no runner, so route and remove skip them.
        if (name.isEmpty()) return null
        synchronized(this) {
            var runner = channels[name]
            if (runner == null) {
                runner = TaskRunner(name); channels[name] = runner
            }
            return runner
        }
    }

    companion object {
        /**
         * Kotlin's default lazy initialization is synchronized, so every caller of default() gets
         * this one instance.
         */
        val instance: EventDispatcher by lazy { EventDispatcher() }
        fun default(): EventDispatcher = instance

        init {
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }
}
