package app.wallpaper.ui.popup

// 页面监听器接口，用于监听页面选中、子视图附着状态变化事件
interface PageListener {
    /**
     * 页面被选中时的回调方法，滚动停止且只剩一个子视图时回调
     * @param position 被选中页面的位置
     * @param isLast 是否是最后一页
     */
    fun onPageSelected(position: Int, isLast: Boolean)

    /**
     * 子视图从 RecyclerView 分离时的回调方法
     * @param isForward 最近一次滑动距离是否 >= 0
     * @param position 子视图的位置
     */
    fun onChildAttachChanged(isForward: Boolean, position: Int)

    /**
     * 子视图附着且当前只有一个子视图时的回调方法
     */
    fun onFirstChildAttached()
}
