package lib.adapter.core.list.typed

import com.drakeet.multitype.MultiTypeAdapter

/**
 * A list adapter whose rows are drawn by the binder registered for each item's class (MultiType):
 * [submitList] shows a new list in place of the current one, [append] adds a page at the end.
 */
open class TypedItemAdapter : MultiTypeAdapter() {

    /** Shows [list] in place of the current items. */
    fun submitList(list: List<Any?>) {
        items = list.filterNotNull()
        notifyDataSetChanged()
    }

    /** Adds [list] after the current items. */
    fun append(list: List<Any?>) {
        val added = list.filterNotNull()
        val start = items.size
        items = items + added
        notifyItemRangeInserted(start, added.size)
    }
}
