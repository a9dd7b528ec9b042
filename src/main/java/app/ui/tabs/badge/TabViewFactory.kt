package app.ui.tabs.badge

import android.content.Context
import com.google.android.material.tabs.TabLayout
import kits.tabs.item.TabItem

/**
 * Makes the custom view of each bottom tab: by default a [BadgeTabView] with the item's label and
 * its icon (the item's count is its icon's drawable id).
 */
class TabViewFactory private constructor() {

    /** Makes the view of one tab. */
    interface Creator {
        fun createView(context: Context, tab: TabLayout.Tab, item: TabItem): Any
    }

    var creator: Creator = object : Creator {
        override fun createView(context: Context, tab: TabLayout.Tab, item: TabItem): Any {
            return BadgeTabView(context).apply {
                setText(item.label)
                setImageResource(item.count)
            }
        }
    }

    companion object {
        val instance: TabViewFactory by lazy { TabViewFactory() }
    }
}
