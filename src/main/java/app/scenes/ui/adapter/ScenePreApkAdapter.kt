/*
 * Shows each AppInfo as a list row for a MultiType-driven RecyclerView. onCreateViewHolder
 * inflates the row and stores its two child views in a holder, and onBindViewHolder copies the
 * item's icon and path into them whenever a row is bound.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.db.dao.AppInfo
import app.keepalive.screen.LayoutIds
import app.keepalive.screen.ViewIds

class ScenePreApkAdapter: ItemViewBinder<AppInfo, ScenePreApkAdapter.ScenePreApkViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ScenePreApkViewHolder {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to
        // parent.
        return ScenePreApkViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_pre_apk,parent,false))
    }

    override fun onBindViewHolder(holder: ScenePreApkViewHolder, item: AppInfo) {
        holder.apkIconView.setImageDrawable(item.icon)
        holder.apkSizeView.text = item.path
    }


    /**
     * Looks up the child views once per holder, so each bind skips the findViewById calls.
     */
    inner class ScenePreApkViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val apkIconView: ImageView = itemView.findViewById<ImageView>(ViewIds.apk_icon_iv)
        val apkSizeView: TextView = itemView.findViewById<TextView>(ViewIds.apk_size_tv)
    }

}
