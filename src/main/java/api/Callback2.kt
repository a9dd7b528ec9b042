package api

/**
 * The privacy consent state: [findMatchingFolder] is active once the time the user accepted the
 * consent dialog has been kept (see [TimeStore]).
 */
object Callback2 {
    val findMatchingFolder: ConsentState = ConsentState

    object ConsentState {
        fun isActive(): Boolean = TimeStore.timestamp > 1000L
    }
}
