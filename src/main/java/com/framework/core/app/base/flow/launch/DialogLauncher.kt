package com.framework.core.app.base.flow.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.framework.core.app.base.helper.StepRunner
import com.framework.core.app.dialog.DialogHost
import java.util.WeakHashMap
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Keeps the dialogs of a [DialogHost] in turn: a dialog step added with [addStep] holds the host
 * until its continuation is resumed (true goes on, false stops the run), and [show] lets a new
 * dialog wait for the steps that are still open.
 */
object DialogLauncher {

    private val openSteps = WeakHashMap<DialogHost, Int>()
    private val waiting = WeakHashMap<DialogHost, MutableList<CompletableFuture<Void?>>>()

    /** Adds to [runner] a step that runs [block] and waits until it resumes its continuation. */
    fun addStep(host: DialogHost, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Any? {
                open(host)
                try {
                    return suspendCoroutine<Boolean> { cont -> block(cont) }
                } finally {
                    close(host)
                }
            }
        })
    }

    /** A future that completes once no dialog step of [host] is open. */
    fun show(host: DialogHost): CompletableFuture<Void?> {
        val future = CompletableFuture<Void?>()
        if ((openSteps[host] ?: 0) <= 0) {
            future.complete(null)
        } else {
            waiting.getOrPut(host) { ArrayList() }.add(future)
        }
        return future
    }

    private fun open(host: DialogHost) {
        if (openSteps.containsKey(host).not()) {
            host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    openSteps.remove(host)
                    waiting.remove(host)
                }
            })
        }
        openSteps[host] = (openSteps[host] ?: 0) + 1
    }

    private fun close(host: DialogHost) {
        val count = (openSteps[host] ?: 1) - 1
        openSteps[host] = count
        if (count <= 0) {
            waiting.remove(host)?.forEach { it.complete(null) }
        }
    }
}
