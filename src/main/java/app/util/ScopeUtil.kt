package app.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oo0OOOoo.oO0o0O0.o0oo0O0
import oo0OOOoo.oO0o0O0.oOOooo0o

/** Launches [function] in the receiver's coroutine scope, printing any thrown exception. */
fun <T> o0oo0O0.launchInScope(function: suspend () -> T): Job {
    return oOOooo0o.oOO0O0o0(this).launch {
        try {
            function()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
