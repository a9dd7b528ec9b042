/*
 * Sets up an ad SDK while the application attaches, then adjusts it on a background coroutine.
 * onAttach builds the AdTarget on the calling thread, then starts the SDK on an IO coroutine. The
 * coroutine then either logs or resets the SDK, depending on shouldInitialize. onAppStart
 * schedules a task under a fixed tag, and only when the emitted delay is not positive does it
 * dispatch an event and record the current time under that same tag. The logger behind config is
 * shared and created once, on first use inside the coroutine.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import api.AppProxy
import api.DeviceGate as BrandChecker
import api.DebugFlags
import api.EventDispatcher
import api.TimeStore
import app.ads.sdk.AdSdk
import app.ads.sdk.AdTarget
import app.cache.kvlite.DownloadHelper
import app.cache.kvlite.RecordResult
import app.platform.base.common.util.channel.ChannelInfo
import app.common.log.Logger
import app.core.startup.Initializer
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.export.sdk.provider.SdkProvider
import app.log.EventLogger
import app.platform.context.ContextProvider
import app.security.rootcheck.OneShotFlag
import app.security.rootcheck.RootChecker
import app.share.config.AdCacheBase as LazyConfig
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AppStartupInitializer : Initializer {

    /**
     * Kotlin's default lazy is synchronized, so ConfigSupplier runs at most once even if config is
     * read from several threads.
     */
    private val lazyConfig = lazy(ConfigSupplier)

    companion object {
        private val ENC: ByteArray
        private const val KEY: Int = 0x99

        init {
            ENC = byteArrayOf()
            StringDecoder.decode(ENC, KEY)
        }
    }

    /** 是否允许初始化（集中判定点） */
    private fun shouldInitialize(): Boolean {
        // Either condition alone is enough: a build-tag match returns true without consulting
        // BrandChecker.
        return StringDecryptor.decryptString(ENC, 0xA8) == AppProxy.getBuildTags() || BrandChecker.isBrandSupported()
    }

    /** SDK 任务唯一 TAG */
    private fun getSdkTag(): String {
        // Rebuilt from the same three inputs on every call, so the schedule and record calls in
        // onAppStart use the same tag.
        return DownloadHelper.joinTag(
            StringDecryptor.decryptString(ENC, 0x4B),
            StringDecryptor.decryptString(ENC, 0xA0),
            StringDecryptor.decryptString(ENC, 0x61)
        )
    }

    private val config: Logger.DownloadLogger
        get() = lazyConfig.value

    override fun onAttach(app: Application, base: Context) {
        StringDecryptor.decryptString(ENC, 0x77)
        // Availability, region and the value passed to start all come from this one config
        // instance.
        val adConfig = LazyConfig.create()
        val adTarget = AdTarget.builder().apply {
            setTagPrefix(DebugFlags.ensureInitialized())
            setLogTag(DebugFlags.ensureInitialized())
            setDebugEnabled(true)
            setAvailable(adConfig.isAvailable())
            setRetry(true)
            setTimeout(3000L)
            setRegion(adConfig.isEnabled())
            setContext(ContextProvider(app))
            setCacheEnabled(true)
        }.build()
        val encodedValue = adConfig.getValue()
        // onAttach returns before this block runs, and GlobalScope ties it to no lifecycle.
        // Exceptions from start are not caught here.
        GlobalScope.launch(Dispatchers.IO) {
            StringDecryptor.decryptString(ENC, 0x9B)
            val adSdk: AdSdk = AdSdk.getInstance()
            adSdk.start(app, adTarget, RootChecker(), encodedValue)
            when {
                shouldInitialize() -> {
                    config.log(StringDecryptor.decryptString(
                        ENC, 247
                    ))
                    // Only a stored timestamp above 1000 triggers a reset on the allowed path: 500
                    // logs once and keeps the SDK, while 5000 resets it and logs twice.
                    if (TimeStore.timestamp > 1000L) {
                        AdSdk.getInstance().reset()
                        config.log(StringDecoder.decode(
                            ENC, 168
                        ))
                    }
                }
                else -> {
                    config.log(StringDecoder.decode(
                        ENC, 223
                    ))
                    AdSdk.getInstance().reset()
                }
            }
            // Fired after either branch, so it runs whenever the branch completes without
            // throwing.
            OneShotFlag.fire()
            // A failing reset is only logged as a warning, and a null exception message becomes an
            // empty string.
            try {
                SdkProvider.getInstance().reset()
            } catch (e: Exception) {
                EventLogger.logWarning(
                    StringDecryptor.decryptString(
                    ENC, 0x7F), e.message.orEmpty())
            }
        }
    }

    override fun onAppStart(app: Application) {
        val channel = ChannelInfo.currentChannel()
        val isSupported = ChannelInfo.isSupported(channel)
        // Everything below runs only for channels that ChannelInfo reports as not supported.
        if (isSupported) return
        AdSdk.getInstance().prepare(app)

        DownloadHelper.Scheduler.getInstance().schedule(
            getSdkTag(),
            0
        ).subscribeBy(onSuccess = { delay ->
            when{
                // A positive delay ends the callback early, so no event is dispatched and no time
                // is recorded; a delay of 0 proceeds.
                delay > 0 -> return@subscribeBy
            }
            EventDispatcher.dispatch(StringDecoder.decode(ENC, 0xD8))
            DownloadHelper.Scheduler.getInstance().record(
                getSdkTag(),
                System.currentTimeMillis()
            ).subscribeBy(onSuccess = ConfigCallback)
        })
    }

    override fun onForeground(app: Application) {}

    override fun onBackground(app: Application) {}

    override fun onTrimMemory(app: Application, level: Int) {}

    override fun isEnabled(): Boolean {
        return true
    }

    override fun priority(): Int {
        return 100
    }

    internal class EmptyHolder
    private object ConfigSupplier : Function0<Logger.DownloadLogger> {
        override fun invoke(): Logger.DownloadLogger {
            return Logger.createDownloadLogger(StringDecoder.decode(
                ENC, 21
            ))
        }
    }

    /**
     * The record result is accepted and ignored.
     */
    internal object ConfigCallback : Function1<RecordResult, Unit> {
        override fun invoke(data: RecordResult) {
        }
    }


}
