/*
 * Shows NamedFlag answer choices in a RecyclerView, each row an icon plus a label, and reports row
 * taps to a single registered listener. Replacing the list, through the property or updateItems,
 * rebinds every row. Binding also writes each row's position into its item's level, so items carry
 * their index once shown. findIconView and findItemView give callers the icon of a currently bound
 * row, or null.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.config4.setDebouncedClickListener
import app.game.phrase.core.R
import app.config.model3.NamedFlag
import common.ui.image.ImageLoader

class AnswerAdapter(items: List<NamedFlag>?) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    /**
     * Assigning swaps the whole list and calls notifyDataSetChanged, so all rows rebind; null
     * yields zero rows.
     */
    var items: List<NamedFlag>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds at most one listener; a later setOnItemClickListener replaces it, and while it is null
     * taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(v)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val item = items?.get(position)
        // Mutates the shared item: the third row, for example, sets its item's level to 2, and a
        // rebind after reordering overwrites it.
        item?.level = position

        holder.text.text = item?.label

        // Only a non-null, enabled item gets the selected icon; null or disabled items get the
        // normal one.
        if (item != null && item.enabled) {
            ImageLoader.load(holder.icon, R.drawable.phrase_icon_answer_sel)
        } else {
            ImageLoader.load(holder.icon, R.drawable.phrase_icon_answer_nor)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateItems(items: List<NamedFlag>?) {
        this.items = items
    }

    /** The view of the choice at [position] (its icon), if it is bound. */
    fun findItemView(recyclerView: RecyclerView, position: Int): View? = findIconView(recyclerView, position)

    // Icon view of the holder currently laid out at the given position, if it is bound.
    fun findIconView(recyclerView: RecyclerView, position: Int): View? {
        // Only rows laid out at that position have a holder, so off-screen or not-yet-laid-out
        // positions return null.
        val holder = recyclerView.findViewHolderForLayoutPosition(position)
        if (holder is AnswerViewHolder) {
            return holder.icon
        }
        return null
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, item: NamedFlag?)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            view.setDebouncedClickListener(this)
        }

        override fun onClick(v: View?) {
            val clickListener = listener
            if (clickListener != null) {
                // The item is read from the current list at the layout position at tap time, so
                // callers get whatever the list holds there now.
                val position = layoutPosition
                clickListener.onItemClick(v, position, items?.get(position))
            }
        }
    }
}
