/*
 * Shows a short styled toast with the app-wide context from AppContext, so callers need no view or
 * activity.
 */
package app.ui.helper

import android.widget.Toast
import app.core.util.AppContext
import toast.styled.core.StyledToast

object Toaster {

    fun showToast(message: String) {
        StyledToast.make(
            AppContext.get(),       // CONTEXT
            message,    // MESSAGE
            Toast.LENGTH_SHORT,
            true
        ).show()
    }
}
