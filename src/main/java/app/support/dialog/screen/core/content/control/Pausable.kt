package app.support.dialog.screen.core.content.control

/** Content that pauses when its screen stops ([app.base2.VisibleFragmentStopActivity]). */
interface Pausable {
    fun pause()
}
