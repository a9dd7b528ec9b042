/*
 * A UiState carrying a failure's message, which may be null.
 */
package app.base4

class ErrorState(val message: String?) : UiState()
