/*
 * Dialog-hosting activity that, whenever it stops, pauses the fragment held in its config if that
 * fragment is visible and implements Pausable.
 */
package app.base2

import android.os.Bundle
import app.keepalive.screen.dialog.DialogActivity
import app.support.dialog.screen.core.content.control.Pausable

class VisibleFragmentStopActivity : DialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        pauseVisibleFragment()
    }

    /**
     * Does nothing when getConfig() returns null, and both the visibility check and the Pausable
     * check must pass.
     */
    fun pauseVisibleFragment() {
        val config = getConfig()
        if (config != null) {
            val fragment = config.fragment
            if (fragment.isVisible && fragment is Pausable) {
                fragment.pause()
            }
        }
    }

}
