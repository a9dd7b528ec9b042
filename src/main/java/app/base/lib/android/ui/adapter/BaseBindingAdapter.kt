package app.base.lib.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a list of items ([submitList] replaces them), with an inflater for its rows. */
abstract class BaseBindingAdapter<T, VH : RecyclerView.ViewHolder>(
    context: Context,
    items: List<T> = emptyList()
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val list = ArrayList<T>(items)

    fun inflater(): LayoutInflater = inflater

    fun items(): List<T> = list

    fun getItem(position: Int): T? = list.getOrNull(position)

    fun submitList(items: List<T>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size
}
