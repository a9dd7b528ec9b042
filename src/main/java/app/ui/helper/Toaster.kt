package app.ui.helper

import android.widget.Toast
import app.core.util.AppContext as AppContextProvider
import toast.styled.core.StyledToast

object Toaster {

    fun showToast(message: String) {
        StyledToast.make(
            AppContextProvider.get(),       // CONTEXT
            message,    // MESSAGE
            Toast.LENGTH_SHORT,
            true
        ).show()
    }
}
