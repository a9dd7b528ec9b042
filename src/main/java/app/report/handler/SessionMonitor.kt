package app.report.handler

/**
 * Watches the user's session once the SDK layer reports the user in
 * (components.app.startup.AppInitializer calls [observeSession] when the login state turns true).
 * What the first commit's monitor did for the session is not shown; this one records when the
 * session it watches began, once per process.
 */
class SessionMonitor private constructor() {

    /** When [observeSession] was first called (ms), 0 until then. */
    @Volatile
    var sessionStart: Long = 0L
        private set

    @Synchronized
    fun observeSession() {
        if (sessionStart == 0L) sessionStart = System.currentTimeMillis()
    }

    companion object {
        private val instance: SessionMonitor by lazy { SessionMonitor() }

        fun getInstanceLazy(): SessionMonitor = instance
    }
}
