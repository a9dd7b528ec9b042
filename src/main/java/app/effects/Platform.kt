package app.effects

/** The kind of device the award dialog reports its events for ([ActionDispatcher.withMode]). */
enum class Platform {
    OPEN_HARMONY,
    WATCH,
    TV,
    AUTOMOTIVE,
}
