/*
 * Carries one launch's parameters between Android components as a Parcelable: the three
 * constructor values fix its identity, and the mutable fields after them hold display, request and
 * scene data. The init block seeds width and height from the current session's book config.
 * createFromParcel rebuilds an instance field by field in the same order writeToParcel writes
 * them. headersWithBody merges the body into a copy of the headers. Equality and hashing use only
 * type, required and name.
 */
package app.launch.params

import android.os.Parcel
import android.os.Parcelable
import app.remote.config.EventConfig
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class LaunchParams(
    val type: Int,
    val required: Boolean,
    val name: String
) : Parcelable{

    var enabled: Boolean = false

    var title: String? = null

    var subtitle: String? = null

    var headers: Map<String, String>? = null

    var url: String? = null

    var imageUrl: String? = null

    var pageCount: Int = 0

    var width: Int = 0

    var height: Int = 0

    var tag: String = ""

    var body: String = ""

    var label: String = ""

    var hint: String = ""

    // The scene entry's model, as the router session handler fills it: its first four values, its
    // language, cache key and event values, and whether the entry is pinned.
    var firstValue: String = ""

    var secondValue: String = ""

    var thirdValue: String = ""

    var fourthValue: String = ""

    var language: String = ""

    var cacheKey: String = ""

    var allValues: Map<String, String> = emptyMap()

    var isPinned: Boolean = false

    /**
     * Builds a new map, so headers itself never changes; with null headers the result has only the
     * body entry, and the body replaces any header already under that key.
     */
    fun headersWithBody(): Map<String, String> {
        val map = headers?.toMutableMap() ?: mutableMapOf()
        map[StringDecoder.decode(byteArrayOf(),75)] = body
        return map
    }

    companion object CREATOR : Parcelable.Creator<LaunchParams> {
        /**
         * Reads must keep the same order and types as writeToParcel, since adding, removing or
         * moving a field on one side shifts every later read; name is read with !!, so a parcel
         * holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel): LaunchParams {
            // apply runs after the constructor and its init block, so the parceled width and
            // height override the values taken from the config.
            return LaunchParams(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            ).apply {
                enabled = parcel.readInt() != 0
                title = parcel.readString()
                subtitle = parcel.readString()
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                headers = parcel.readHashMap(LaunchParams::class.java.classLoader) as Map<String, String>?
                url = parcel.readString()
                imageUrl = parcel.readString()
                pageCount = parcel.readInt()
                width = parcel.readInt()
                height = parcel.readInt()
                tag = parcel.readString() ?: ""
                body = parcel.readString() ?: ""
                label = parcel.readString() ?: ""
                hint = parcel.readString() ?: ""
                firstValue = parcel.readString() ?: ""
                secondValue = parcel.readString() ?: ""
                thirdValue = parcel.readString() ?: ""
                fourthValue = parcel.readString() ?: ""
                language = parcel.readString() ?: ""
                cacheKey = parcel.readString() ?: ""
                // A missing map becomes empty here, while headers above stays null.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                allValues = (parcel.readHashMap(LaunchParams::class.java.classLoader) as Map<String, String>?) ?: emptyMap()
                isPinned = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<LaunchParams?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to fixed values when no session or book config is available.
    init {
        // The property initializers above run first, so width and height hold 0 until these lines
        // replace them.
        width = EventConfig.instance.session?.bookConfig?.getValueE1AsInt() ?: 3
        height = EventConfig.instance.session?.bookConfig?.getValueD1AsInt() ?: 5
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchParams) return false
        // True only when type, required and name all match; other fields are ignored, so two
        // instances with different url or body still compare equal.
        return (type != other.type || required != other.required || name != other.name) == false
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals; for type 2 and required true: 31*2+1 = 63, then
        // 31*63 + name.hashCode() = 1953 + name.hashCode().
        var result = type
        result = 31 * result + (if (required) 1 else 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins the decrypted fragments with type, required and name, in that order.
        return StringDecryptor.decryptString(
            byteArrayOf(),
32
        ) + type + StringDecryptor.decryptString(
            byteArrayOf(),
225
        ) + required + StringDecryptor.decryptString(byteArrayOf(), 224) + name + StringDecryptor.decryptString(
            byteArrayOf(),
42
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the parcel layout that createFromParcel reads back; booleans are
        // written as 1 or 0.
        dest.writeInt(type)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(name)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeMap(headers)
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeInt(pageCount)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(tag)
        dest.writeString(body)
        dest.writeString(label)
        dest.writeString(hint)
        dest.writeString(firstValue)
        dest.writeString(secondValue)
        dest.writeString(thirdValue)
        dest.writeString(fourthValue)
        dest.writeString(language)
        dest.writeString(cacheKey)
        dest.writeMap(allValues)
        dest.writeInt(if (isPinned) 1 else 0)
    }


}
