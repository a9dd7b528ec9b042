package app.activity.tracker.event.state

/**
 * The stage of a tracked event: not started, under way, or done.
 */
enum class EventState {
    INITIAL,
    RUNNING,
    FINISHED,
}
