/*
 * Loads a flat XML config from a stream the subclass supplies, and serves its entries as
 * name/value items, either as a list or looked up by name. load() opens the stream, advances to
 * the first start tag and hands the parser to parseItems. It then replaces the list and the name
 * map together under a lock. getItems() loads lazily while the list is empty and logs failures
 * instead of throwing. getString() never triggers a load, so it returns empty strings until load()
 * or getItems() has run. The companion create() returns an asset-backed reader.
 */
package app.config5

import android.content.Context
import app.core.util.AppContext
import app.platform.base.common.util.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

abstract class XmlConfigReader {

    /**
     * Replaced as a whole by load; an empty list is what makes getItems attempt a load.
     */
    private var items: List<XmlItem> = ArrayList()
    private val itemsByName = HashMap<String, XmlItem>(16)

    val context: Context
        get() = AppContext.get()

    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringDecoder.decodeString(byteArrayOf(), 140), false)
        openStream().use { inputStream ->
            InputStreamReader(inputStream, StringDecoder.decodeString(byteArrayOf(), 84)).use { reader ->
                parser.setInput(reader)
                // Moves past the prolog to the first start tag, which parseItems requires to be
                // the root tag.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // no-op
                }
                val parsedItems = parseItems(parser)
                synchronized(this) {
                    items = parsedItems
                    itemsByName.clear()
                    // With duplicate names the map keeps the last item, while items keeps all of
                    // them.
                    itemsByName.putAll(parsedItems.associateBy { it.name })
                }
            }
        }
    }

    fun getString(key: String): String {
        return itemsByName[key]?.value.orEmpty()
    }

    abstract fun openStream(): InputStream

    abstract fun getRootTag(): String

    fun getItems(): List<XmlItem> {
        // A config whose root has no children stays empty, so every call loads again.
        if (items.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                Logger.error(e, StringDecoder.decodeString(byteArrayOf(), 97) + getRootTag() +
                        StringDecryptor.decryptString(byteArrayOf(), 100))
            }
        }
        return items
    }

    // Reads the children of the root tag as name/text pairs; deeper elements are skipped.
    fun parseItems(parser: XmlPullParser): List<XmlItem> {
        // Throws XmlPullParserException unless the parser is on the root start tag; the loop below
        // stops at the root's end tag.
        parser.require(XmlPullParser.START_TAG, null, getRootTag())
        val items = ArrayList<XmlItem>()
        var item: XmlItem? = null
        while (
            parser.next() != XmlPullParser.END_TAG ||
            parser.name != getRootTag()
        ) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an item is open is a nested element: skipElement consumes
                    // it, and the open item is replaced by one named after the nested tag, so
                    // <a><b>x</b>y</a> yields b=y.
                    item?.let { skipElement(parser) }
                    item = XmlItem(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    item?.let { items.add(it) }
                    item = null
                }
                XmlPullParser.TEXT -> {
                    // Text outside any child, such as whitespace between children, is dropped
                    // because item is null there.
                    item?.value = parser.text ?: ""
                }
            }
        }
        return items
    }

    fun skipElement(parser: XmlPullParser) {
        // The parser must be on a start tag; on return it sits on the matching end tag, so
        // <b><c/></b> counts depth 1, 2, 1, 0.
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> {
                    depth--
                }
                XmlPullParser.START_TAG -> {
                    depth++
                }
            }
        }
    }

    class XmlItem(
        val name: String,
        var value: String
    ) {

        /**
         * Equality and hashCode both use name and value; value is mutable, so changing it alters
         * the hash of an item already stored in a hash set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is XmlItem) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return StringDecoder.decodeString(byteArrayOf(), 90) +
                    name + StringDecryptor.decryptString(byteArrayOf(), 209) + value + StringDecryptor.decryptString(byteArrayOf(), 83)
        }
    }

    companion object {
        fun create(assetPath: String, rootTag: String): XmlConfigReader =
                AssetXmlReader(assetPath, rootTag)
    }

    class AssetXmlReader(
        private val assetPath: String,
        private val rootTag: String
    ) : XmlConfigReader() {
        /**
         * Opens the asset afresh on each load through the application context.
         */
        override fun openStream(): InputStream = context.assets.open(assetPath)

        override fun getRootTag(): String = rootTag
    }
}
