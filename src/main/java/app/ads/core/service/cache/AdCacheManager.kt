/*
 * A single shared instance passes ad requests to a backing resolver held in cache, and reports a
 * FAILED result itself when none is set. The public helpers build a TreeNode request from a name,
 * owner and optional factory, wrap an Activity or ViewGroup in a host, and all lead into resolve.
 * Results that resolve gets from the backing resolver go to the caller's callback first and then
 * to each listener in the default config's factories. matches and priorityOf also forward to
 * cache, and each of the three logs its input first.
 */
package app.ads.core.service.cache

import android.app.Activity
import android.view.ViewGroup
import app.ads.core.base.AdCacheBase
import app.db.function.Consumer
import app.core.ui.view.host.impl.ActivityHost
import app.core.ui.view.host.impl.ViewGroupHost
import app.ads.nativead.overlay.OverlayHost
import app.ads.nativead.overlay.OverlayListener
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.ads.nativead.view.ViewFactory
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.LifecycleOwner
import app.ads.cache.ConfigBuilder
import app.ads.cache.DefaultNameSource
import app.ads.cache.RouteResolver

class AdCacheManager private constructor() : AdCacheBase<RouteResolver>(), RouteResolver {
    /**
     * When cache is null, the FAILED result reaches only this callback; registered listeners hear
     * nothing, because notifyListeners is not called on that path.
     */
    override fun resolve(request: TreeNode, host: OverlayHost, callback: Consumer<TypedValue2<TreeNode>>): OverlayListener? {
        DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 77) + request)
        val ad = cache
        // No backing cache yet: report the failure to the caller
        if (ad == null) {
            val result = TypedValue2(request, DialogAction.FAILED, StringDecoder.decode(byteArrayOf(), 250))
            callback.accept(result)
            return null
        }
        // The wrapping lambda sends each result from the backing resolver through notifyListeners,
        // so the caller hears it before the shared listeners do.
        return ad.resolve(request, host) { result -> notifyListeners(callback, result) }
    }

    /**
     * Unlike resolve, the callback is passed through unwrapped, so shared listeners never hear
     * these results; with no cache the request is TreeNode(s) and false is returned.
     */
    override fun matches(s: String, callback: Consumer<TypedValue2<TreeNode>>): Boolean {
        DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 107) + s)
        val ad = cache
        return ad?.matches(s, callback) ?: run {
            val result = TypedValue2(TreeNode(s), DialogAction.FAILED, StringDecoder.decode(byteArrayOf(), 235))
            callback.accept(result)
            false
        }
    }

    /**
     * Returns 0 when no cache is set, which hasCachedAd reads as not cached.
     */
    override fun priorityOf(s: String): Int {
        DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 29), StringDecryptor.decrypt(byteArrayOf(), 210) + s)
        val ad = cache
        return ad?.priorityOf(s) ?: 0
    }

    companion object {
        /**
         * lazy builds the instance once on first access, and apply sets cache before the instance
         * is handed out.
         */
        val instance: AdCacheManager by lazy { AdCacheManager().apply { cache = ad.cache.AdResolver() } }

        fun get(): AdCacheManager = instance

        fun instance(): AdCacheManager = instance

        /**
         * The val instance already compiles to a JVM getter named getInstance, so this function
         * needs another JVM name to avoid a signature clash.
         */
        @JvmName("obtainInstance")
        fun getInstance(): AdCacheManager = instance

        fun logEvent(result: TypedValue2<TreeNode>) {
            DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 33), StringDecryptor.decrypt(byteArrayOf(), 39) + result)
        }

        // Forwards the result to the caller and then to every registered listener
        fun notifyListeners(
            callback: Consumer<TypedValue2<TreeNode>>,
            result: TypedValue2<TreeNode>,
        ) {
            callback.accept(result)
            // The factories list is read again on every call, so listeners added later through
            // addCallback hear later results.
            for (listener in ConfigBuilder.DEFAULT_CONFIG.get().factories) {
                listener.accept(result)
            }
        }
    }

    /**
     * With the defaults, requestAd("x", host, callback = cb) resolves a TreeNode with depth 320
     * and count 0.
     */
    fun requestAd(
        s: String,
        host: OverlayHost,
        owner: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        depthValue: Int = 320,
        countValue: Int = 0,
        callback: Consumer<TypedValue2<TreeNode>>,
    ): OverlayListener? {
        val request = TreeNode(s, owner, factory).apply {
            depth = depthValue
            count = countValue
        }
        return resolve(request, host, callback)
    }

    /**
     * A priority of 0 or below, including the no-cache case, gives false.
     */
    fun hasCachedAd(s: String): Boolean = priorityOf(s) > 0

    /** Adds a listener that hears every ad result (see [notifyListeners]). */
    fun addCallback(callback: Consumer<TypedValue2<TreeNode>>) {
        ConfigBuilder.DEFAULT_CONFIG.get().addFactory(callback)
    }

    /**
     * Unlike requestAd, this sets neither depth nor count, leaving the TreeNode values as
     * constructed.
     */
    fun createActivityView(s: String, activity: Activity, owner: LifecycleOwner, callback: Consumer<TypedValue2<TreeNode>>): OverlayListener? =
        resolve(TreeNode(s, owner), ActivityHost(activity), callback)

    fun createView(s: String, group: ViewGroup, owner: LifecycleOwner, callback: Consumer<TypedValue2<TreeNode>>): OverlayListener? =
        resolve(TreeNode(s, owner), ViewGroupHost(group), callback)

    /** Shows the ad of [s] in [host], rendered by [factory]; [onEvent] hears its events. */
    fun createView(s: String, host: OverlayHost, owner: LifecycleOwner, factory: ViewFactory, onEvent: Consumer<TypedValue2<TreeNode>>): OverlayListener? =
        requestAd(s, host, owner, factory, callback = onEvent)

    /** Shows the full-screen ad of [s] over [activity] (as [createActivityView]). */
    fun showAd(s: String, activity: Activity, owner: LifecycleOwner, callback: Consumer<TypedValue2<TreeNode>>): OverlayListener? =
        createActivityView(s, activity, owner, callback)

    /**
     * Results are only logged; the return value is the one from matches, so it is false when no
     * cache is set.
     */
    fun preloadAd(s: String): Boolean = matches(s) { result -> logEvent(result) }

    /**
     * onRequest runs before resolve, so the caller can change the request before it is resolved.
     */
    fun createRequest(s: String, host: OverlayHost, owner: LifecycleOwner, onRequest: Consumer<TreeNode>, callback: Consumer<TypedValue2<TreeNode>>): OverlayListener? {
        val request = TreeNode(s, owner)
        onRequest.accept(request)
        return resolve(request, host, callback)
    }
}
