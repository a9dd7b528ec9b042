/*
 * Wraps ad SDK startup in one lazily created singleton. initWithApplication runs AdEvent.setup at
 * most once. initWithContext calls it first and then does the rest of the startup in order: it
 * registers the parameter callback and the event listener, initializes AdEvent with ads, events
 * and config enabled, starts AutoSizeManager and begins observing opt-out changes. The inner
 * listener logs each ad event and turns ConfigHelper flags on or off based on the event's status.
 */
package app.ads.core

import android.app.Application
import android.content.Context
import app.activity.tracker.AutoSizeManager
import app.ads.common.constants.LogCategory
import app.log.impl.AdLogger
import app.config.helper.ConfigHelper
import app.ads.config.remote.params.AdParamProvider
import app.privacy.optout.OptOutManager
import app.core.util.AppFolderName
import app.crypto.strings.StringDecryptor
import app.sdk.ad.core.event.AdEvent
import app.sdk.ad.core.event.AdEventManager
import app.sdk.ad.core.event.AdType
import app.sdk.ad.core.event.InitConfig
import app.sdk.ad.core.event.Status
import app.sdk.param.manager.AdParamManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告 SDK 入口封装。
 *
 * - Application 完成原子初始化。
 * - Context 阶段完成广告参数回调注册、事件监听、广告初始化与配置同步。
 */
class AdSdk private constructor() {
    /**
     * Goes from false to true once; compareAndSet lets only one caller, on any thread, reach
     * AdEvent.setup.
     */
    private val initialized = AtomicBoolean(false)

    /** 仅在首次调用时初始化广告 SDK。 */
    fun initWithApplication(app: Application) {
        if (!initialized.compareAndSet(false, true)) return
        AdEvent.setup(app)
    }

    /** 通过 Context 完成广告 SDK 及相关组件的初始化。 */
    fun initWithContext(context: Context) {
        val appContext = context.applicationContext
        // Throws ClassCastException if the application context is not an Application; the flag
        // guards only setup, so every later step reruns on each call, adding another listener each
        // time.
        initWithApplication(appContext as Application)
        AdParamManager.getInstance().setADParamCallback(AdParamProvider())
        AdEventManager.getInstance().addListener(AdEventListener())
        val sdk = InitConfig.Builder()
        sdk.enableAd()
        sdk.enableEvent()
        sdk.enableConfig()
        sdk.setDebug(false)
        // Receives the caller's context, not appContext, together with the config built above.
        AdEvent.init(context, sdk.build())
        AutoSizeManager.getInstance().apply {
            enabled = true
            init(context)
        }
        OptOutManager.getInstance().observeChanges()
    }

    /** 广告 attach 入口。 */
    fun initAdSdk(app: Application, context: Context?) {
        AdEvent.attach(app, context)
    }

    inner class AdEventListener : AdEventManager.Listener {
        override fun onAdEvent(type: AdType?, status: Status?) {
            AdLogger.TaggedLogger.info(
                LogCategory.AD,
                StringDecryptor.decryptString(byteArrayOf(), 193),
                StringDecryptor.decryptString(byteArrayOf(), 200) + type + StringDecryptor.decryptString(byteArrayOf(), 41) + status
            )
            when (type) {
                // Only a SUCCESS status enables sync or refresh; any other status, including null,
                // disables it, and a null or other type changes nothing.
                AdType.CTYPE_AD -> ConfigHelper.instance.setSyncEnabled(status == Status.SUCCESS)
                AdType.CTYPE_MM -> ConfigHelper.instance.setRefreshEnabled(status == Status.SUCCESS)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
         */
        val instanceLazy: AdSdk by lazy { AdSdk() }

        /** 单例访问入口。 */
        fun getInstance(): AdSdk = instanceLazy
    }
}
