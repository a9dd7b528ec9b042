/*
 * Shows the WallpaperAdSettingSuccessDialogBinding layout in a dialog that ignores cancel, outside
 * touches and the back key, so tapping adLogoIv is the way it closes. After the activity is
 * created it starts the Lottie animation on adLottieView and asks AdLoader to load into
 * containerLayout through a DialogViewHolder. It also wires adLogoIv to dispatch a signal, set
 * result -2 and dismiss.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.binding.layout.WallpaperAdSettingSuccessDialogBinding
import app.ads.callback.AdLoader
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import app.base.dialog.BaseDialogFragment
import app.ui.binding.DialogViewHolder

class ExitConfirmDialogFragment:BaseDialogFragment() {

    /**
     * Assigned in onCreateView, and both loadContent and onActivityCreated read it, so they must
     * run after inflation or the lateinit access throws.
     */
    private lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    private fun setupDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): WallpaperAdSettingSuccessDialogBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    private fun loadContent() {
        AdLoader.loadAd(StringDecryptor.decode(byteArrayOf(), 35), binding.containerLayout, this, DialogViewHolder()) { state ->
            // The load state is only inspected; no branch acts on it.
            state.ordinal
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDialog()
        binding.adLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 99))
        binding.adLottieView.playAnimation()
        loadContent()
        binding.adLogoIv.setOnClickListener {
            EventDispatcher.dispatchSignal24()
            setResult(-2)
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where a plain dismiss would throw an IllegalStateException.
            dismissAllowingStateLoss()
        }
    }

}
