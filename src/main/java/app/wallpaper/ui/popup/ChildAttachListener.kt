/*
 * Forwards RecyclerView child attach and detach events to the PageListener held by a
 * WallpaperRecyclerLayout, which registers this listener when it attaches to its RecyclerView. An
 * attach is reported only when exactly one child is present. A detach is reported with the view's
 * adapter position and a direction flag taken from the layout's most recent scroll delta.
 */
package app.wallpaper.ui.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 子视图附着监听器类，实现 RecyclerView.OnChildAttachStateChangeListener 接口
// 用于监听 RecyclerView 子视图的附着和分离状态变化
class ChildAttachListener(
    // 父布局管理器实例，用于访问父布局中的页面监听器
    private val owner: WallpaperRecyclerLayout
) : RecyclerView.OnChildAttachStateChangeListener {

    // 当子视图附着到 RecyclerView 时的回调方法
    override fun onChildViewAttachedToWindow(view: View) {
        // A child count of 1 means the newly attached view is the sole child of the layout
        // manager.
        if (owner.pageListener != null && owner.childCount == 1) {
            // 只有一个子视图时通知页面监听器
            owner.pageListener!!.onFirstChildAttached()
        }
    }

    // 当子视图从 RecyclerView 分离时的回调方法
    override fun onChildViewDetachedFromWindow(
        // 从RecyclerView分离的子视图
        view: View
    ) {
        // scrollDelta holds the dx or dy of the latest scroll call, so zero or positive gives true
        // and negative gives false; a detach before any scroll sees the initial 0 and reports
        // true.
        if (owner.scrollDelta >= 0) {
            // 滑动距离 >= 0
            if (owner.pageListener != null) {
                // getPosition returns the detached view's adapter position, which the listener
                // receives together with the direction flag.
                owner.pageListener!!.onChildAttachChanged(true, owner.getPosition(view))
            }
        } else {
            // 滑动距离 < 0
            if (owner.pageListener != null) {
                owner.pageListener!!.onChildAttachChanged(false, owner.getPosition(view))
            }
        }
    }
}
