package app.executor

import io.reactivex.rxjava3.core.Scheduler as o00o0OoO_2
import java.util.concurrent.Executor

class SerialExecutor(
    val delegate: o00o0OoO_2
) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
