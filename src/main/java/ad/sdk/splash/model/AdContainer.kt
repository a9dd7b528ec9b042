package ad.sdk.splash.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the vimedia ad SDK's ad container (not served by Maven Central): where an ad view is
 * placed, and the activity it belongs to.
 */
interface AdContainer {
    val parent: ViewGroup?

    fun addADView(view: View?, string: String?)

    fun getActivity(): Activity?
}
