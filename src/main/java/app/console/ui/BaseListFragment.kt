package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import app.databinding.console.layout.ItemConsoleBinding
import kotlinx.coroutines.launch

/** One row of a console list: a name and the text shown beside it. */
typealias ItemModel = app.tools.debug.console.ui.item.ItemModel

/**
 * A console dialog whose content ([createView]) holds a list ([getRecyclerView]) of rows: the rows
 * come from [loadItems], and each [BaseRow] then works out the text it shows ([BaseRow.nextValue]).
 */
abstract class BaseListFragment : BaseDialogFragment() {

    private val adapter = RowAdapter()

    /** Inflates the dialog's content. */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The list the rows are shown in. */
    abstract fun getRecyclerView(): RecyclerView

    /** The rows of the list. */
    open suspend fun loadItems(): ArrayList<ItemModel> = ArrayList()

    /** Adds [item] to [items]. */
    fun addItem(items: ArrayList<ItemModel>, item: ItemModel) {
        items.add(item)
    }

    /** Drops what the dialog cached, as its view goes. */
    open fun clearCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            for (item in items) {
                if (item is BaseRow) {
                    item.description = item.nextValue()
                }
            }
            adapter.submit(items)
        }
    }

    private class RowHolder(val binding: ItemConsoleBinding) : RecyclerView.ViewHolder(binding.root)

    private class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        private val items = ArrayList<ItemModel>()

        fun submit(list: List<ItemModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(ItemConsoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.binding.setItem(items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}

/**
 * A console row named [key]; [nextValue] gives the text shown beside the name (it may rename the
 * row with [setText]).
 */
abstract class BaseRow(key: CharSequence) : ItemModel(key.toString(), "") {

    /** The row's name. */
    val text: CharSequence
        get() = name

    fun setText(text: CharSequence) {
        name = text.toString()
    }

    /** The text shown when there is no value. */
    fun defaultValue(): CharSequence = ""

    /** Works out the text shown beside the name. */
    abstract suspend fun nextValue(): CharSequence
}
