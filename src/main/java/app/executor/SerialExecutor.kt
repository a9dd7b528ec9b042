package app.executor

import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o00o0OoO_2
import java.util.concurrent.Executor

class SerialExecutor(
    val delegate: o00o0OoO_2
) : Executor {
    override fun execute(command: Runnable) {
        delegate.oOO00O0(command)
    }
}
