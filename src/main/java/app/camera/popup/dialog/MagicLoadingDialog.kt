/*
 * Shows a short message beside a Lottie animation on a rounded, translucent dark panel, and closes
 * itself when the animation finishes. newInstance puts the text and the animateIn flag into the
 * fragment arguments. onCreateView inflates the binding. onActivityCreated then reads those
 * arguments, fills the text, picks one of two animations by the flag and starts it. onStart clears
 * the background dimming, and getHeight makes the window wrap its content.
 */
package app.camera.popup.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.ui.widget.drawable.shape.rounded.RoundedDrawable as CornerBackgroundDrawable
import app.base.dialog.BaseDialogFragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ui.binding2.ToastDialogBinding
import common.util.display.DensityUtils

class MagicLoadingDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; the fragment lifecycle runs that before onActivityCreated, which
     * dereferences it.
     */
    private lateinit var binding: ToastDialogBinding
    /**
     * Defaults stay in effect when no arguments are set: empty text, and the animateIn branch.
     */
    private var text = ""
    private var animateIn = true
    companion object Factory {
        // Argument keys, resolved when the class is loaded.
        private val key: String = StringDecryptor.decrypt(byteArrayOf(), 157)
        private val animateInKey: String = StringDecoder.decode(byteArrayOf(), 170)
        /**
         * Values go through the arguments Bundle so the framework restores them if the fragment is
         * recreated.
         */
        fun newInstance(text: String, animateIn: Boolean): MagicLoadingDialog {
            val args = Bundle()
            args.putString(StringDecryptor.decrypt(byteArrayOf(), 159), text)
            args.putBoolean(StringDecryptor.decrypt(byteArrayOf(), 152), animateIn)
            val dialog = MagicLoadingDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = ToastDialogBinding.bind(inflater, container, false)
        return binding
    }

    /**
     * ARGB 0xCC222222 is dark gray at alpha 204 of 255, about 80% opaque; the 12dp radius is
     * converted to pixels and applied only when the fragment has a context.
     */
    override fun getBackground(): Drawable = CornerBackgroundDrawable(context, 0xCC222222.toInt()).apply {
        this@MagicLoadingDialog.context?.let { setCornerRadius(DensityUtils.dp2px(it, 12)) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments, text and animateIn keep their field defaults.
        arguments?.run {
            text = getString(StringDecryptor.decrypt(byteArrayOf(), 80), "")
            animateIn = getBoolean(StringDecoder.decode(byteArrayOf(), 148), true)
        }
        binding.toastText.text = text
        // Exactly one of the two assets is loaded: false takes this branch, true the else branch.
        if (!animateIn) {
            binding.lottieView.setAnimation(StringDecryptor.decrypt(byteArrayOf(), 98))
        } else {
            binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 177))
        }
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // This is the dialog's only self-dismissal; the state-loss variant avoids an
                // exception if state was already saved.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // The attributes are copied, edited and assigned back so the window applies them; zero dim
        // leaves the screen behind untouched, and a missing dialog makes this a no-op.
        val win = dialog?.window
        val lp = win?.attributes
        lp?.dimAmount = 0F
        win?.attributes = lp
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
