/*
 * Focuses a view and asks the input method manager, fetched from the application context, to show
 * the soft keyboard, passing a KeyboardResultReceiver that calls hideKeyboard when the system
 * reports the keyboard as hidden. hideKeyboard toggles soft input with no flags.
 */
package app.core.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.crypto.strings.StringDecryptor

object KeyboardHelper {

    class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // 1 and 3 report the keyboard as hidden
            if (resultCode == 1 || resultCode == 3) {
                hideKeyboard()
            }
        }
    }

    fun getInputMethodManager(): InputMethodManager? {
        // The service name comes from StringDecryptor, and a null lookup throws instead of
        // returning null.
        val service = AppContext.application.getSystemService(StringDecryptor.decryptString(byteArrayOf(), 137))
            ?: throw NullPointerException(StringDecryptor.decryptString(byteArrayOf(), 184))
        return service as InputMethodManager
    }

    fun showKeyboard(view: View, flags: Int) {
        val imm = getInputMethodManager() ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, and the result is delivered there.
        val handler = Handler()
        imm.showSoftInput(view, flags, KeyboardResultReceiver(handler))
        // SHOW_FORCED, HIDE_IMPLICIT_ONLY
        imm.toggleSoftInput(2, 1)
    }

    fun showKeyboardSimple(view: View) {
        showKeyboard(view, 0)
    }

    fun hideKeyboard() {
        getInputMethodManager()?.toggleSoftInput(0, 0)
    }


}
