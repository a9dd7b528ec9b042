/*
 * Shows a popup that cannot be cancelled and offers a format other than the one named by a key in
 * its arguments. onActivityCreated maps that key to a CoverFormat, falling back to TN, then draws
 * a random ordinal from 0 to 3 that excludes it. It fills the image, title and body for that
 * ordinal. The caller gets the drawn ordinal through setResult on confirm, or -2 when the guide
 * image is tapped, and both paths then dismiss.
 */
package app.camera.popup.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.binding.CoverFormat
import app.base.dialog.BaseDialogFragment
import app.camera.dispatch.log.AppLogger
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.AppAnalytics
import app.magic.ui.R
import app.ui.binding2.NewUserGuideDialogBinding

class CameraPopupDialog : BaseDialogFragment() {

    /**
     * Lateinit: assigned in onCreateView, which the lifecycle runs before onActivityCreated reads
     * it.
     */
    lateinit var binding: NewUserGuideDialogBinding

    /**
     * Stays empty when no arguments are set, which leads to the TN fallback below.
     */
    var popKey = ""

    /**
     * Leaves the two buttons as the only way out. The null-checked calls do nothing while dialog
     * is not yet created.
     */
    fun applyDialogRules() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 182)
        }

        /**
         * Stores key as a string argument so it survives fragment recreation.
         */
        fun getInstance(key: String): CameraPopupDialog {
            val args = Bundle().apply {
                putString(StringDecryptor.decryptString(byteArrayOf(), 146), key)
            }
            return CameraPopupDialog().apply {
                arguments = args
            }
        }

        /**
         * The popup as the result page shows it when the face check fails ([title] and [subTitle]
         * are that page's message): it offers another effect than the session's current one.
         */
        fun newInstance(title: String, subTitle: String): CameraPopupDialog =
            getInstance(app.ad.binding.AppTracker.type.key)
    }

    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the width follows the content.
     */
    override fun getLayoutWidth(): Int {
        return -2
    }

    /**
     * Transparent so only the inflated layout is visible.
     */
    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): NewUserGuideDialogBinding {
        binding = NewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyDialogRules()
        arguments?.let {
            popKey = it.getString(StringDecoder.decode(byteArrayOf(), 112), "")
            AppLogger.getInstance().log(StringDecryptor.decryptString(byteArrayOf(), 248) + popKey)
        }

        // For example, an empty or unmatched popKey gives TN, so the draw below excludes TN's
        // ordinal.
        val formatType = try {
            CoverFormat.values().find { it.key == popKey } ?: CoverFormat.TN
        } catch (e: Exception) {
            CoverFormat.TN
        }

        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 94) + formatType.ordinal)

        // Pick a random popup type different from the one passed in
        val rng = listOf(0, 1, 2, 3).filter { it != formatType.ordinal }.random()
        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 71) + rng)
        // The branch for formatType is never reached. An rng that matches none of the four
        // ordinals keeps the layout's default image and texts.
        if (rng == CoverFormat.BL.ordinal) {
            binding.closeIcon.setImageResource(R.drawable.magic_camera_img_pop_bl)
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 44)
            binding.contentText.text = StringDecryptor.decryptString(byteArrayOf(), 89)
        } else if (rng == CoverFormat.TN.ordinal) {
            binding.closeIcon.setImageResource(R.drawable.magic_camera_img_pop_tn)
            binding.titleText.text = StringDecryptor.decryptString(byteArrayOf(), 210)
            binding.contentText.text = StringDecoder.decode(byteArrayOf(), 200)
        } else if (rng == CoverFormat.MHL.ordinal) {
            binding.closeIcon.setImageResource(R.drawable.magic_camera_img_pop_mhl)
            binding.titleText.text = StringDecryptor.decryptString(byteArrayOf(), 161)
            binding.contentText.text = StringDecryptor.decryptString(byteArrayOf(), 216)
        } else if (rng == CoverFormat.XBZH.ordinal) {
            binding.closeIcon.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 15)
            binding.contentText.text = StringDecryptor.decryptString(byteArrayOf(), 63)
        }

        // -2 cannot be confused with a drawn ordinal, which lies in 0 to 3.
        binding.guideImage.setOnClickListener {
            AppAnalytics.trackPopupClosed()
            this@CameraPopupDialog.setResult(-2)
            dismissAllowingStateLoss()
        }

        // Reports the ordinal of the format on screen. dismissAllowingStateLoss still dismisses
        // when called after state is saved.
        binding.confirmButton.setDebouncedClickAction {
            this@CameraPopupDialog.setResult(rng)
            dismissAllowingStateLoss()
        }
    }

}
