/*
 * Abstracts a host with an optional activity and parent view group that can check a payload, show
 * it and close.
 */
package app.ads.nativead.overlay

import android.app.Activity
import android.view.ViewGroup

interface OverlayHost {
    fun getActivity(): Activity?

    fun getParent(): ViewGroup?

    fun canShow(payload: Any): Boolean

    fun show(payload: Any)

    fun close()
}
