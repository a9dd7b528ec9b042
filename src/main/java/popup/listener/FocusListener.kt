package popup.listener

import android.view.View

interface FocusListener {
    /**
     * Called when the popup window's focus changes.
     *
     * @param view
     * the affected view
     * @return true if the event has been consumed.
     */
    fun onFocusChange(view: View?, hasFocus: Boolean): Boolean
}
