package app.export.sdk.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.security.rootcheck.AppStateListener
import app.share.config.ServiceProvider.Companion.NO_OP as DefaultServiceProvider
import app.security.rootcheck.HookStateListener
import app.security.rootcheck.OneShotFlag
import app.security.rootcheck.TrackingReporter
import app.service.share.client.ShareClientFactory
import app.service.share.client.intent.ShareServiceImp
import app.service.share.state.AdTarget
import app.service.share.state.HookStateMonitor
import app.service.share.state.StateTracker
import app.service.share.support.ShareEnvironment
import app.common.navigation.RouteNavigator
import app.links.router.callback.CallbackRegistry
import app.share.config.ConfigMap
import app.share.config.ServiceProvider
import app.share.config.ShareClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ARouter 提供的SDK服務實作
 * */
@Route(path = "/export/sdk/d")
class SdkProvider : ShareClient, IProvider {
    private val listeners = CallbackRegistry<ConfigMap>()
    private val started = AtomicBoolean()

    companion object {
        /** 透過 ARouter 取得此服務的實例 */
        @get:JvmName("instanceValue")
        val instance: SdkProvider
            get() = RouteNavigator.navigate<Any>(StringDecoder.decode(byteArrayOf(), 24)) as SdkProvider

        fun getInstance(): SdkProvider = instance
    }

    /** 開始分享 */
    override fun startShareIntent(context: Context, intent: Intent) {
        ShareServiceImp.startShareIntent(context, intent)
    }

    override fun registerCallback(cb: ConfigMap) {
        this.listeners.register(cb)
    }

    /** 獲取版本號 */
    override fun getVersion(): String {
        return ShareClientFactory.getProvider().version
    }

    override fun getProvider(): ServiceProvider {
        return DefaultServiceProvider
    }

    /** 初始化分享服務 */
    override fun initialize(context: Context) {
        ShareEnvironment.init(context)
    }

    /** 啟動狀態追蹤，只會執行一次 */
    override fun reset() {
        if (!OneShotFlag.isFired) return

        /** 確保只啟動一次 */
        if (!started.compareAndSet(false, true)) return

        //初始化AppState 狀態追踪
        AdTarget.getInstance().addListener(AppStateListener())

        //初始化底層Hook狀態追踪
        HookStateMonitor.getInstance().addListener(HookStateListener())

        //註冊回報並啟動狀態追蹤
        StateTracker.getInstance().apply {
            addCallback(TrackingReporter(listeners))
            start()
        }
    }

    /** 釋放資源 */
    override fun release() {
        ShareClientFactory.getProvider().release()
    }

    /** 資源註銷 */
    override fun dispose() {
        ShareClientFactory.getProvider().dispose()
    }

    /** 反註冊的操作 */
    override fun unregisterCallback(cb: ConfigMap) {
        listeners.unregister(cb)
    }

    /** 是否支援 */
    override fun isSupported(): Boolean {
        return ShareEnvironment.isSupported(AppContext.get())
    }

    override fun dispatchIntent(context: Context, intent: Intent) {
        ShareServiceImp.dispatchIntent(context, intent)
    }

    override fun canShareFrom(activity: Activity): Boolean {
        return ShareClientFactory.canShareFrom(activity)
    }

    override fun getProviderName(): String {
        return ShareClientFactory.getProvider().providerName
    }

    override fun init(context: Context?) {}
}
