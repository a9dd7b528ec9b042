package app.news.fetch

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.TaConstants
import app.core.util.AppContext
import com.base.common.util.log.core.Logger
import api.DebugFlags
import api.DeviceGate
import app.remote.config.EventConfig
import com.feed.news.core.config.model.AdCacheManager
import com.feed.news.core.config.model.PresenterHandler
import app.ads.config.TabConfig
import com.feed.news.sdk.api.NewsSdkProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

internal class NewsRepository(
    private val source: TabConfig.TabItem?,
    private val request: LifecycleOwner,
    private val wrapInsets: Boolean,
    private val cacheFirst: Boolean,
    private val forceRefresh: Boolean = false,
    private val skipCache: Boolean = false
) : HistoryItem {

    class Fetcher(
        private val request: LifecycleOwner,
        private val activity: PresenterHandler,
        private val wrapInsets: Boolean
    ) : HistoryItem {

        override fun fetch(): Observable<Fragment> {
            Logger.tag(StringDecryptor.decode(byteArrayOf(), 182)).log(StringDecoder.decode(byteArrayOf(), 196) + activity)
            val router = ARouter.getInstance()
            val provider = router.build(StringDecoder.decode(byteArrayOf(), 112)).navigation() as? NewsSdkProvider
            if (provider == null) {
                return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 172)))
            }
            provider.initSdk(
                AppContext.getContext(),
                activity.getSdkId(),
                activity.getSdkKey(),
                activity.getSdkSecret(),
                DebugFlags.Sdk.getCode()
            )
            val news = provider.getNews(
                activity.getAppId(),
                activity.getToken(),
                activity.getType(),
                activity.getChannel(),
                activity.getPosition(),
                activity.getLocale()
            )
            news.setRequest(request)
            var result: Observable<Fragment> = news.fetch()
            if (wrapInsets) {
                result = result.o0000oO { session: Fragment ->
                    provider.wrapInsetCompatFragment(session)
                }
            }
            return result
        }
    }

    override fun fetchNews(): Observable<Fragment> {
        if (source != null) {
            val type = source.getType()
            if (type.isNullOrEmpty() && source.getType() != StringDecoder.decode(byteArrayOf(), 187)) {
                Logger.log(StringDecryptor.decode(byteArrayOf(), 26) + source.getType() + "]")
                val error = Observable.error<Fragment>(IllegalStateException(TaConstants.ApiStrings.getMessage()))
                return error
            }
        }
        if (DeviceGate.isAllowedByPolicy(AppContext.getContext())) {
            DeviceGate.logMainValue(13)
            Logger.log(StringDecryptor.decode(byteArrayOf(), 167) + TaConstants.ApiStrings.getSdkInfo())
            return Observable.error(IllegalStateException(TaConstants.ApiStrings.getMessage()))
        }
        if (DeviceGate.isFeatureEnabled()) {
            DeviceGate.logAltValue(13)
            Logger.log(StringDecryptor.decode(byteArrayOf(), 141) + TaConstants.ApiStrings.getCode())
            return Observable.error(IllegalStateException(TaConstants.ApiStrings.getMessage()))
        }
        if (DeviceGate.isBrandMatch()) {
            DeviceGate.logValue(13)
            Logger.log(StringDecoder.decode(byteArrayOf(), 67) + TaConstants.ApiStrings.getVersion())
            return Observable.error(IllegalStateException(TaConstants.ApiStrings.getMessage()))
        }
        val cacheManager = getCacheManager()
        if (cacheManager != null && !cacheManager.getUrl().isNullOrEmpty()) {
            return if (cacheManager.isLive()) {
                Fetcher(request, PresenterHandler(cacheManager), wrapInsets).fetch()
            } else if (cacheManager.isCached()) {
                loadNews(cacheManager, wrapInsets)
            } else {
                loadNews(cacheManager, wrapInsets)
            }
        }
        if (source != null && (!source.getUrl().isNullOrEmpty() ||
                    source.getType() == StringDecoder.decode(byteArrayOf(), 128))
        ) {
            Logger.info(StringDecryptor.decode(byteArrayOf(), 70))
            val m = AdCacheManager()
            m.setUrl(StringDecoder.decode(byteArrayOf(), 145))
            return loadNews(m, wrapInsets)
        }
        return Observable.error(IllegalStateException(StringDecryptor.decode(byteArrayOf(), 155) + cacheManager?.getUrl() + "]"))
    }

    fun getCacheManager(): AdCacheManager? {
        val config = EventConfig.getInstance().getSession()
        return config?.getMsgConfig()
    }

    fun loadNews(manager: AdCacheManager, second: Boolean): Observable<Fragment> {
        var sessionResult: Fragment? = null
        try {
            val creator = NewsLoader.getFragmentCreator()
            if (creator != null) {
                val type = if (cacheFirst) 0 else 1
                val args = NewsLoader.FetchArgs(manager, second, forceRefresh)
                args.setSkip(skipCache)
                sessionResult = creator.oOO0O0o0(type, args)
            }
        } catch (e: Exception) {
            // A failed creation is reported through the error result below
        }
        if (sessionResult != null) {
            return Observable.oOOOOoo0(sessionResult)
        }
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 163) + cacheFirst))
    }
}
