package com.framework.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after the other, each a suspending [Step]; a step that returns false stops
 * the run, any other result goes on to the next step.
 */
class StepRunner private constructor() {

    /** One step of the run. */
    interface Step {
        suspend fun execute(): Any?
    }

    /** Lets a step's continuation go on to the next step. */
    class Next(continuation: Continuation<Unit>) {
        init {
            continuation.resume(Unit)
        }
    }

    private val steps = ArrayList<Step>()

    fun addStep(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    /** Runs the steps in order; true when every step went on. */
    suspend fun run(): Boolean {
        while (steps.isNotEmpty()) {
            val step = steps.removeAt(0)
            if (step.execute() == false) {
                steps.clear()
                return false
            }
        }
        return true
    }

    private var onComplete: (() -> Unit)? = null
    private var onInterrupt: (() -> Unit)? = null

    /** Called once every step went on. */
    fun doOnComplete(block: () -> Unit): StepRunner {
        onComplete = block
        return this
    }

    /** Called when a step stopped the run. */
    fun doOnInterrupt(block: () -> Unit): StepRunner {
        onInterrupt = block
        return this
    }

    /** Runs the steps ([run]), then calls the completion or the interruption callback. */
    suspend fun execute(): Boolean {
        val completed = run()
        if (completed) onComplete?.invoke() else onInterrupt?.invoke()
        return completed
    }

    /** Runs the steps in order (as [run]). */
    suspend fun runSteps(): Boolean = run()

    companion object {
        fun create(): StepRunner = StepRunner()
    }
}
