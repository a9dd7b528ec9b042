package animation.animators

/** The states an animation passes through, in order; [SwitchMapHolder] maps them to case labels. */
enum class AnimatorState {
    STARTED,
    RUNNING,
    PAUSED,
    ENDED
}
