/*
 * Routes page opens to AdActivity and passes its results back to callers. openPage and openPath
 * build an AdActivity.AdConfig from a path, openRoute narrows the caller's DialogAction consumer
 * through CallbackAdapter, and startRoute either refuses or starts the activity. Results from the
 * launched activity arrive in LoginCallback, which forwards them and clears loading on a PageHost
 * context after a DISMISS. The AdCacheManager cache decides whether an unguarded route may start.
 */
package app.router2

import android.content.Context
import app.ad.launch.AdActivity
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import app.db.function.Consumer
import app.ui.PageHost

object PageRouter {

    /**
     * Returns the object itself, so shared and PageRouter are the same instance.
     */
    val shared: PageRouter get() = this

    /** Opens a route path through ARouter from the application context, with no callback. */
    fun navigate(path: String) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation()
    }

    /**
     * Always passes true as guardCheck, so startRoute skips the cache check and launches the
     * activity.
     */
    fun openPage(context: Context, path: String, callback: Consumer<DialogAction>?): Boolean {
        return openPath(context, path, true, callback)
    }

    fun openPath(context: Context, path: String, guardCheck: Boolean, callback: Consumer<DialogAction>?): Boolean {
        return openRoute(context, AdActivity.AdConfig(path), guardCheck, callback)
    }

    fun openRoute(context: Context, adConfig: AdActivity.AdConfig, guardCheck: Boolean, callback: Consumer<DialogAction>?): Boolean {
        // The adapter hands the caller only the DialogAction type of each result.
        val wrapper = CallbackAdapter<Any>(callback)
        return startRoute(context, adConfig, guardCheck, wrapper)
    }

    fun isAccessGranted(adId: String): Boolean {
        return AdCacheManager.getInstance().hasCachedAd(adId)
    }

    /**
     * A non-null callback goes to AdCacheManager.matches with the key; with the default null, the
     * key is preloaded instead.
     */
    fun setPageCallback(key: String, callback: Consumer<TypedValue2<TreeNode>>? = null) {
        if (callback != null) {
            AdCacheManager.getInstance().matches(key, callback)
        } else {
            AdCacheManager.getInstance().preloadAd(key)
        }
    }

    fun startRoute(
        context: Context,
        adConfig: AdActivity.AdConfig,
        guardCheck: Boolean,
        callback: Consumer<TypedValue2<TreeNode>>?
    ): Boolean {
        // Without the guard flag, only a route whose ad is already cached may start.
        if (!guardCheck && !AdCacheManager.getInstance().hasCachedAd(adConfig.adId)) {
            // The refusal is reported as a SHOW result carrying a TreeNode for the ad id, and the
            // route then ends with false.
            callback?.accept(TypedValue2(
                TreeNode(adConfig.adId),
                DialogAction.SHOW,
                StringDecoder.decode(byteArrayOf(), 131)
            ))
            return false
        }

        AdActivity.launcher.startActivity(context, adConfig, LoginCallback(context, callback))
        return true
    }

    class LoginCallback(
        val context: Context,
        val callback: Consumer<TypedValue2<TreeNode>>?
    ) : Consumer<TypedValue2<TreeNode>> {

        override fun accept(result: TypedValue2<TreeNode>) {
            // Every result reaches the caller first; only DISMISS also acts on the context.
            callback?.accept(result)
            when (result.type) {
                DialogAction.DISMISS -> {
                    if (context is PageHost) {
                        (context as PageHost).setLoading(false)
                    }
                }
                else -> {}
            }
        }
    }

    private class CallbackAdapter<T>(private val callback: Consumer<DialogAction>?) : Consumer<TypedValue2<TreeNode>> {
        override fun accept(result: TypedValue2<TreeNode>) {
            callback?.accept(result.type)
        }
    }
}
