/*
 * Shows each NamedHandler as a task row for a MultiType-driven RecyclerView. The holder looks up
 * the name label, state icon and progress bar once. Each bind sets the name, then makes exactly
 * one of the icon or the progress bar visible depending on the item's numeric state.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.db.dao.NamedHandler
import app.keepalive.screen.LayoutIds
import app.keepalive.screen.ViewIds

class SceneTaskAdapter: ItemViewBinder<NamedHandler,SceneTaskAdapter.SceneTaskViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SceneTaskViewHolder {
        return SceneTaskViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false))
    }

    /**
     * Both visibilities are set on every bind because holders are recycled, and a view left
     * untouched would keep the previous item's visibility.
     */
    override fun onBindViewHolder(holder: SceneTaskViewHolder, item: NamedHandler) {
        holder.taskNameView.text = item.name
        // State 3 shows the state icon; every other state shows the progress bar
        when(item.state){
            // State 2 takes the same path as the else branch, so state 2 and state 0 both show the
            // progress bar and hide the icon.
            2 ->{
                holder.taskStateIcon.visibility= View.GONE
                holder.taskStateProgress.visibility= View.VISIBLE
            }
            3 -> {
                holder.taskStateIcon.visibility = View.VISIBLE
                holder.taskStateProgress.visibility = View.GONE
            }
            else -> {
                holder.taskStateIcon.visibility = View.GONE
                holder.taskStateProgress.visibility = View.VISIBLE
            }
        }
    }


    inner class SceneTaskViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val taskNameView: TextView = itemView.findViewById<TextView>(ViewIds.task_name_tv)
        val taskStateIcon: ImageView = itemView.findViewById<ImageView>(ViewIds.task_state_iv)
        val taskStateProgress: ProgressBar = itemView.findViewById<ProgressBar>(ViewIds.task_state_pb)
    }
}
