/*
 * Binds search result items to list rows for a MultiType adapter and forwards taps to the supplied
 * consumer. Each bind stores the item in the row binding and registers the holder as the row's
 * click listener.
 */
package app.search.history.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ui.adapter.BindingViewHolder
import app.db.function.Consumer
import com.drakeet.multitype.ItemViewBinder
import app.search.history.databinding.ResultItemBinding

class ResultListAdapter(val listener: Consumer<ResultItem>)
    : ItemViewBinder<ResultItem, ResultListAdapter.ResultViewHolder>() {

    override fun onBindViewHolder(holder: ResultViewHolder, item: ResultItem) {
        // The adapter position is passed as the second argument, under the parameter name
        // itemCount.
        holder.bindItem(item, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ResultViewHolder {
        val binding = ResultItemBinding.inflate(inflater, parent, false)
        return ResultViewHolder(binding)
    }

    inner class ResultViewHolder(binding: ResultItemBinding)
        : BindingViewHolder<ResultItem, ResultItemBinding>(binding), View.OnClickListener {
        override fun onClick(view: View?) {
            // The item is read back from the binding, so a recycled row reports the item it was
            // last bound to, and a row with no item sends nothing.
            binding.item?.let(listener::accept)
        }

        override fun bindItem(model: ResultItem, itemCount: Int) {
            binding.item = model
            binding.root.setOnClickListener(this@ResultViewHolder)
            // Applies the new item immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
