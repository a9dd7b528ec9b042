package app.effects

/** What a page asks of the ad layer through [AdCommandSender]. */
enum class AdCommand {
    /** The page is in front: the ad loading view that covered its opening can go. */
    HIDE_LOADING,
}
