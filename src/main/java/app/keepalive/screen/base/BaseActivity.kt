package app.keepalive.screen.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the out-of-app screens ([app.keepalive.screen.dialog.DialogActivity]): how the screen
 * leaves ([applyExitAnimation]), reloads ([reloadActivity]) and which layout mode it uses.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Leaves the screen; subclasses add their exit animation. */
    open fun applyExitAnimation() {
        finish()
    }

    /** Starts the screen again from its own intent. */
    fun reloadActivity() {
        recreate()
    }

    /** The screen's layout mode: 0 a full page, 1 a dialog-style window. */
    open fun getLayoutMode(): Int = 0
}
