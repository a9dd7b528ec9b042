package o00Oo000.oOO0O0o0.oOO0O0o0

/**
 * Holds the app-wide error callback that the Application registers at start.
 */
object AppErrorHandler {

    @Volatile
    var callback: ErrorListener? = null
        private set

    @JvmStatic
    fun register(errorCallback: ErrorListener) {
        callback = errorCallback
    }
}
