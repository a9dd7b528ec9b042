package app.effects

import android.content.Context

/**
 * The scratch-card page calls [load] after each card and dialog (its loadBanner step) to get its
 * next ad ready. Which ad that is, is named only by a hidden string that neither the page nor
 * anything it calls passes here, so there is nothing to request: the job stops at this call.
 */
object BannerLoader {

    @Suppress("UNUSED_PARAMETER")
    fun load(context: Context) {
    }
}
