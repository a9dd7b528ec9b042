package ad.cache

import ads.nativeview.cache.AdBridge
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.ad.timeout.TimeoutCallback
import app.ads.cache.ConfigBuilder
import app.ads.cache.RouteResolver
import app.ads.nativead.overlay.OverlayHost
import app.ads.nativead.overlay.OverlayListener
import app.ads.nativead.view.ViewFactory
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.db.function.Consumer
import app.core.ui.view.page.TypedValue2 as PageResult

/**
 * The ad cache behind [app.ads.core.service.cache.AdCacheManager]: a slot name is looked up in the
 * ad config; a preload posts a [Channel] for it, the count is what [AdCache] holds for it, and a
 * request shows a cached ad in its host through an [AdSession].
 */
class AdResolver : RouteResolver {

    override fun matches(route: String, view: Consumer<PageResult<TreeNode>>): Boolean {
        val node = TreeNode(route)
        val slot = ConfigBuilder.getInstance().findEntry(route)
        if (slot == null) {
            view.accept(PageResult(node, DialogAction.FAILED, ""))
            return false
        }
        if (AdCache.shared.hasCachedAds(slot)) return true
        Channel(node, slot) { result -> view.accept(PageResult(node, result.type, result.key)) }.release()
        return true
    }

    override fun resolve(route: TreeNode, host: OverlayHost, view: Consumer<PageResult<TreeNode>>): OverlayListener? {
        val slot = ConfigBuilder.getInstance().findEntry(route.name)
        if (slot == null) {
            view.accept(PageResult(route, DialogAction.FAILED, ""))
            return null
        }
        val session = AdSession(route, slot, view)
        session.start(host, route.parent)
        return session
    }

    override fun priorityOf(route: String): Int {
        val slot = ConfigBuilder.getInstance().findEntry(route) ?: return 0
        return AdCache.shared.countAll(slot)
    }
}

/**
 * One request shown in one host: takes the slot's cached ad (or starts a preload and fails when
 * there is none), shows it, and tells the caller each step the ad reports.
 */
class AdSession(
    private val request: TreeNode,
    private val slot: TypedValue2,
    private val callback: Consumer<PageResult<TreeNode>>,
) : TimeoutCallback(slot.name), OverlayListener {
    private val bridge = AdBridge()
    private var ad: NativeAdViewCache? = null

    override fun setCurrentState(s: ConnectionState, reason: String) {
        super.setCurrentState(s, reason)
        val action = s.toAction() ?: return
        callback.accept(PageResult(request, action, reason))
    }

    fun start(host: OverlayHost, factory: ViewFactory?): Boolean {
        bridge.attachAdView(host)
        val cached = AdCache.shared.obtainAd(slot)
        if (cached == null) {
            AdCache.shared.loadAd(slot.value)?.release()
            setCurrentState(ConnectionState.FAILED, "")
            return false
        }
        cached.markInUse(true)
        ad = cached
        val shown = cached.showAd(request.name, bridge, factory, null, this)
        setCurrentState(if (shown) ConnectionState.LOADED else ConnectionState.FAILED, "")
        return shown
    }

    override fun onShow(host: OverlayHost, factory: ViewFactory?): Boolean = start(host, factory)

    override fun onReplace(host: OverlayHost, oldFactory: ViewFactory?, newFactory: ViewFactory?): Boolean {
        close()
        return start(host, newFactory)
    }

    override fun close() {
        cancelTimer()
        bridge.closeAdView()
        ad?.let {
            AdCache.shared.removeFromCache(slot.value, it)
            it.release()
        }
        ad = null
    }
}
