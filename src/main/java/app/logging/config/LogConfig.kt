package app.logging.config

/**
 * The app's log settings: whether log lines also go to the console (logcat). The developer
 * console switches it.
 */
class LogConfig private constructor() {

    @Volatile
    var consoleOutput: Boolean = false
        private set

    fun setConsoleOutput(enabled: Boolean) {
        consoleOutput = enabled
    }

    companion object {
        private val instance = LogConfig()

        @JvmStatic
        fun getInstance(): LogConfig = instance
    }
}
