/*
 * Wraps an ordered list of TypedValue2 entries and looks them up by one chosen component; equality
 * and hashing depend only on that list.
 */
package app.core.ui.view.page.dialog.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class NodeList(val entries: List<TypedValue2>) {

    // 1 selects the type, 2 the value, anything else the name
    fun getComponent(o: TypedValue2, index: Int): String = when (index) {
        0 -> o.name
        1 -> o.type
        2 -> o.value
        else -> o.name
    }

    fun hasType(o: TypedValue2?): Boolean = o?.type == StringDecoder.decode(byteArrayOf(),184)
    /** The ad entry whose component [index] is [name] (as [findByComponent]). */
    fun findAd(name: String, index: Int): TypedValue2? = findByComponent(name, index)

    /**
     * Scans entries in list order and returns the first whose selected component equals name, e.g.
     * with index 1 and two entries sharing that type, the earlier one wins; an empty list or no
     * match gives null.
     */
    fun findByComponent(name: String, index: Int): TypedValue2? {
        entries.forEach { item ->
            val value = getComponent(item, index)
            if (value == name) return item
        }
        return null
    }

    override fun equals(other: Any?):Boolean{
        if (this === other) return true
        if (other !is NodeList) return false
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int = entries.hashCode()
    override fun toString(): String = StringDecryptor.decryptString(byteArrayOf(),214) + entries + ")"

    companion object
}
