package popup.listener

import android.view.View

interface ViewClickListener {
    /**
     * @param view
     * the clicked view
     * @return Whether the event is consumed
     */
    fun onClick(view: View): Boolean
}
