package app.effects

import android.view.View
import app.ui.helper.Toaster

object ViewLogger {
    // util function to show a toast message
    fun logMessage(text: String, anchor: View? = null, flag: Boolean = false) {
        Toaster.showToast(text)
    }

    /** Shows [text] as a toast. */
    fun show(text: String) = logMessage(text)
}
