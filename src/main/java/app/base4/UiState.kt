/*
 * Sealed root of the states BaseViewModel posts, so a when over them can be exhaustive.
 */
package app.base4

sealed class UiState
