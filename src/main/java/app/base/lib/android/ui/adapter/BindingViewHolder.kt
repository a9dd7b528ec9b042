package app.base.lib.android.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding; [bind] puts the item at a position into it. */
abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T, position: Int)
}
