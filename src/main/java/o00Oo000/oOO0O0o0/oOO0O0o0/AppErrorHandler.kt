package o00Oo000.oOO0O0o0.oOO0O0o0

/**
 * Holds the app-wide error callback that the Application registers at start.
 */
object oOO0O0o0 {

    @Volatile
    var callback: oo000oO0? = null
        private set

    @JvmStatic
    fun oOO00O0(errorCallback: oo000oO0) {
        callback = errorCallback
    }
}
