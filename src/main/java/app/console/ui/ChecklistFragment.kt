/*
 * Shows a list screen of three read-only rows drawn from the current event configuration, plus a
 * checkbox whose state is stored in TimeABPrefs. createView inflates the binding and wires the
 * checkbox, and the binding then supplies the RecyclerView. loadItems builds the rows. Each row
 * computes its text through BoundRow.nextValue, which fetches the config, extracts a sub-value and
 * renders it.
 */
package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.AppProxy
import app.remote.config.AdEvent
import app.ads.config.GalleryBinding as AppConfig2
import app.remote.config.EventConfig
import app.databinding.console.layout.NqdtLayoutConsoleBinding
import app.timeab.work.TimeABPrefs
import app.summary.data.local.core.store.SummaryStore
import androidx.databinding.ViewDataBinding

class ChecklistFragment : BaseListFragment() {

    lateinit var binding: NqdtLayoutConsoleBinding

    companion object Factory {

        /**
         * The fragment gets an empty argument Bundle, so nothing is passed in through arguments.
         */
        fun newInstance(): ChecklistFragment {
            val args = Bundle()
            val fragment = ChecklistFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A singleton with no fragment reference, so it can outlive the view. Every toggle writes
     * straight to TimeABPrefs.
     */
    object CheckChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            TimeABPrefs.setChecked(isChecked)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding must be assigned before setupCheckBox or getRecyclerView run, because
        // reading the lateinit field earlier throws.
        binding = NqdtLayoutConsoleBinding.inflate(inflater, container, false)
        setupCheckBox()
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.consoleView

    override suspend fun loadItems(): ArrayList<ItemModel> {
        val items = ArrayList<ItemModel>(2)
        // The order of the addItem calls sets the display order of the rows.
        addItem(items, IdRow())
        addItem(items, CountRow())
        addItem(items, SelectionRow())
        return items
    }

    class IdRow : SimpleRow(StringDecoder.decryptString(byteArrayOf(), 198)) {
        /**
         * Ignores both the config and the extracted value and shows AppProxy.retryDelay() instead.
         */
        override suspend fun render(config: AdEvent, value: AppConfig2): CharSequence = AppProxy.retryDelay().toString()
    }

    class CountRow : SimpleRow(StringDecryptor.decryptString(byteArrayOf(), 84)) {
        override suspend fun render(config: AdEvent, value: AppConfig2): CharSequence = value.slotKey.toString() + ""
    }

    class SelectionRow : SimpleRow(StringDecryptor.decryptString(byteArrayOf(), 70)) {
        /**
         * If current() is null, the nullable toString() on null yields the text "null", so the row
         * never receives a null.
         */
        override suspend fun render(config: AdEvent, value: AppConfig2): CharSequence = SummaryStore.getInstance().current()?.toString().toString()
    }

    abstract class SimpleRow(title: CharSequence) : BoundRow<AppConfig2>(title) {
        /**
         * Rows built on this class show the placeholder text whenever bookConfig is null.
         */
        override fun extract(config: AdEvent): AppConfig2? = config.bookConfig
    }

    abstract class BoundRow<F>(title: CharSequence) : BaseRow(title) {
        abstract fun extract(config: AdEvent): F?

        abstract suspend fun render(config: AdEvent, value: F): CharSequence

        /**
         * There are two fallbacks, one when there is no config and a different one when extraction
         * yields null. This means render is only ever called with a non-null value.
         */
        override suspend fun nextValue(): CharSequence {
            val config = EventConfig.getConfig()
            if (config == null) return StringDecryptor.decryptString(byteArrayOf(), 17)
            val value = extract(config)
            if (value == null) return StringDecoder.decryptString(byteArrayOf(), 240)
            return render(config, value)
        }
    }

    fun setupCheckBox() {
        // The checkbox is restored before the listener is attached, so this initial sync does not
        // write the value back to prefs.
        binding.checkBox.isChecked = TimeABPrefs.getChecked()
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
