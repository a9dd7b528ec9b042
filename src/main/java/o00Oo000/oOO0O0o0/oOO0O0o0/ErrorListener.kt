package o00Oo000.oOO0O0o0.oOO0O0o0

/**
 * Receives the errors reported through [oOO0O0o0].
 */
interface oo000oO0 {
    fun oOO0O0o0(errorMessage: String?, t: Exception)
}
