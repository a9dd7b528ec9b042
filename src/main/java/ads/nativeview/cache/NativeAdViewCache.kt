/*
 * Wraps one SDK native ad held in a cache slot and turns it into a PageInfo the host can render. A
 * request takes the ad through showAd, which either shows it directly or asks EventBus to load it,
 * depending on RequestUtils.handles for the slot. The first isEnabled call starts the ad's load,
 * updates its duration and removes this entry from AdCache.configuredAds. createAdView builds the
 * PageInfo once and keeps it behind a SoftReference until clearCache drops it. release clears that
 * state and then hands the ad back.
 */
package ads.nativeview.cache

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.cache.AdCache
import app.ad.timeout.TimeoutCallback
import app.ads.cache.DefaultNameSource
import app.ads.nativead.view.ViewFactory
import app.config.helper.RequestUtils
import app.core.ui.view.page.PageInfo
import app.core.ui.view.page.dialog.model.TypedValue2
import app.core.util.DensityUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger
import app.nativead.NativeAdData
import ad.sdk.splash.model.AdCache as AdParam
import ad.sdk.splash.model.EventBus
import ads.view.AdViewLoader
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import nativeui.binding.GalleryBinding
import androidx.lifecycle.LifecycleOwner

class NativeAdViewCache(
    private val typedValue: TypedValue2,
    val adParam: AdParam
) : AdViewLoader() {
    private val tag = StringDecoder.decryptString(byteArrayOf(), 87) + typedValue.name + "]"
    val adId = adParam.id

    val ecpm = adParam.ecpm
    /**
     * Held softly, so the page can be reclaimed under memory pressure; createAdView then rebuilds
     * it from the ad.
     */
    private var cachedPageRef: SoftReference<PageInfo>? = null

    /**
     * Flips to true at most once, in isEnabled; clearCache reads it to choose between closing the
     * ad and only unlocking it.
     */
    private val activated = AtomicBoolean(false)
    /**
     * A lock status of 1 means locked; setLocked writes 1 or 0.
     */
    val isLocked: Boolean
        get() = adParam.lockStatus == 1

    val isExposed: Boolean
        get() = adParam.isExposed

    /** Taken by a request: no other request gets it from the cache. */
    @Volatile
    var isUsed: Boolean = false
        private set

    /**
     * The setter of isUsed is private, so outside code changes the flag only through this method.
     */
    fun markInUse(used: Boolean) {
        isUsed = used
    }

    /** The SDK has closed or destroyed the ad: it can no longer be shown. */
    val isExpired: Boolean
        get() = adParam.destroyed || adParam.status == AdParam.STATUS_CLOSED

    /** The slot's key in the cache. */
    val key: String
        get() = typedValue.value

    /** Drops the view and hands the ad back to the SDK. */
    fun release() {
        // The view and callback binding are cleared before adParam.release runs.
        clearCache()
        adParam.release()
    }

    fun showAd(
        id: String,
        uiContext: AdBridge,
        successCallback: ViewFactory?,
        failureCallback: ViewFactory?,
        callbackHolder: TimeoutCallback
    ): Boolean {
        // The result picks the path: true shows the ad here, false hands loading to EventBus.
        val enabled = RequestUtils.handles(typedValue)
        AdLogger.TaggedLogger.info(
            DefaultNameSource,
            tag,
            StringDecryptor.decryptString(byteArrayOf(), 33) + enabled + StringDecoder.decryptString(byteArrayOf(), 151) + id
        )
        if (enabled) {
            // The holder is bound before showing so the ad's events reach this request; clearCache
            // unbinds it by binding null.
            EventBus.instance.bindCallback(adParam, callbackHolder)
            return show(id, uiContext, successCallback, failureCallback, callbackHolder)
        } else {
            EventBus.instance.requestLoad(id, adParam, uiContext, callbackHolder)
        }
        // The load path always reports true; only show can make this method return false.
        return true
    }

    private fun hasPositiveSize(params: ViewGroup.LayoutParams?): Boolean {
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) are negative, so only explicit pixel sizes pass.
        return params != null && params.width > 0 && params.height > 0
    }

    // Falls back to the children's layout params; if none is sized, the last child's are returned.
    private fun findSizedLayoutParams(view: View): ViewGroup.LayoutParams? {
        // Example: the view's params are 0x0 and its children have -1x-1 and 300x250, so the
        // second child's params are returned. A plain View or an empty group returns its own
        // params.
        var params = view.layoutParams
        if (hasPositiveSize(params)) return params
        if (view is ViewGroup) {
            val count = view.childCount
            var index = 0
            while (index < count) {
                index++
                params = view.getChildAt(index - 1).layoutParams
                if (hasPositiveSize(params)) return params
            }
        }
        return params
    }

    fun setLocked(locked: Boolean) {
        adParam.setLockStatus(if (locked) 1 else 0)
    }

    override fun isEnabled(): Boolean {
        // compareAndSet lets only one caller run this block per instance, even under concurrency;
        // every call still returns true.
        if (activated.compareAndSet(false, true)) {
            AdLogger.TaggedLogger.info(
                DefaultNameSource,
                tag,
                StringDecryptor.decryptString(byteArrayOf(), 195)
            )
            adParam.startLoad()
            adParam.updateDuration()
            // Removal uses typedValue.value, the same string that key exposes.
            AdCache.configuredAds.removeFromCache(typedValue.value, this)
        }
        return true
    }

    override fun clearCache() {
        super.clearCache()
        EventBus.instance.bindCallback(adParam, null)
        // Slots not handled by RequestUtils only lose the callback binding; their cached page is
        // kept.
        if (RequestUtils.handles(typedValue)) {
            cachedPageRef = null
            AdLogger.TaggedLogger.info(
                DefaultNameSource,
                tag,
                StringDecoder.decryptString(byteArrayOf(), 28) + activated.get()
            )
            // An activated ad is closed for good, while one never activated is only unlocked so it
            // can be reused.
            if (activated.get()) {
                adParam.close()
            } else {
                setLocked(false)
            }
        }
    }

    override val type: String get() {
        return typedValue.type
    }

    override fun createAdView(
        context: Context,
        id: String,
        lifecycleOwner: LifecycleOwner?,
        callbackHolder: TimeoutCallback?
    ): PageInfo {
        // A cached page is returned as is, without fetching the ad again or updating the position
        // name.
        val existing = cachedPageRef?.get()
        if (existing != null) return existing
        // Fails with an exception when EventBus has no native ad for this adParam.
        val item = EventBus.instance.getNativeAd(adParam)
            ?: throw Exception(StringDecryptor.decryptString(byteArrayOf(), 100))
        adParam.setPositionName(id)
        val pageInfo = buildPageInfo(context, item, lifecycleOwner, callbackHolder)
        cachedPageRef = SoftReference(pageInfo)
        return pageInfo
    }

    private fun buildPageInfo(
        ctx: Context,
        nativeAd: NativeAdData,
        lifecycleScope: LifecycleOwner?,
        callbackHolder: TimeoutCallback?
    ): PageInfo {
        val id = adParam.id
        val title = nativeAd.title ?: ""
        val body = nativeAd.desc ?: ""
        val cta = nativeAd.buttonText ?: StringDecryptor.decryptString(byteArrayOf(), 96)
        // The image is a random entry of imageList, else the icon URL, else empty; the icon in
        // turn falls back to that image.
        val imageUrl = nativeAd.imageList?.randomOrNull()
            ?: nativeAd.iconUrl ?: ""
        val iconUrl = nativeAd.iconUrl ?: imageUrl
        val logo = nativeAd.logoBitmap
        // Three known render types map to codes 1, 3 and 2; anything else gets 4, which later
        // takes its size from the view's layout params.
        val mediaType = when (nativeAd.renderType) {
            StringDecoder.decryptString(byteArrayOf(), 57) -> 1
            StringDecoder.decryptString(byteArrayOf(), 81) -> 3
            StringDecryptor.decryptString(byteArrayOf(), 16) -> 2
            else -> 4
        }
        // The SDK's own media view is preferred; otherwise GalleryBinding builds one from the
        // chosen image.
        val media = nativeAd.mediaView
            ?: run {
                AdLogger.TaggedLogger.info(
                    DefaultNameSource,
                    tag,
                    StringDecryptor.decryptString(byteArrayOf(), 85)
                )
                GalleryBinding.createFallbackView(
                    ctx,
                    imageUrl,
                    mediaType,
                    lifecycleScope
                )
            }

        val orientation = RequestUtils.methodOf(adParam)
        val rawOrientation = adParam.extraParams?.get(StringDecoder.decryptString(byteArrayOf(), 147)) ?: ""
        // A missing extra parameter is parsed as an empty string.
        val rule = RequestUtils.parseMethod(rawOrientation)
        AdLogger.TaggedLogger.info(
            DefaultNameSource,
            tag,
            StringDecoder.decryptString(byteArrayOf(), 167) + rawOrientation + StringDecoder.decryptString(
                byteArrayOf(),
                46
            ) + rule + StringDecoder.decryptString(byteArrayOf(), 68) + orientation
        )
        val sized = GalleryBinding.applyLayout(media, orientation, rule)
        val page = PageInfo(id, title, body, sized, mediaType, nativeAd.imageList, cta, iconUrl, logo)

        // Sizes arrive as dp strings; "320" becomes dpToPx(320f), and a missing or unparseable
        // value becomes 0f.
        var width = (adParam.params[StringDecryptor.decryptString(byteArrayOf(), 149)] as String?)?.toFloatOrNull() ?: 0f
        var height = (adParam.params[StringDecryptor.decryptString(byteArrayOf(), 135)] as String?)?.toFloatOrNull() ?: 0f

        val dp = DensityUtil
        // columns and position carry the pixel width and height of the ad.
        page.columns = dp.dpToPx(width)
        page.position = dp.dpToPx(height)

        AdLogger.TaggedLogger.info(
            DefaultNameSource, tag,
            StringDecryptor.decryptString(byteArrayOf(), 171) + mediaType + StringDecryptor.decryptString(
                byteArrayOf(),
                238
            ) + width + StringDecoder.decryptString(byteArrayOf(), 71) + height
        )

        // For code 4, layout params of the sized view replace the dp sizes whenever any params are
        // found, even when their values are not positive.
        if (mediaType == 4) {
            findSizedLayoutParams(sized)?.let {
                AdLogger.TaggedLogger.info(
                    DefaultNameSource,
                    tag,
                    StringDecryptor.decryptString(byteArrayOf(), 76) + it.width + StringDecoder.decryptString(
                        byteArrayOf(),
                        178
                    ) + it.height
                )
                page.columns = it.width
                page.position = it.height
            }
        }

        // The host supplies the container and its clickable views, which are registered with the
        // ad here.
        page.childViews =
            app.db.function.BiConsumer { container: ViewGroup, views: List<View> ->
                registerAdViews(nativeAd, container, views)
            }
        // A click only forwards to the holder's onFinish.
        page.clickListener = View.OnClickListener { v: View -> onCloseClicked(callbackHolder, v) }
        return page
    }

    companion object {
        private fun registerAdViews(
            nativeAd: NativeAdData,
            container: ViewGroup,
            clickableViews: List<View>
        ) {
            // -1 is MATCH_PARENT, so the registered layout fills the container both ways.
            nativeAd.registerNativeAdWithLayout(
                container,
                clickableViews,
                FrameLayout.LayoutParams(-1, -1)
            )
        }

        private fun onCloseClicked(callbackHolder: TimeoutCallback?, v: View) {
            // With a null holder the click does nothing.
            callbackHolder?.onFinish()
        }
    }
}
