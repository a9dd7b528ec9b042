package app.effects

/**
 * The state [ActionDispatcher] holds: how the app was entered (PRIMARY, SECONDARY, TERTIARY, set by
 * the main screen from a deep link) and the stages of the screen that reads it.
 */
enum class ScreenState {
    IDLE,
    LOADING,
    READY,
    SHOWING,
    ACTIVE,
    DISMISSED,
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
