/*
 * Single shared UiState instance that launch posts while its block runs.
 */
package app.base4

object LoadingState : UiState()
