package app.effects

/**
 * Holds the app-wide [ScreenState]: the main screen sets it from the link it was opened with,
 * and the reward dialogs read it to pick what they report.
 */
object ActionDispatcher {

    private var current: ScreenState = ScreenState.IDLE

    val state: ScreenState
        get() = current

    fun setState(newState: ScreenState) {
        current = newState
    }

    /** Reports that a reward ad was shown or handed out (an analytics event whose name is a hidden string). */
    fun dispatch() {
        api.EventDispatcher.broadcastEvent(app.crypto.strings.StringDecoder.decode(byteArrayOf(), 0))
    }
}
