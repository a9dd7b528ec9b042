/*
 * Holds one attached OverlayHost and resolves the ad container, activity and lifecycle owner
 * through it. Until attachAdView is called, parent, context, manager and getActivity return null
 * and addADView throws. Each lookup prefers the host's own activity and falls back to the context
 * of the host's parent ViewGroup. closeAdView closes the host and detaches it, so later lookups
 * return null again.
 */
package ads.nativeview.cache

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads.activity.ContextHelper
import app.ads.nativead.overlay.OverlayHost
import ad.sdk.splash.model.AdContainer
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

// Places ad views into the parent group of the attached overlay host.
class AdBridge : AdContainer {
    /**
     * Only attachAdView and closeAdView change this, because the setter is private.
     */
    var adView : OverlayHost? = null
        private set

    /**
     * Null whenever context cannot be resolved; otherwise whatever
     * ContextHelper.getFragmentActivity returns for that context.
     */
    val manager: LifecycleOwner?
        get() {
            val context = context ?: return null
            return ContextHelper.getFragmentActivity(context)
        }

    val context: Context?
        get() {
            val adView = adView
            // When the host reports no activity, the parent group's view context is used, which
            // may not be an Activity.
            var activity: Context? = adView?.getActivity()
            if (activity == null) {
                val adView = adView
                val viewGroup = adView?.getParent()
                activity = viewGroup?.context
            }
            return activity
        }

    override val parent : ViewGroup?
        get() {
            return adView?.getParent()
        }

    override fun addADView(view: View?, string: String?) {
        // Both a null view and a missing parent throw, and each message ends with the passed
        // string followed by "]".
        view ?: throw Exception(StringDecryptor.decryptString(byteArrayOf(),29) + string+"]")
        val parent = parent ?: throw Exception(StringDecryptor.decryptString(byteArrayOf(), 76) + string+"]")
        // Clearing first leaves only the newest ad view in the container.
        parent.removeAllViews()
        parent.addView(view)
    }

    override fun getActivity() : Activity? {
        var activity = adView?.getActivity()
        if (activity == null) {
            // Unlike context, this fallback passes the parent's context through
            // ContextHelper.getActivity.
            activity = parent?.context?.let { ContextHelper?.getActivity(it) }
        }
        return activity
    }

    /** The attached overlay host ([adView]), as TrackedSession reads it. */
    val overlayHost: OverlayHost?
        get() = adView

    fun attachAdView(adView: OverlayHost) {
        this.adView = adView
    }

    fun closeAdView() {
        // The host is closed before the reference is cleared; with nothing attached this does
        // nothing.
        adView?.close()
        adView = null
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }
}
