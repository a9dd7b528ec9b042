package app.common.lib.android.ui.list

import com.drakeet.multitype.MultiTypeAdapter

/**
 * A list adapter whose rows are drawn by the binder registered for each item's class
 * (MultiType), with a call that replaces the whole list.
 */
open class ItemAdapter : MultiTypeAdapter() {

    /** Shows [list] in place of the current items. */
    fun updateItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
