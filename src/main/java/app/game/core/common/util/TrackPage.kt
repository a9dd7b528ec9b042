package app.game.core.common.util

/** The game pages whose views [TrackManager] reports. */
enum class TrackPage {
    /** The idiom puzzle page. */
    PHRASE_LEVEL,
}
