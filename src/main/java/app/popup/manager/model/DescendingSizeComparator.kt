/*
 * Orders AppInfo items by size, largest first; other types fail the cast.
 */
package app.popup.manager.model

import app.db.dao.AppInfo

class DescendingSizeComparator<T> : Comparator<T> {
    override fun compare(first: T?, second: T?): Int {
        return compareValues((second as AppInfo).size, (first as AppInfo).size)
    }
}
