/*
 * Supplies view holders whose item view is an empty FrameLayout built in code; the two factories
 * differ only in height, either wrapping content or filling the parent.
 */
package app.background.picker.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat

/**
 * 以空的 {@link FrameLayout} 作为条目视图的占位 ViewHolder。
 */
class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {


        /**
         * 获取一个宽度填满父视图、高度包裹内容的占位符。
         *
         * @param parent 父视图，用于获取视图上下文
         * @return 一个新的视图间隙占位符的 {@link PlaceholderViewHolder}。
         */
        fun createWrapped(parent: ViewGroup): PlaceholderViewHolder {
            val i = ViewGroup.LayoutParams.MATCH_PARENT
            val j = ViewGroup.LayoutParams.WRAP_CONTENT
            val itemView = FrameLayout(parent.context)
            // An empty frame with wrap-content height measures to just its padding and minimum
            // height, so it spans the width while staying as short as those allow.
            itemView.layoutParams = ViewGroup.LayoutParams(i, j)
            // 占位符的唯一 Id。
            itemView.id = ViewCompat.generateViewId()
            // Excludes this view from instance state saving and restoring, so its generated id is
            // never used as a key for stored state.
            itemView.isSaveEnabled = false
            return PlaceholderViewHolder(itemView)
        }

        /**
         * 获取一个视图占位符，其高度和宽度都填充父视图。
         *
         * @param parent 父视图，用于获取视图上下文
         * @return 一个新的视图全尺寸占位符的 {@link PlaceholderViewHolder}。
         */
        fun createFilled(parent: ViewGroup): PlaceholderViewHolder {
            val i = ViewGroup.LayoutParams.MATCH_PARENT
            // Both dimensions fill the parent, so this placeholder takes the whole space it is
            // given.
            val j = ViewGroup.LayoutParams.MATCH_PARENT
            val itemView = FrameLayout(parent.context)
            itemView.layoutParams = ViewGroup.LayoutParams(i, j)
            itemView.id = ViewCompat.generateViewId()
            itemView.isSaveEnabled = false
            return PlaceholderViewHolder(itemView)
        }
    }
}
