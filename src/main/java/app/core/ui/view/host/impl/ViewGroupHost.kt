/*
 * Adapts a plain ViewGroup to OverlayHost with no Activity; closing empties the group, and the
 * last shown tag decides canShow.
 */
package app.core.ui.view.host.impl

import android.app.Activity
import android.view.ViewGroup
import app.ads.nativead.overlay.OverlayHost
import app.crypto.strings.StringDecryptor

class ViewGroupHost(private val group: ViewGroup) : OverlayHost {
    private var t: Any? = null
    override fun getParent(): ViewGroup? = group
    override fun getActivity(): Activity? = null
    /**
     * Removes every child of the group, not only overlays.
     */
    override fun close() { group.removeAllViews() }
    override fun canShow(tag: Any): Boolean = t == tag
    override fun show(tag: Any) { t = tag }
    companion object { init { StringDecryptor.xorDecode(byteArrayOf(), 13) } }
}
