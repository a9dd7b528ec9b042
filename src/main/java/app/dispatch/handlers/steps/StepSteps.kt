package app.dispatch.handlers.steps

import androidx.fragment.app.Fragment
import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that runs [block] and waits until it resumes its continuation: true goes
 * on to the next step, false stops the run. A step that comes due once [fragment] has left its
 * activity stops the run at once.
 */
fun addStep(fragment: Fragment, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step {
        override suspend fun execute(): Any? {
            if (!fragment.isAdded) return false
            return suspendCoroutine<Boolean> { continuation -> block(continuation) }
        }
    })
}
