/*
 * Shows an image-info layout in a PopupWindow that dismisses itself when the user touches outside
 * it. Construction inflates the layout and then hands it to setupContent, which makes it the
 * content view, sets a background and makes the window outside-touchable and focusable. A touch
 * interceptor watches for outside touches and closes the window without consuming any event.
 */
package app.wallpaper.ui.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import wallpaper.databinding.LayoutIds

// 图片信息弹窗类，继承自 PopupWindow，用于显示图片信息
public class ImageInfoPopup(
    // 上下文对象，用于创建弹窗和获取资源
    val context: Context
) : PopupWindow(context) {

    /**
     * Runs after the PopupWindow superclass constructor, so the content view and the window flags
     * are set before any show call.
     */
    init {
        // 初始化弹窗内容
        inflateContent()
    }

    // 加载弹窗布局
    fun inflateContent() {
        // 使用 LayoutInflater 加载弹窗布局
        val contentView = LayoutInflater.from(context)
            .inflate(LayoutIds.wallpaper_popup_window_img_info, null)
        // The layout is inflated with a null parent, so its root gets no parent layout params;
        // setupContent then installs it as the popup's content.
        setupContent(contentView)
    }


    // 初始化弹窗内容
    fun setupContent(
        // 弹窗的根布局
        content: View
    ) {
        // 设置弹窗内容视图
        contentView = content
        // 设置背景为透明色
        setBackgroundDrawable(ColorDrawable())
        // 允许点击弹窗外部关闭弹窗
        isOutsideTouchable = true
        // 允许获得焦点
        isFocusable = true

        // 设置触摸拦截监听器，用于处理点击弹窗外部的事件
        setTouchInterceptor(object : View.OnTouchListener {
            // The interceptor receives touch events dispatched to the popup window before its
            // content views handle them.
            override fun onTouch(
                // 触摸的视图
                v: View?,
                // 触摸事件
                event: MotionEvent
            ): Boolean {
                // Because isOutsideTouchable is true, touches beyond the window arrive as
                // ACTION_OUTSIDE; such a touch logs a message and then dismisses the popup.
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    // 输出日志
                    Log.i(
                        StringDecoder.decryptString(byteArrayOf(),30),
                        StringDecryptor.decryptString(byteArrayOf(), 105)
                    )
                    // 点击弹窗外部时关闭弹窗
                    dismiss()
                }
                // Returning false leaves every event unconsumed, including the outside one, so
                // normal dispatch continues after the check.
                return false
            }
        })
    }



}
