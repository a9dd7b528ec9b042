/*
 * Builds an Observable that emits one news Fragment, picking the loading path from tab config,
 * device checks and the current session's ad config. NewsRepository.fetchNews runs a fixed chain
 * of checks, and the first one that matches returns its result. A session config whose sdkType
 * matches is handed to the nested Fetcher, which gets a provider through ARouter, initializes it
 * and loads a fragment. Other configs, or a fresh AdConfig built from the tab, go to loadNews.
 * Failures are returned as Observable errors rather than thrown.
 */
package app.news.fetch

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.TaConstants
import app.core.util.AppContext
import app.common.log.Logger
import api.DebugFlags
import api.DeviceGate
import app.remote.config.EventConfig
import app.ads.config.AdConfig
import com.feed.news.core.config.model.PresenterHandler
import app.ads.config.TabConfig
import app.content.news.NewsProvider as NewsSdkProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

/**
 * cacheFirst selects the creator type in loadNews, while forceRefresh and skipCache are only
 * passed on inside FetchArgs; wrapInsets decides whether fragments are wrapped.
 */
internal class NewsRepository(
    private val source: TabConfig.TabItem?,
    private val request: LifecycleOwner,
    private val wrapInsets: Boolean,
    private val cacheFirst: Boolean,
    private val forceRefresh: Boolean = false,
    private val skipCache: Boolean = false
) : HistoryItem {

    /**
     * Every SDK credential and news parameter is read from the PresenterHandler given here, so
     * that handler must be built from a config that has them.
     */
    class Fetcher(
        private val request: LifecycleOwner,
        private val activity: PresenterHandler,
        private val wrapInsets: Boolean
    ) : HistoryItem {

        override fun fetchNews(): Observable<Fragment> {
            Logger.forTag(StringDecryptor.decode(byteArrayOf(), 182)).log(StringDecoder.decode(byteArrayOf(), 196) + activity)
            val router = ARouter.getInstance()
            val provider = router.build(StringDecoder.decode(byteArrayOf(), 112)).navigation() as? NewsSdkProvider
            // The cast yields null if the route resolves to nothing or to another type, and that
            // case becomes an error emission.
            if (provider == null) {
                return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 172)))
            }
            // initSdk is called before getNews, so the provider is set up before a news object is
            // requested from it.
            provider.initSdk(
                AppContext.getContext(),
                activity.getSdkId(),
                activity.getSdkKey(),
                activity.getSdkSecret(),
                DebugFlags.ensureInitialized()
            )
            val news = provider.getNews(
                activity.getAppId(),
                activity.getToken(),
                activity.getType(),
                activity.getChannel(),
                activity.getPosition(),
                activity.getLocale()
            )
            // The lifecycle owner is attached before load() so the callback is in place when
            // loading starts.
            news.setCallback(request)
            var result: Observable<Fragment> = news.load()
            // Wrapping is applied through map, so each emitted fragment passes through
            // wrapInsetCompatFragment.
            if (wrapInsets) {
                result = result.map { session: Fragment ->
                    provider.wrapInsetCompatFragment(session)
                }
            }
            return result
        }
    }

    override fun fetchNews(): Observable<Fragment> {
        if (source != null) {
            val type = source.type
            // A tab whose type is null or empty fails right away; the second clause only spares a
            // type equal to the decoded constant.
            if (type.isNullOrEmpty() && source.type != StringDecoder.decode(byteArrayOf(), 187)) {
                Logger.log(StringDecryptor.decode(byteArrayOf(), 26) + source.type + "]")
                val error = Observable.error<Fragment>(IllegalStateException(TaConstants.ApiStrings.getMessage()))
                return error
            }
        }
        // Three device checks follow, in order; the first that passes logs code 13 and ends the
        // fetch with an error.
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
        // A session config with a non-empty sdkType takes precedence over the tab; both
        // non-matching branches call loadNews in the same way.
        if (cacheManager != null && !cacheManager.sdkType.isNullOrEmpty()) {
            return if (cacheManager.isSdkTypeMatch()) {
                Fetcher(request, PresenterHandler(cacheManager), wrapInsets).fetchNews()
            } else if (cacheManager.isSdkTypeOther()) {
                loadNews(cacheManager, wrapInsets)
            } else {
                loadNews(cacheManager, wrapInsets)
            }
        }
        // With no usable session config, a tab that has an sdkType or a specific type gets a new
        // AdConfig with a fixed sdkType.
        if (source != null && (!source.sdkType.isNullOrEmpty() ||
                    source.type == StringDecoder.decode(byteArrayOf(), 128))
        ) {
            Logger.info(StringDecryptor.decode(byteArrayOf(), 70))
            val m = AdConfig()
            m.sdkType = StringDecoder.decode(byteArrayOf(), 145)
            return loadNews(m, wrapInsets)
        }
        // The message includes the session config's sdkType, which prints as null when no config
        // exists.
        return Observable.error(IllegalStateException(StringDecryptor.decode(byteArrayOf(), 155) + cacheManager?.sdkType + "]"))
    }

    fun getCacheManager(): AdConfig? {
        val config = EventConfig.session
        // Null when there is no session or the session has no msgConfig.
        return config?.msgConfig
    }

    fun loadNews(manager: AdConfig, second: Boolean): Observable<Fragment> {
        var sessionResult: Fragment? = null
        try {
            val creator = NewsLoader.getFragmentCreator()
            if (creator != null) {
                // The creator gets type 0 when cacheFirst is true and 1 otherwise.
                val type = if (cacheFirst) 0 else 1
                val args = NewsLoader.FetchArgs(manager, second, forceRefresh)
                args.skip = skipCache
                sessionResult = creator.create(type, args)
            }
        } catch (e: Exception) {
            // A failed creation is reported through the error result below
        }
        if (sessionResult != null) {
            return Observable.just(sessionResult)
        }
        // Reached when no creator is available, creation returns null, or creation throws; the
        // message ends with the cacheFirst value.
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 163) + cacheFirst))
    }
}
