/*
 * A base dialog fragment that builds its view from a ViewBinding that each subclass supplies. The
 * dialog cannot be dismissed by the back key or by an outside touch, has a transparent background
 * and a 0.8 dim, and is shown only when both RangeController and FeatureFlags report enabled.
 * onCreateView first locks the dialog and then stores the binding, which subclasses read through
 * getBinding().
 */
package app.ui.countdown

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment as BaseAppDialogFragment
import app.common.base.ui.res.style.DialogStyles
import app.feature.flags.FeatureFlags
import app.progress.control.RangeController

abstract class BaseDialogFragment<T : ViewBinding> : BaseAppDialogFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     * The JvmName keeps this getter's JVM name from clashing with getBinding().
     */
    @get:JvmName("bindingOrThrow") protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The dialog is configured before the binding is inflated, and the dialog? calls skip this
        // step when no dialog exists yet.
        configureDialog()
        binding = createBinding(inflater, container)
        return binding
    }

    override fun getDialogTheme(): Int {
        return DialogStyles.themeResId()
    }

    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    fun getBinding(): T = binding

    override fun getDialogStyle() = DialogStyles.styleResId()
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Both checks must be true, so if either one is disabled, show() does nothing.
     */
    fun canShow(): Boolean {
        val b = RangeController.get().isEnabled() && FeatureFlags.isEnabled()
        return b
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The attributes are changed on a copy and then assigned back, because the window applies
        // the new dim only when attributes are set again.
        val params = window?.attributes
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When showing is not allowed, the method returns silently, with no fragment transaction
        // and no callback.
        if (!canShow()) {
            return
        }
        super.show(manager, tag)
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true for KEYCODE_BACK, for both down and up events, which consumes the key so
         * back cannot close the dialog. Every other key returns false and is passed on.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 关闭返回键即可
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object {
    }
}
