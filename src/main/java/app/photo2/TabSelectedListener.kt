/*
 * Forwards tab selections to EventDispatcher by position and logs each selected position first.
 * Unselect and reselect do nothing.
 */
package app.photo2

import app.common.log.Logger
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For a null tab, the concatenation logs "null" and no event is sent. Positions other than
        // 0 and 1 also send no event.
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), 12) + tab?.position)
        // Position 0 = photo tab, position 1 = model picture tab
        if (tab != null && tab.position == 0) {
            EventDispatcher.onPhotoTabSelected()
        } else if (tab != null && tab.position == 1) {
            EventDispatcher.onModelTabSelected()
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
