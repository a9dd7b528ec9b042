/*
 * Loads the native ad with the given id into the container, drawn through the supplied view
 * factory. The load is tied to the lifecycle owner, and outcomes reach the lambda as DialogAction
 * values.
 */
package app.changebg.binding

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.core.ui.view.page.dialog.model.DialogAction
import app.ads.nativead.view.ViewFactory
import app.ads.callback.AdLoader

object WallpaperDispatcher {
    fun launchDetail(nativeContainer: ViewGroup, nativeSmallCardId: String, nativeViewFactory: ViewFactory, lifecycleOwner: LifecycleOwner){
        // Each call starts a new load into the same container.
        AdLoader.loadAdWithClick(nativeSmallCardId,
            nativeContainer,
            lifecycleOwner,
            nativeViewFactory) { action ->
            when (action) {
                DialogAction.CLICK_EXIT -> {
                }
                DialogAction.ADS_FAILED -> {
                }
                DialogAction.CLICK_BACK -> {
                }
                else -> {}
            }
        }
    }
}
