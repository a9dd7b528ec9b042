/*
 * Builds an ad view for a slot and attaches it to an AdBridge. The built view is kept under a soft
 * reference, so later show calls reuse it until the collector or clearCache drops it. createView
 * asks the subclass for a PageInfo and picks a view factory by its type. It then wraps the
 * factory's view in a ScaledFrameLayout that takes over its padding, and calls isEnabled once that
 * layout has been laid out. show turns any exception into a failure report on the TimeoutCallback
 * and returns false instead of throwing.
 */
package ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativeview.cache.AdBridge
import app.ad.timeout.TimeoutCallback
import app.ads.nativead.view.ViewFactory
import app.core.ui.view.page.PageInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.view.media.ScaledFrameLayout
import java.lang.ref.SoftReference
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import shared.widget.factory.AlternateViewFactory
import shared.widget.factory.DefaultViewFactory

/**
 * 广告View获取
 */
abstract class AdViewLoader : AdSlotType {

    /**
     * A soft reference lets the garbage collector reclaim the view under memory pressure, after
     * which show builds a new one.
     */
    @JvmField
    var cachedView: SoftReference<View>? = null

    abstract val type: String

    fun show(
        slotName: String,
        adBridge: AdBridge,
        defaultViewFactory: ViewFactory?,
        customViewFactory: ViewFactory?,
        timeoutCallback: TimeoutCallback?
    ): Boolean {
        // Any exception from building or attaching, including a missing context, is caught below,
        // so callers only see the Boolean result.
        try {
            // 尝试获取缓存中的全屏View
            val view = cachedView?.get() ?: run {
                // 如果没有缓存，新建
                val newView = createView(
                    slotName,
                    adBridge,
                    defaultViewFactory,
                    customViewFactory,
                    timeoutCallback
                )
                // Only a newly created view is stored; a view still held by the reference is
                // reused as is.
                cachedView = SoftReference(newView)
                newView
            }
            // 从父View分离
            view.parent?.let { (it as? ViewGroup)?.removeView(view) }
            // 添加到AdBridge
            adBridge.addADView(view, type)
        } catch (e: Exception) {
            e.printStackTrace()
            // orEmpty keeps a null exception message from reaching reportShowFailed as null.
            timeoutCallback?.reportShowFailed(e.message.orEmpty())
            return false
        }
        return true
    }

    /**
     * 是否启用
     */
    abstract fun isEnabled(): Boolean

    /**
     * 创建广告
     */
    abstract fun createAdView(
        context: Context,
        slotName: String,
        lifecycleOwner: LifecycleOwner?,
        timeoutCallback: TimeoutCallback?
    ): PageInfo

    /**
     * 根据广告配置创建广告View
     * FrameLayout->ADView
     */
    @Throws(Exception::class)
    fun createView(
        slotName: String,
        adBridge: AdBridge,
        defaultViewFactory: ViewFactory?,
        customViewFactory: ViewFactory?,
        timeoutCallback: TimeoutCallback?
    ): View {
        // Without a context no view can be built; the exception thrown here is caught in show and
        // reported there.
        val context = adBridge.context
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 99))
        // 配置
        val pageInfo = createAdView(
            context,
            slotName,
            adBridge.manager,
            timeoutCallback
        )
        // A PageInfo type of 4 uses the custom factory, or AlternateViewFactory when none is
        // given; every other type uses the default factory, or DefaultViewFactory.
        val viewFactory = if (pageInfo.type == 4) {
            customViewFactory ?: AlternateViewFactory()
        } else {
            defaultViewFactory ?: DefaultViewFactory()
        }
        val adLayout = ScaledFrameLayout(context)
        // A layout constructed just above has not been laid out yet, so in practice the listener
        // branch runs and isEnabled is called after its first layout.
        if (ViewCompat.isLaidOut(adLayout) && !adLayout.isLayoutRequested) {
            // 如果已加载
            isEnabled()
        } else {
            // 如果未加载添加监听
            adLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes isEnabled run on the first layout change
                    // only, not on every later one.
                    v.removeOnLayoutChangeListener(this)
                    isEnabled()
                }
            })
        }
        // 创建View
        val adView = viewFactory.createView(
            context,
            adLayout,
            pageInfo
        )
        // 继承adView的padding
        adLayout.setPadding(
            adView.paddingStart,
            adView.paddingTop,
            adView.paddingEnd,
            adView.paddingBottom
        )
        // The padding now lives on the wrapper, so clearing it here keeps it from being applied
        // twice.
        adView.setPadding(0, 0, 0, 0)
        // 添加广告
        adLayout.addScaledChild(
            adView,
            pageInfo.columns,
            pageInfo.position,
            pageInfo.type
        )
        // The wrapper, not the factory's view, is what show caches and adds to the AdBridge.
        return adLayout
    }

    /**
     * Dropping the reference makes the next show call createView again.
     */
    open fun clearCache() {
        cachedView = null
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 196)
        }
    }

}
