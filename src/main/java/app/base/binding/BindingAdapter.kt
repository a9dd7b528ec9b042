package app.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T:Any>
    : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    /**
     * Binds the item to its holder and flushes the pending data bindings.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, data: T) {
        val holder = vh as BindingViewHolder<T, ViewDataBinding>
        holder.bind(data)
        holder.binding.executePendingBindings()
    }

    /**
     * View holder whose binding is taken from its item view.
     */
    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as DB

        abstract fun bind(entity: T)
    }
}
