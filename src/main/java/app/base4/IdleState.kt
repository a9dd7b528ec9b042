package app.base4

/** The state after a load has finished (BaseViewModel.launch posts it when its block returns). */
object IdleState : UiState()
