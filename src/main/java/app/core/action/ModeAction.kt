package app.core.action

/** The four modes whose ordinals the mode switch maps (ModeSwitchMapA/B) turn into case labels. */
enum class ModeAction {
    ONE,
    TWO,
    THREE,
    FOUR
}
