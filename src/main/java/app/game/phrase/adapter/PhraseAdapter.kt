/*
 * Shows ConfigEntry rows in a RecyclerView as an icon with optional text, choosing between four
 * layouts per row in onBindViewHolder. A null entry shows only the icon; an empty title hides both
 * views; a displayed entry shows the selected icon and its mode text; any other shows the normal
 * icon with its title. Setting items rebinds all rows, and binding writes each row's position into
 * the entry's count.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.core.R
import app.config.model3.ConfigEntry
import common.ui.image.ImageLoader

class PhraseAdapter(
    items: List<ConfigEntry>?
) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {

    /**
     * Assigning swaps the list and rebinds every row; null yields zero rows.
     */
    var items: List<ConfigEntry>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(v)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateItems(items: List<ConfigEntry>?) {
        this.items = items
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val label = items?.get(position)
        // No image is loaded for a null entry, so the icon keeps whatever it last showed.
        if (label == null) {
            holder.photo.visibility = View.VISIBLE
            holder.name.visibility = View.GONE
            return
        }

        // Writes the position back into the entry, so the first row sets count to 0.
        label.count = position

        // TextUtils.isEmpty is true for null or "", and then the row shows nothing, even when
        // display is set.
        if (TextUtils.isEmpty(label.title)) {
            holder.photo.visibility = View.GONE
            holder.name.visibility = View.GONE
            return
        }

        holder.photo.visibility = View.VISIBLE

        // When display is set, mode replaces title as the text, and the text is hidden if mode is
        // empty.
        if (label.display) {
            ImageLoader.load(holder.photo, R.drawable.phrase_icon_text_sel)
            if (!TextUtils.isEmpty(label.mode)) {
                holder.name.visibility = View.VISIBLE
                holder.name.text = label.mode
            } else {
                holder.name.visibility = View.GONE
            }
        } else {
            holder.name.visibility = View.VISIBLE
            holder.name.text = label.title
            ImageLoader.load(holder.photo, R.drawable.phrase_icon_text_nor)
        }
    }

    class PhraseViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val photo: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)

        val name: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
