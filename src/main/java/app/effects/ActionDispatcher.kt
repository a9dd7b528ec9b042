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

    /**
     * Hands [block] the [Platform] that the award dialog reports its events for, from the entry
     * state (PRIMARY, SECONDARY, TERTIARY); null for any other state.
     */
    fun withMode(block: (Platform?) -> Unit) {
        block(
            when (current) {
                ScreenState.PRIMARY -> Platform.OPEN_HARMONY
                ScreenState.SECONDARY -> Platform.WATCH
                ScreenState.TERTIARY -> Platform.TV
                else -> null
            }
        )
    }

    /** Reports that a reward ad was shown or handed out (an analytics event whose name is a hidden string). */
    fun dispatch() {
        api.EventDispatcher.broadcastEvent(app.crypto.strings.StringDecoder.decode(byteArrayOf(), 0))
    }

    /**
     * Shows the rewarded video of [slot] over the activity of [fragmentManager] and hands each of
     * its results to [callback] (the cornucopia video-task dialog).
     */
    fun dispatchAction(
        slot: String,
        fragmentManager: androidx.fragment.app.FragmentManager,
        callback: (app.core.ui.view.page.dialog.model.DialogAction) -> Unit,
    ) = app.ads.callback.AdLoader.loadAdAsync(slot, fragmentManager, callback)
}
