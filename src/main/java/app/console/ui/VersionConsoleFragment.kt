/*
 * Builds the rows of a console list screen. loadItems lists the names in an asset directory on the
 * IO dispatcher. When an XmlConfigReader returns items, it first adds two rows that read their
 * values from that reader, then adds one row per asset name. ProviderItem asks the reader for a
 * property value, while DashSplitItem splits its own text at the first dash. createView must run
 * before getRecyclerView or onActivityCreated, because both read the lateinit binding.
 */
package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config5.XmlConfigReader
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.console.layout.ConsoleListBinding
import app.strings.TaConstants
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionConsoleFragment : BaseListFragment() {
    private var itemCache: HashMap<Any, Any>? = null
    private lateinit var binding: ConsoleListBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.list

    override suspend fun loadItems(): ArrayList<ItemModel> {
        val activity = requireActivity()
        val versionsList = withContext(Dispatchers.IO) {
            activity.assets.list(TaConstants.assetDirectory())
        }

        // The capacity covers every asset name plus the two possible config rows; a null listing
        // counts as zero names.
        val items = ArrayList<ItemModel>((versionsList?.size ?: 0) + 2)

        val xmlConfigReader = XmlConfigReader.create(
            StringDecoder.decodeString(byteArrayOf(), 0x42),
            StringDecryptor.decryptString(byteArrayOf(), 0x9d)
        )
        val items2 = withContext(Dispatchers.IO) { xmlConfigReader.getItems() }
        // The two config rows are added only when getItems returns a non-null, non-empty result,
        // and both rows share the same reader instance.
        if (items2 != null && items2.isNotEmpty()) {
            val label1 = StringDecoder.decodeString(byteArrayOf(), 0x41)
            val val1 = StringDecryptor.decryptString(byteArrayOf(), 0xd6)
            addItem(items, ProviderItem(label1, xmlConfigReader, val1))

            val label2 = StringDecryptor.decryptString(byteArrayOf(), 0xdf)
            val val2 = StringDecryptor.decryptString(byteArrayOf(), 0x11)
            addItem(items, ProviderItem(label2, xmlConfigReader, val2))
        }

        // A null asset listing adds no version rows, so the list can end up holding only the
        // config rows or nothing at all.
        if (versionsList != null) {
            for (version in versionsList) {
                addItem(items, DashSplitItem(version))
            }
        }
        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = StringDecryptor.decryptString(byteArrayOf(), 0x9d)
        binding.setText(title)
    }

    /**
     * The safe call does nothing while itemCache is still null.
     */
    override fun clearCache() {
        itemCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        fun newInstance(): VersionConsoleFragment {
            val args = Bundle()
            val fragment = VersionConsoleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /** Row backed by an XmlConfigReader property */
    class ProviderItem(
        key: CharSequence,
        private val provider: XmlConfigReader,
        private val propertyCode: String
    ) : BaseRow(key) {
        /**
         * The value is fetched from the reader by property code on each call rather than stored in
         * the row.
         */
        override suspend fun nextValue(): CharSequence =
            provider.getString(propertyCode)

    }

    /** Splits the text at the first '-': the head becomes the text, the tail the value */
    class DashSplitItem(key: CharSequence) : BaseRow(key) {
        /**
         * For example, text "1.2-beta" sets the row text to "1.2" and returns "beta"; "abc-"
         * returns an empty tail; text with no dash falls back to defaultValue().
         */
        override suspend fun nextValue(): CharSequence {
            val full = text
            val idx = full.indexOf('-')
            return if (idx != -1) {
                val head = full.subSequence(0, idx)
                val tail = full.subSequence(idx + 1, full.length)
                setText(head)
                tail
            } else {
                defaultValue()
            }
        }
    }
}
