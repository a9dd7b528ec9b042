package ads.nativeview.cache

/**
 * The state of an ad slot, a request or a component that loads and shows one.
 */
enum class ConnectionState {
    IDLE,
    QUEUED,
    LOADING,
    LOADED,
    LOADED_IF_NEEDED,
    READY,
    STARTED,
    RESUMED,
    PAUSED,
    SUSPENDED,
    STOPPED,
    DISPATCHED,
    CLICKED,
    SKIPPED,
    SUCCESS,
    SILENT_SUCCESS,
    COMPLETED,
    FINISHED,
    CANCELLED,
    TIMEOUT,
    ERROR,
    FAILED,
    FAILURE,
    CLOSED,
    DETACHED,
    DESTROYED;

    /** Whether this is [state]. */
    fun matches(state: ConnectionState): Boolean = this == state
}
