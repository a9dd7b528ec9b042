package app.common.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding; [bindItem] puts an item into it. */
abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bindItem(model: T, itemCount: Int)
}
