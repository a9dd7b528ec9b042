/*
 * Carries the fragment to show, its tag, a trigger name and the window options that DialogActivity
 * reads; every option defaults to 0 or false.
 */
package app.keepalive.screen.dialog

import androidx.fragment.app.Fragment

class DialogConfig(
    val fragmentTag: String,
    val name: String,
    val fragment: Fragment
) {

    // No-op.
    fun setAutoDismiss(autoDismiss: Boolean) {
    }

    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var fullscreen: Boolean = false

    var dimBackground: Boolean = false
    var requiresReload: Boolean = false

    var gravity: Int = 0
    var paddingLeft: Int = 0
    var paddingTop: Int = 0
    var paddingRight: Int = 0
    var paddingBottom: Int = 0
}
