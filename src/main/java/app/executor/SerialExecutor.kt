/*
 * Adapts an RxJava Scheduler to java.util.concurrent.Executor by passing each command to
 * scheduleDirect; whether commands run in order depends on that scheduler.
 */
package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class SerialExecutor(
    val delegate: Scheduler
) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
