/*
 * Lets onboarding continue depending on a cached ad. With nothing cached, it starts a preload and
 * lets the flow go on at once. Otherwise it shows the ad in the activity and resumes the flow from
 * the view's result callback. On both paths the Consumer<Boolean> receives true, but on the second
 * path only after a terminal action.
 */
package app.splash3

import androidx.fragment.app.FragmentActivity
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.config4.PermissionRequester
import app.core.ui.gate.base.ConsentGate
import app.crypto.strings.StringDecoder
import app.db.function.Consumer

class OnboardingGate : ConsentGate() {
    fun ensureConsent(activity: FragmentActivity, callback: Consumer<Boolean>) {
        val key: String = StringDecoder.decryptString(byteArrayOf(), 124)
        if (!AdCacheManager.instance.hasCachedAd(key)) {
            AdCacheManager.instance.preloadAd(key)
            callback.accept(true)
        } else {
            val consumer: Consumer<TypedValue2<TreeNode>> = GateCallback<Any>(callback)
            AdCacheManager.instance.createActivityView(key, activity, activity, consumer)
        }
    }

    private class GateCallback<T>(private val callback: Consumer<Boolean>) : Consumer<TypedValue2<TreeNode>> {
        override fun accept(result: TypedValue2<TreeNode>) {
            PermissionRequester.logger.log(StringDecoder.decryptString(byteArrayOf(), 84) + result)
            // Only FAILED, SKIPPED and CLOSE release the caller; every other action is only
            // logged, and the caller keeps waiting.
            when (result.type()) {
                DialogAction.FAILED,
                DialogAction.SKIPPED,
                DialogAction.CLOSE
                -> {
                    callback.accept(true)
                    return
                }

                else -> {
                    return
                }
            }
        }
    }
}
