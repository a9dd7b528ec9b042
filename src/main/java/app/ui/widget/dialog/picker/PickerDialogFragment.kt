/*
 * Shows a rounded white dialog, 312 dp wide, with two clickable text views and an ad slot. Each
 * text view records a tracking event, sets a negative or positive result and closes the dialog.
 * Either click sets actionTaken, which onDismiss reads so that a separate event is tracked only
 * when the dialog closes some other way. onCreateView must run before onActivityCreated, because
 * the listeners and the ad host read binding.
 */
package app.ui.widget.dialog.picker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.base.ui.widget.drawable.shape.rounded.RoundedDrawable
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.host.impl.createHostFromGroup
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.EventDispatcher
import app.binder.layouts.main.databinding.ListItemBinding
import util.ui.dimension.dp

class PickerDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemBinding
    /**
     * Stays false unless one of the two listeners runs before dismissal.
     */
    private var actionTaken = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListItemBinding {
        return ListItemBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun getLayoutWidth(): Int {
        // With no attached context the raw 312 is returned unscaled, so it is read as pixels
        // rather than dp.
        val ctx = context ?: return 312
        return ctx.dp(312)
    }

    override fun createBackgroundDrawable(): Drawable {
        // The 12 dp corner radius is set only when a context is attached.
        return RoundedDrawable(context, Color.WHITE).also { dr ->
            context?.let { ctx ->
                dr.setCornerRadius(ctx.dp(12))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 1))

        // 标题点击
        binding.titleText.setOnClickListener(View.OnClickListener {
            // Set before dismissing so that onDismiss, which runs during the dismiss, skips its
            // fallback event.
            actionTaken = true
            EventDispatcher.trackView(StringDecryptor.decrypt(byteArrayOf(), 108))

            // The title maps to BUTTON_NEGATIVE and the subtitle to BUTTON_POSITIVE.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            // This variant still dismisses after the host's state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        })

        // 副标题点击
        binding.subtitleText.setOnClickListener(View.OnClickListener {
            actionTaken = true
            EventDispatcher.trackView(StringDecryptor.decrypt(byteArrayOf(), 88))

            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        })

        // 加载广告
        AdCacheManager.instance().requestAd(
            StringDecoder.decode(byteArrayOf(), 95),
            createHostFromGroup(binding.frameContainer),
            this,
            callback = ResultCallback
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal not started by the two listeners, such as a back press, takes this branch.
        if (!actionTaken) {
            EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 3))
        }
    }

    override fun getLayoutHeight(): Int {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        return -2
    }

    /**
     * One shared singleton that ignores every ad result, for all dialog instances.
     */
    object ResultCallback : Consumer<TypedValue2<TreeNode>> {
        override fun accept(result: TypedValue2<TreeNode>) {
        }
    }

    companion object {
        // 类加载时预先解密
        init {
            // Runs once, when the class is first initialized. The result is discarded.
            StringDecryptor.decrypt(byteArrayOf(), 50)
        }
    }
}
