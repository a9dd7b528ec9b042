/*
 * Builds and immediately shows anchored guide popups that turn focus changes into click callbacks
 * and report show and dismiss through optional consumers. Both builders use the same 8 dp offsets
 * and turn off outside touch. They differ in gravity, focusability and items: one image item, or
 * an image plus a cancel click item. An unrelated iterative Fibonacci helper sits alongside.
 */
package guide.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.DisplayUtil
import app.db.function.Consumer
import app.core.feature.dazibao.R
import app.quavilor.video.item.ImageClickItem
import app.quavilor.video.item.ImageItem
import app.crypto.strings.StringDecryptor
import app.ui.widget.popup.Popup
import popup.listener.FocusListener
import popup.listener.PopupLifecycleListener

object GuideDialogs {

    init {
        // 类加载时调用一次字符串解密
        StringDecryptor.decryptString(byteArrayOf(), 185)
    }

    // 引导弹窗：单个点击回调
    fun showGuide(
        context: FragmentActivity,
        anchor: View,
        onClickAction: View.OnClickListener?,
        onShow: Consumer<Boolean>?,
        onDismiss: Consumer<Boolean>?
    ): Popup {

        val popup = Popup.Builder().apply {
            setAnchorView(anchor)
            setGravity(0)
            setHorizontalOffset(DisplayUtil.dpToPx(8f))
            setVerticalOffset(DisplayUtil.dpToPx(8f))
            setOutsideTouchable(false)
            setFocusable(true)
            // Both lifecycle callbacks pass true every time, and a null consumer is simply
            // skipped, so either one can be omitted.
            setLifecycleListener(object : PopupLifecycleListener {
                override fun onShow() {
                    onShow?.accept(true)
                }

                override fun onDismiss() {
                    onDismiss?.accept(true)
                }
            })
            setFocusListener(object : FocusListener {
                override fun onFocusChange(view: View?, focused: Boolean): Boolean {
                    // Only gaining focus triggers the click action; losing focus does nothing, and
                    // the listener returns true in both cases.
                    if (focused) {
                        onClickAction?.onClick(view)
                    }
                    return true
                }
            })
            addItem(ImageItem(R.drawable.quavilor_img_guide_click_2))
        }.build(context)

        // Show is called before returning, and the same instance is handed back to the caller for
        // later control.
        popup.show(context)
        return popup
    }

    // 引导弹窗：左右点击回调及取消按钮
    fun showTwoButtonGuide(
        context: FragmentActivity,
        anchor: View,
        leftClickAction: View.OnClickListener?,
        rightClickAction: View.OnClickListener?,
        cancelClickAction: View.OnClickListener?,
        onShow: Consumer<Boolean>?,
        onDismiss: Consumer<Boolean>?
    ): Popup {

        val popup = Popup.Builder().apply {
            setAnchorView(anchor)
            setGravity(178)
            setHorizontalOffset(DisplayUtil.dpToPx(8f))
            setVerticalOffset(DisplayUtil.dpToPx(8f))
            setOutsideTouchable(false)
            // Unlike showGuide, this popup is not focusable.
            setFocusable(false)
            setLifecycleListener(object : PopupLifecycleListener {
                override fun onShow() {
                    onShow?.accept(true)
                }

                override fun onDismiss() {
                    onDismiss?.accept(true)
                }
            })
            setFocusListener(object : FocusListener {
                override fun onFocusChange(view: View?, focused: Boolean): Boolean {
                    // Focus gained runs the left action and focus lost runs the right one, and a
                    // null action is ignored. True is returned either way.
                    if (focused) {
                        leftClickAction?.onClick(view)
                    } else {
                        rightClickAction?.onClick(view)
                    }
                    return true
                }
            })
            addItem(ImageItem(R.drawable.quavilor_img_guide_click_1))
            // This is added after the image item, and cancelClickAction is passed through even
            // when null.
            addItem(ImageClickItem(cancelClickAction))
        }.build(context)

        popup.show(context)
        return popup
    }

    /**
     * Iterative: n below 2 returns n itself, negatives included. For n = 5, b steps through 1, 2,
     * 3, 5 as i goes from 2 to 5, giving 5. From n = 47 the sum exceeds the Int range and wraps.
     */
    fun fibonacci(n: Int): Int {
        if (n < 2) return n
        var a = 0
        var b = 1
        for (i in 2..n) {
            val c = a + b
            a = b
            b = c
        }
        return b
    }
}
