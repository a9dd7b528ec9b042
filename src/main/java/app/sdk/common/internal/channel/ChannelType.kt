package app.sdk.common.internal.channel

/** The kinds of channel the SDK start-up reports on (ads, mini games, the game centre, the main module). */
enum class ChannelType {
    CTYPE_MM,
    CTYPE_AD,
    CTYPE_XYX,
    CTYPE_GAME,
}
