/*
 * Makes a LinearLayoutManager scroll one page at a time. When the RecyclerView attaches, a
 * PagerSnapHelper is bound to it and a ChildAttachListener is registered on it. Every scroll call
 * records its delta in scrollDelta, and the attach listener reads that value to tell the direction
 * when a page detaches. When scrolling goes idle, the snapped view's position is reported through
 * pageListener. The snap helper is created in init, so it exists before onAttachedToWindow or
 * onScrollStateChanged uses it.
 */
package app.wallpaper.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

// 自定义 RecyclerView 布局管理器，继承自 LinearLayoutManager
// 实现类似 ViewPager 的页面滑动效果，通过 SnapHelper 实现页面吸附功能
public class WallpaperRecyclerLayout(
    // 上下文对象，用于LayoutManager的初始化
    context: Context,

) : LinearLayoutManager(context) {

    // 页面滑动监听器，用于接收页面选中和子视图附着状态变化的回调
    internal var pageListener: PageListener? = null

    // SnapHelper 用于实现页面吸附功能，确保滑动后页面自动对齐
    private lateinit var snapHelper: PagerSnapHelper
    /**
     * Assigned only in onAttachedToWindow; reading it before the layout is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView


    // 记录最近一次的滑动距离，用于判断滑动方向
    internal var scrollDelta = 0

    // 子视图附着状态变化监听器，用于监听子视图的附着和分离事件
    private val attachListener = ChildAttachListener(this)

    /**
     * Creates the snap helper at construction so that the lateinit field is initialized before any
     * RecyclerView callback reaches it.
     */
    init {
        // 初始化页面吸附助手
        initSnapHelper()
    }

    // 设置页面监听器
    fun setPageListener(listener: PageListener?) {
        // Passing null silences all page callbacks, because every call site checks pageListener
        // for null before invoking it.
        this.pageListener = listener
    }

    // RecyclerView 附着到窗口时的回调方法
    override fun onAttachedToWindow(
        recyclerView: RecyclerView  // 附加到的RecyclerView实例
    ) {
        // The snap helper needs the RecyclerView it snaps, so it can be bound only here and not in
        // init.
        super.onAttachedToWindow(recyclerView)

        // 将 SnapHelper 附加到 RecyclerView，启用页面吸附功能
        snapHelper.attachToRecyclerView(recyclerView)
        // 保存 RecyclerView 引用
        this.recyclerView = recyclerView
        // 添加子视图附着状态变化监听器
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    // 滚动状态改变时的回调
    override fun onScrollStateChanged(
        // 滚动状态参数：0-空闲，1-拖拽，2-惯性滚动
        state: Int
    ) {
        // state is one of RecyclerView's SCROLL_STATE constants, and the branches below match them
        // by name.
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 空闲状态（滚动停止时触发）

                // 获取当前吸附到的视图
                val findSnapView = snapHelper.findSnapView(this)
                // findSnapView returns null when the layout has no children, and in that case
                // nothing is reported.
                findSnapView?.let { view ->
                    // 获取该视图在适配器中的位置
                    val itemPosition = getPosition(view)
                    // A page is reported only while a single child is laid out. For example, with
                    // 5 items snapped at position 4, isLast is 4 == 5 - 1, which is true.
                    if (pageListener != null && childCount == 1) {
                        // 通知页面监听器页面已选中
                        // 参数说明:
                        // - itemPosition: 当前页面位置
                        // - itemCount - 1: 判断是否是最后一页
                        pageListener!!.onPageSelected(itemPosition, itemPosition == itemCount - 1)
                    }
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // 拖拽状态
                val findSnapView = snapHelper.findSnapView(this)
                findSnapView?.let { view ->
                    // 获取该视图在适配器中的位置
                    getPosition(view)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                // 惯性滚动状态
                val findSnapView = snapHelper.findSnapView(this)
                findSnapView?.let { view ->
                    // 获取该视图在适配器中的位置
                    getPosition(view)
                }
            }
        }

    }


    // 水平滑动时的回调方法
    override fun scrollHorizontallyBy(
        // 水平滑动距离（正值向右滑动，负值向左滑动）
        dx: Int,
        // 回收器
        recycler: RecyclerView.Recycler,
        // RecyclerView状态
        state: RecyclerView.State
    ): Int {
        // 记录滑动距离
        this.scrollDelta = dx
        // The value stored is the requested delta, not the distance super actually scrolls, so a
        // scroll pushed past the end still records its sign.
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    // 布局子视图的方法
    override fun onLayoutChildren(
        // 回收器
        recycler: RecyclerView.Recycler,
        // RecyclerView状态
        state: RecyclerView.State
    ) {
        // Layout is left entirely to LinearLayoutManager.
        super.onLayoutChildren(recycler, state)
    }

    // 垂直滑动时的回调方法
    override fun scrollVerticallyBy(
        // 垂直滑动距离
        dy: Int,
        // 回收器
        recycler: RecyclerView.Recycler,
        // RecyclerView状态
        state: RecyclerView.State
    ): Int {
        // 记录滑动距离
        this.scrollDelta = dy
        // This mirrors the horizontal path: the sign of dy is what ChildAttachListener reads, so
        // whichever axis scrolled last decides the reported direction.
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    // 初始化 SnapHelper 的方法
    fun initSnapHelper() {
        // 创建 PagerSnapHelper 实例，用于实现页面吸附效果
        snapHelper = PagerSnapHelper()
    }
}
