/*
 * Holds one named request tied to an optional LifecycleOwner and ViewFactory, plus mutable
 * counters and a Callback2 listener. Identity rests on name, owner, parent, timestamp and index;
 * the other vars and the attribute map do not affect equals or hashCode.
 */
package app.core.ui.view.page.dialog.model

import app.ads.nativead.view.ViewFactory
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.LifecycleOwner

class TreeNode(
    val name: String,
    val owner: LifecycleOwner? = null,
    var parent: ViewFactory? = null,
    var timestamp: Long = 0L,
    val index: Int = 0
) {

    /**
     * Created lazily by putAttribute; stays null until the first call.
     */
    var attributes: HashMap<String, String>? = null
        private set

    var depth: Int = 0
    var parentNode: ViewFactory? = null
    var state: Int = 0
    var count: Int = 0
    var listener: Callback2 = Callback2.toDocumentPath

    /** Sets the view factory that renders this request's ad. */
    fun attach(factory: ViewFactory) {
        parent = factory
    }

    fun putAttribute(key: String, value: String) {
        if (attributes == null) attributes = HashMap()
        // The caller's key and value are stored as values under two map keys from the decoders,
        // not under key itself.
        attributes?.put(StringDecoder.decode(byteArrayOf(),160), key)
        attributes?.put(StringDecryptor.decryptString(byteArrayOf(),93), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreeNode) return false

        if (name != other.name) return false
        if (owner != other.owner) return false
        if (parent != other.parent) return false
        if (timestamp != other.timestamp) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Because parent and timestamp are vars, reassigning them, for example through attach, changes
     * this hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + index
        return result
    }

    /**
     * Reports only whether owner and parent are set, as true or false, instead of printing those
     * objects.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(),19) + name +
                StringDecoder.decode(byteArrayOf(),224) + (owner != null) +
                StringDecryptor.decryptString(byteArrayOf(),175) + (parent != null) +
                StringDecryptor.decryptString(byteArrayOf(),221) + timestamp +
                StringDecoder.decode(byteArrayOf(),235) + index +
                StringDecryptor.decryptString(byteArrayOf(),112) + listener +
                StringDecoder.decode(byteArrayOf(),104) + state + ")"
    }
}
