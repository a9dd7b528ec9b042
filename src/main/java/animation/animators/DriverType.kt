package animation.animators

/** The kinds of [AnimationDriver] that [AnimationDriverFactory] makes. */
internal enum class DriverType {
    REPEATING,
    LISTENED_OBJECT,
    VALUE_ANIMATOR,
    OBJECT_ANIMATOR,
}
