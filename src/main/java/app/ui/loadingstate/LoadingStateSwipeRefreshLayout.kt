/*
 * A swipe-to-refresh layout that also hosts two extra state views, one for empty data and one for
 * errors. The init block inflates both from styled attributes, fills in their icon and text, and
 * sends clicks on each to the matching reload callback. onFinishInflate appends them after the XML
 * children; onMeasure and onLayout let the superclass size the content first, then size the state
 * views within the padding and centre them horizontally at the top. Every setRefreshing call
 * updates their visibility, except while instance state is being restored.
 */
package app.ui.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.ui.view.ext.visibility.visOrGone
import app.widget.loadingstate.res.R
import core.extensions.image.loadImageResource as applyImageResource
import widget.reload.listener.OnReloadingListener

/**
 * 支持空数据与错误状态显示的下拉刷新布局
 */
class LoadingStateSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    /**
     * Optional; while it is null, clicks on either state view do nothing.
     */
    var onReloadingListener: OnReloadingListener? = null
    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    /**
     * True only while onRestoreInstanceState runs, so that setRefreshing calls made during restore
     * skip the visibility update.
     */
    private var restoringState = false
    /**
     * One listener is shared by both state views; it tells them apart by comparing the clicked
     * view with each rootView.
     */
    private val reloadClickListener: View.OnClickListener

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        // The empty and error views fall back to the same default layout, but each is inflated
        // separately, so they are always two distinct view instances.
        val emptyLayoutId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorLayoutId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)
        // 创建空数据状态视图
        var inflater = LayoutInflater.from(context)
        // Passing this as parent with attachToRoot false makes the root's XML layout attributes go
        // through generateLayoutParams(attrs), which yields StateLayoutParams, without adding the
        // view yet.
        var v = inflater.inflate(emptyLayoutId, this, false)
        emptyView = StateViewHolder(v)
        // 创建错误状态视图
        v = inflater.inflate(errorLayoutId, this, false)
        errorView = StateViewHolder(v)

        // 点击事件
        reloadClickListener = OnClickListener { v ->
            when (v) {
                emptyView.rootView -> onReloadingListener?.onEmptyReloading()
                errorView.rootView -> onReloadingListener?.onErrorReloading()
            }
        }
        emptyView.rootView.setOnClickListener(reloadClickListener)
        errorView.rootView.setOnClickListener(reloadClickListener)

        // 应用自定义属性
        var resId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // A resource id of 0 means the attribute is unset, so the layout's own icon stays; the
        // call is also skipped when the layout has no android.R.id.icon.
        if (0 != resId)
            emptyView.iconView?.applyImageResource(resId)
        var text = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // Null or empty text leaves the layout's own text in place.
        if (!text.isNullOrEmpty())
            emptyView.textView?.text = text

        resId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (0 != resId)
            errorView.iconView?.applyImageResource(resId)
        text = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!text.isNullOrEmpty())
            errorView.textView?.text = text

        // Every attribute has been read by this point; the TypedArray must not be used after it is
        // recycled.
        typedArray.recycle()

        // 不要保存视图状态
        isSaveEnabled = false
        // With both flags off, the framework neither saves this layout's state on its own nor when
        // the parent dispatches a save.
        isSaveFromParentEnabled = false

        setupStateViews()
    }

    // The state views go after the layout's own children, so that the content stays the refresh target
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adding the views here, after inflation, places them last in child order.
        addView(emptyView.rootView)
        addView(errorView.rootView)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Rejecting every other type makes the framework convert params through
        // generateLayoutParams(p), so the StateLayoutParams cast in onLayout holds.
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
        // A plain LayoutParams is wrapped in a new StateLayoutParams that copies only its width
        // and height, so margins start at 0.
        return if (checkLayoutParams(p)) p else StateLayoutParams(p)
    }

    // 设置空数据状态和错误状态的默认视图显示
    fun setupStateViews() {
        updateStateViewVisibility()
    }

    // 更新状态视图的可见性
    fun updateStateViewVisibility() {
        emptyView.rootView.visOrGone()
        errorView.rootView.visOrGone()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // 确保是空数据或错误状态视图
            if (child == emptyView.rootView || child == errorView.rootView) {
                // The superclass lays out the content first; only the two state views are placed
                // again here.
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // 布局状态视图
                val childLeft = (width - childWidth).takeIf { l -> l > 0 }?.div(2) ?: 0
                // For example, with a width of 1080 and a child width of 600, childLeft is 240 and
                // childRight is 840; a child wider than the layout gets a negative difference,
                // which takeIf discards, so it starts at 0.
                val childRight = childLeft + childWidth
                // The view is pinned to the top padding plus its top margin rather than centred
                // vertically.
                val childTop = paddingTop + lp.topMargin
                val childBottom = childTop + childHeight
                // The left margin shifts both edges, so it moves the view without changing its
                // width.
                child.layout(childLeft + lp.leftMargin, childTop,
                        childRight + lp.leftMargin, childBottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 测量状态视图
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams
                // For example, a measured width of 1080 with 16 padding on each side gives 1048:
                // EXACTLY for MATCH_PARENT, otherwise AT_MOST, so the child can be narrower.
                val childWidthMeasureSpec: Int = when {
                    lp.width == ViewGroup.LayoutParams.MATCH_PARENT ->
                        MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight,
                                    MeasureSpec.EXACTLY)
                    else ->
                        MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight,
                                    MeasureSpec.AT_MOST)
                }

                val childHeightMeasureSpec: Int = when {
                    lp.height == ViewGroup.LayoutParams.MATCH_PARENT ->
                        MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom,
                                MeasureSpec.EXACTLY)
                    else ->
                        MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom,
                                MeasureSpec.AT_MOST)
                }

                // This runs after super.onMeasure, so measuredWidth and measuredHeight are already
                // this layout's final size.
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The current refreshing flag is kept so that whatever the superclass restores is
        // overwritten by it.
        val wasRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // The flag is still set at this point, so this setter call also skips the visibility
        // update.
        isRefreshing = wasRefreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // Outside a restore, every change to refreshing, including setting it to the same value,
        // triggers the visibility update.
        if (!restoringState) {
            updateStateViewVisibility()
        }
    }

    /**
     * 状态视图持有者
     * @param rootView 根视图
     */
    class StateViewHolder(val rootView: View) {
        // 图标
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
        // 文本
        var textView: TextView? = rootView.findViewById(android.R.id.text1)
    }

    /**
     * The only params type this layout accepts; it adds margins, which onLayout reads for the
     * state views.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
