package app.effects

/** What the rewarded video of the cornucopia video-task dialog reports: it plays or pauses. */
enum class ActionMode {
    PLAY,
    PAUSE,
}
