/*
 * Shows a RecyclerView list of Section folders, one row per section, and tracks which row is
 * selected. onCreateViewHolder inflates a row and FolderViewHolder finds its four views.
 * onBindViewHolder fills the caption, the path text and the thumbnail from the section's first
 * item, and shows the select mark only on selectedPosition. A row tap moves selectedPosition,
 * redraws every row, then tells the optional FolderSelectListener which section was picked.
 */
package app.folder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.crypto.strings.StringDecryptor
import app.wallpaper.detail.action.model.Item
import app.wallpaper.detail.action.model.Section
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderListAdapter(private val context: Context, datas: List<Section>) :
    RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>() {
    /**
     * Set in the init block from the constructor context, before any row is inflated.
     */
    private val mLayoutInflater: LayoutInflater
    private val datas: List<Section>
    var listener: FolderSelectListener? = null

    override fun getItemCount(): Int {
        return datas.size
    }

    // Keeps the part of sub before the first occurrence of path, then appends path
    public fun buildSeparatedPath(path: String, sub: String?): String {
        // Example: with path "/b" and sub "a/b/c", the split gives "a" and "/c", so the result is
        // "a" + "/b" = "a/b". A null sub gives just path.
        return (sub?.split(path)?.get(0) ?: "") + path
    }

    override fun onBindViewHolder(holder: FolderViewHolder, i: Int) {
        val section = datas[i]
        val items = section.items;
        // Each call to notifyDataSetChanged rebinds every row, so only the row at selectedPosition
        // shows the mark.
        holder.selectView.visibility = if (selectedPosition == i) View.VISIBLE else View.GONE
        if (items.isNotEmpty()) {
            // The caption ends with the item count and a closing parenthesis, so a section with 5
            // items ends in "5)".
            holder.nameView.text = section.title + StringDecryptor.decrypt(byteArrayOf(), 96) + items.size + ")"
            // Row 0 gets a fixed decrypted text. Every other row builds its path from the first
            // item's label through buildSeparatedPath.
            holder.pathView.text = if (i==0) StringDecryptor.decrypt(byteArrayOf(), 197) else buildSeparatedPath(section.title, (items[0] as Item).label)

            // The first item's label is also the image source. RESOURCE disk caching stores the
            // decoded, transformed image rather than the source data.
            Glide.with(context)
                .load((items[0] as Item).label)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.thumbView)
        } else {
            // Clears any thumbnail left over from a recycled row when the section has no items.
            holder.thumbView.setImageBitmap(null)
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects any shift since binding. The
            // section passed on is the one captured at bind time.
            selectedPosition = holder.adapterPosition
            // A full refresh is used so that the previously selected row also rebinds and hides
            // its mark.
            notifyDataSetChanged()
            listener?.onFolderSelected(section)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FolderViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        val inflate = mLayoutInflater.inflate(LayoutIds.adapter_folder, viewGroup, false)
        return FolderViewHolder(inflate)
    }

    /**
     * Starts at 0, so the first row is marked as selected before any tap.
     */
    var selectedPosition = 0

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbView: ImageView;
        val selectView: ImageView;
        val nameView: TextView;
        val pathView: TextView;

        init {
            thumbView = itemView.findViewById(ViewIds.iv_image);
            selectView = itemView.findViewById(ViewIds.iv_select);
            nameView = itemView.findViewById(ViewIds.tv_folder_name)
            pathView = itemView.findViewById(ViewIds.tv_folder_path)
        }
    }


    interface FolderSelectListener {
        fun onFolderSelected(section: Section);
    }

    init {
        mLayoutInflater = LayoutInflater.from(context)
        this.datas = datas
    }
}
