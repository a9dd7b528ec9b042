/*
 * Stores RouteParams in ServiceRegistry under a key, then opens a route through ARouter, either as
 * a navigation or as a Fragment returned to the caller. RouteParams also copies its fields onto a
 * toolbar fragment, a WebFragment or a PipeWebActivity.
 */
package app.web.browser2

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.router.builder.RouterBuilder
import com.core.base.lib.page.service.ServiceRegistry
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import pipe.web.PipeWebActivity

object Navigator {
    fun navigate(context: Context?, routeParams: RouteParams) {
        // The params are stored before the route is opened, under a different key than the one
        // getService uses.
        ServiceRegistry.instance().put(StringDecryptor.decode(ByteArray(0), 104), routeParams)
        // With a context, navigation goes through RouterBuilder's router and its baseContext. With
        // null, it falls back to the global ARouter instance and a different route string.
        if (context != null) {
            val router = RouterBuilder(context)
            val postcard: Postcard = router.router().build(StringDecoder.decode(ByteArray(0), 5))
            postcard.navigation(router.baseContext)
        } else {
            ARouter.getInstance().build(StringDecoder.decode(ByteArray(0), 47)).navigation()
        }
    }

    fun open(context: Context?, routeParams: RouteParams) = navigate(context, routeParams)

    /**
     * The cast throws if navigation returns null or something that is not a Fragment.
     */
    fun getService(context: Context?, routeParams: RouteParams): Fragment {
        ServiceRegistry.instance().put(StringDecryptor.decode(ByteArray(0), 232), routeParams)
        val r = ARouter.getInstance().build(StringDecoder.decode(ByteArray(0), 70))
            .navigation()
        return (r as Fragment)
    }

    /**
     * The same field maps differently per target: left becomes pageName or subtitle, right becomes
     * fallbackUrl or tag, and light becomes shouldAutoLoad or showToolbar.
     */
    data class RouteParams(
        var url: String,
        var title: String = "",
        var right: String = "",
        var left: String = "",
        var light: Boolean = false
    ) {
        fun applyGroup(webTitle: WebToolbarFragment) {
            webTitle.title = title
        }

        fun applyToBundle(pipeWebFragment: WebFragment) {
            pipeWebFragment.url = url
            pipeWebFragment.pageName = left
            pipeWebFragment.fallbackUrl = right
            pipeWebFragment.shouldAutoLoad = light
        }

        fun applyTo(activity: PipeWebActivity) {
            activity.url = url
            activity.title = title
            activity.subtitle = left
            activity.tag = right
            activity.showToolbar = light
        }
    }

    /**
     * Runs once, on first access to Navigator; the decoded results are discarded.
     */
    init {
        StringDecoder.decode(ByteArray(0), 181)
        StringDecoder.decode(ByteArray(0), 70)
    }
}
