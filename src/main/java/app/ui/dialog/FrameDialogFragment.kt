/*
 * Shows a dialog with a transparent window background that displays a cached ad in its container
 * or, when no ad is cached, logs an error, asks the cache to preload one and closes itself.
 * onActivityCreated drives the flow: it first blocks closing by back key or outside tap, then
 * chooses the show or preload path, and finally makes the ad image view close the dialog with
 * result -2.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.ads.callback.AdLoader
import app.ui.binding.ItemBindingHolder as AdShowCallback
import app.events.dispatch.AppAnalytics
import app.ad.binding.layout.CameraHomeAdDialogBinding
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.page.dialog.model.DialogAction as AdLoadStatus
import app.navigation.AppLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class FrameDialogFragment : BaseDialogFragment() {

    /**
     * Emptied through clearCachedViews when the view is destroyed.
     */
    var cachedViews: HashMap<*, *>? = null
    /**
     * Set in onCreateView, so showBanner and onActivityCreated must run after view creation or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraHomeAdDialogBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): CameraHomeAdDialogBinding {
        binding = CameraHomeAdDialogBinding.inflate(layoutInflater, viewGroup, false)
        return binding
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun createBackgroundDrawable(): Drawable {
        // Alpha zero hides the dialog window background, so only the inflated layout is drawn.
        return ColorDrawable(0x00000000)
    }

    /**
     * The dialog is null before it is created, and each of these calls then does nothing, so this
     * runs from onActivityCreated.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val listener = FrameBackKeyListener()
        dialog?.setOnKeyListener(listener)
    }

    fun showBanner() {
        // Loads into binding.containerLayout with this fragment passed along, and the status
        // callback takes no action for FAILED, SUCCESS or any other value.
        AdLoader.instance.loadAd(
            StringDecryptor.decode(byteArrayOf(), 206), binding.containerLayout, this, AdShowCallback()
        ) {
            when (it) {
                AdLoadStatus.FAILED -> {
                }

                AdLoadStatus.SUCCESS -> {
                }

                else -> {
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        // The banner is shown only when the cache reports an ad under the decoded key, and
        // otherwise the dialog closes straight away.
        if (AdCacheManager.instance().hasCachedAd(StringDecoder.decode(byteArrayOf(), 222))) {
            showBanner()
        } else {
            AppLogger.instance.logError(
                StringDecryptor.decode(byteArrayOf(), 161),
                StringDecoder.decode(byteArrayOf(), 65)
            )

            // Preloading lets a later showing find an ad, and dismissAllowingStateLoss avoids an
            // exception if state has already been saved.
            AdCacheManager.instance().preloadAd(StringDecoder.decode(byteArrayOf(), 172))

            dismissAllowingStateLoss()
        }

        // This is registered on both paths, including after the dismiss above.
        binding.adImageView.setOnClickListener {
            AppAnalytics.trackAdDialogClose()

            // The value -2 marks a close through the ad image, unlike Activity.RESULT_OK and -3
            // used by the tips dialog.
            this@FrameDialogFragment.setResult(-2)

            dismissAllowingStateLoss()
        }
    }

    // Consumes the back key so the dialog cannot be closed with it.
    class FrameBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached view entries are dropped after the base class has torn down the view.
        clearCachedViews()
    }
}
