package o00Oo000.oOO0O0o0.oOO0O0o0

/**
 * Receives the errors reported through [AppErrorHandler].
 */
interface ErrorListener {
    fun onError(errorMessage: String?, t: Exception)
}
