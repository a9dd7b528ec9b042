/*
 * Adapts an Activity to OverlayHost, placing overlays in its content view and remembering the last
 * shown tag.
 */
package app.core.ui.view.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.nativead.overlay.OverlayHost

class ActivityHost(private val activity: Activity) : OverlayHost {
    private var t: Any? = null
    override fun getActivity(): Activity = activity
    override fun getParent(): ViewGroup? {
        val view = activity.findViewById<View>(android.R.id.content)
        return view as? ViewGroup
    }
    override fun close() {}
    /**
     * True only for the tag passed to the latest show call, and false before any show.
     */
    override fun canShow(tag: Any): Boolean = t == tag
    override fun show(tag: Any) { t = tag }
}
