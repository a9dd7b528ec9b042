package app.base.arch.util.env.runtime

import android.os.Process

/** Where the code runs, as a log line names it: the process id and the thread's name. */
object RuntimeInfo {
    fun describe(): String = Process.myPid().toString() + "/" + Thread.currentThread().name
}
