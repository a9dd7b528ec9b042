/*
 * Builds the plaque ad fragment for a config entry, but only when the ad is already cached. create
 * resolves the entry label to an ad id and checks and reports cache presence through
 * isPermittedRequest. On a miss it queues a preload, signals the listener and throws
 * RouteException. The fragment's observer records its ready, paused and resumed states under
 * context.title in CacheManager.
 */
package ads.plaque.fragment

import app.ads.core.service.cache.AdCacheManager
import app.ads.cache.ConfigBuilder
import app.ads.config.GalleryBinding as AppConfig2
import app.ads.config.LocaleBundle
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.core.ui.view.page.dialog.model.NodeChangeObserver
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.crypto.strings.StringTable
import app.media.cache.CacheManager
import app.navigation.launcher.IntentBuilder
import app.prefs.store.DeviceInfoReporter
import androidx.fragment.app.Fragment

class RequestInterceptor(val context: Request2) : Dispatcher {

 /**
  * Converted from context once on first use, then shared by isPermittedRequest and create.
  */
 private val lazyConfig = lazy { context.toModel() }

    val config: LocaleBundle
        get() = lazyConfig.value



    /**
     * 判断是否允许请求
     */
    fun isPermittedRequest(adUrl: String): Boolean {
        val cacheManager = AdCacheManager.getInstance()
        // 检查缓存中是否存在该广告
        val cacheExists = cacheManager.hasCachedAd(adUrl)
        val uniqueId = config.cacheKey
        // When no config entry matches adUrl, a fixed decoded fallback stands in for the type.
        val configInfo = ConfigBuilder.getInstance().findEntry(adUrl)?.type
            ?: StringDecoder.decode(byteArrayOf(), 119)
        // The message chosen depends only on the cache check, so hits and misses are reported
        // differently.
        val msg = if (cacheExists) StringDecryptor.decrypt(byteArrayOf(), 220) else StringDecryptor.decrypt(byteArrayOf(), 30)
        val reportType = StringDecryptor.decrypt(byteArrayOf(), 255)
        DeviceInfoReporter.instance.reportDeviceInfo(
            uniqueId,
            msg,
            adUrl,
            configInfo,
            reportType,
        )
        // The report goes out on every call, hit or miss, and only cache presence decides the
        // result.
        return cacheExists
    }

    override fun create(entry: AppConfig2.ConfigEntry, navHandler: LifecycleListener): Fragment {
        val adUrl = StringTable.lookup(entry.label)
        // On a miss the preload is queued and the listener notified before the throw, so loading
        // is already under way when the caller sees the exception.
        if (!isPermittedRequest(adUrl)) {
            // 数据不存在时，添加预加载任务
            AdCacheManager.getInstance().preloadAd(adUrl)
            navHandler.onLifecycleEvent()
            throw RouteException(211, (adUrl + StringDecoder.decode(byteArrayOf(), 43)))
        }
        // Reads the lazy config once into a local that is handed to the fragment.
        val config = config
        return PlaqueAdFragment.create(
            adUrl,
            config,
            object : NodeChangeObserver() {
                override fun onReady() {
                    super.onReady()
                    CacheManager.store(
                        context.title,
                        mapOf(StringDecoder.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 98))
                    )
                }

                override fun onPaused() {
                    super.onPaused()
                    CacheManager.store(
                        context.title,
                        mapOf(StringDecryptor.decrypt(byteArrayOf(), 109) to StringDecoder.decode(byteArrayOf(), 88))
                    )
                }

                override fun onResumed() {
                    super.onResumed()
                    CacheManager.store(
                        context.title,
                        mapOf(StringDecryptor.decrypt(byteArrayOf(), 244) to StringDecoder.decode(byteArrayOf(), 189))
                    )
                }

                // Unlike the other three callbacks, an error writes nothing to CacheManager and
                // only notifies the listener.
                override fun onError() {
                    super.onError()
                    navHandler.onLifecycleEvent()
                }

            }
        )
    }


    /**
     * Sets fixed intent flags: caching on in both fields, not silent, and no title shown.
     */
    override fun register(config: IntentBuilder) {
        config.cacheEnabled = true
        config.silent = false
        config.cacheEnabledFlag = true
        config.showTitle = false

    }

}
