package lib.base.framework.core.log.util

import api.DebugFlags

/** Whether diagnostic log lines are written: only while the app's debug flag is on. */
object LogGate {

    fun isEnabled(level: Int): Boolean = DebugFlags.debugEnabled
}
