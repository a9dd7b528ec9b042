/*
 * Popup layout helpers: screen size from the display's real metrics, a view's window bounds folded
 * into one screen and shifted by offsets, and inflation of a PopupViewFactory row with
 * OffsetLayout params taken from that factory. getRectInWindow calls both screen-size methods, so
 * it looks up the service twice.
 */
package app.ui.layout

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.crypto.strings.StringDecryptor
import app.ui.widget.OffsetLayout.LayoutParams
import popup.layout.PopupViewFactory

internal object ViewUtil {
    /**
     * getScreenWidth
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return Int
     */
    fun getScreenWidth(context: Context): Int {
        // Looks up the service whose name StringDecryptor returns and casts it to WindowManager.
        val wm = context.getSystemService(StringDecryptor.decryptString(byteArrayOf(), 170)) as WindowManager
        val dm = DisplayMetrics()
        // Real metrics cover the full display, including areas held by system bars.
        wm.defaultDisplay.getRealMetrics(dm)
        return dm.widthPixels
    }

    /**
     * getScreenHeight
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return Int
     */
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(StringDecryptor.decryptString(byteArrayOf(), 89)) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    /**
     * getRectInWindow
     * 获取矩形范围
     *
     * @param view View实例
     * @param xOff X 偏移量
     * @param yOff Y 偏移量
     * @return Rect
     */
    fun getRectInWindow(view: View, xOff: Int, yOff: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val context = view.context
        val screenWidth = getScreenWidth(context)
        val screenHeight = getScreenHeight(view.context)
        // 将坐标折算到单屏范围内
        var startX = location[0] % screenWidth
        var startY = location[1] % screenHeight
        // A negative remainder is lifted back into range, so x -200 becomes 880.
        if (startX < 0) startX += screenWidth
        if (startY < 0) startY += screenHeight
        // Uses measured size, so an unmeasured view gives a rect with zero width and height.
        val rect =
            Rect(
                startX,
                startY,
                startX + view.measuredWidth,
                startY + view.measuredHeight
            )
        // Subtracting the offsets moves the rect left by xOff and up by yOff.
        rect.offset(-xOff, -yOff)
        return rect
    }

    /**
     * inflateItem
     * 渲染一项 PopupViewFactory
     *
     * @param inflater LayoutInflater工具
     * @param rowInfo PopupViewFactory对象
     * @return 返回获取到的View视图
     */
    fun inflateItem(inflater: LayoutInflater, rowInfo: PopupViewFactory?): View? {
        // A null factory yields null without inflating anything.
        if (rowInfo == null) return null
        val view = rowInfo!!.createView(inflater)
        // Both -2 values mean WRAP_CONTENT, and the factory's offsets and preferred sizes are
        // copied in.
        val p = LayoutParams(-2, -2)
        p.setHorizontalOffset(rowInfo!!.horizontalOffset)
        p.setPreferredWidth(rowInfo!!.preferredWidth)
        p.setVerticalOffset(rowInfo!!.verticalOffset)
        p.setPreferredHeight(rowInfo!!.preferredHeight)
        // Replaces any layout params the created view already had.
        view!!.setLayoutParams(p)
        return view
    }
}
