package app.face.registry

/**
 * States of the video player that [VideoPlayerView] posts (wrapped in [ValueHolder]).
 */
enum class PageType {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
    RESUME,
    PAUSE
}
