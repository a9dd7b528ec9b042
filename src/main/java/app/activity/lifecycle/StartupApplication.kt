/*
 * Adapts an Android Application into a startup delegate that sets up logging, error reporting,
 * routing, background work, key-value storage, monitoring and the app SDK. onCreate reads the
 * router config to set agreedPolicy and the debug flags, then configures Logger. onProcessCreate
 * sets up WorkManager in every process and does the rest only in the main process, ending with the
 * queued post-init tasks. Subclasses supply the router config, app info and process name.
 */
package app.activity.lifecycle

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.lottery.provider.StringResources
import app.sdk.common.info.AppInfo
import app.common.navigation.RouteNavigator
import app.links.router.callback.HandlerProvider
import app.share.config.AdCacheBase as LazyConfig
import app.share.config.RouterConfig
import api.AppProxy
import api.DebugFlags
import app.core.base.sdk.ReportRecord
import app.ads.prefs.ProcessKiller
import app.platform.base.common.application.delegate.AppContextHolder
import app.platform.base.common.application.delegate.BaseApplicationDelegate
import app.platform.base.common.util.channel.ChannelInfo
import app.platform.base.common.util.log.Logger
import app.platform.base.common.util.monitor.AppMonitor
import app.platform.base.startup.task.queue.PostInitTasks
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor

abstract class StartupApplication(application: Application) : BaseApplicationDelegate(application), HandlerProvider {
    /**
     * Stays false until onCreate copies routerConfig().enabled into it; the same value becomes
     * DebugFlags.debugEnabled.
     */
    var agreedPolicy = false

    init {
        StringDecoder.decode(byteArrayOf(), 0)
    }

    // 代码版本
    var codeVersion: String = ""

    /**
     * Runs the shared PostInitTasks queue; onProcessCreate calls it last, after SDKs, storage and
     * callbacks are ready.
     */
    fun runPostInitTasks() {
        PostInitTasks.getInstance().execute()
    }

    override fun attachBaseContext(context: Context) {
        StringDecryptor.decryptString(byteArrayOf(), 79)
        super.attachBaseContext(context)
    }

    override fun onTerminate() {
        StringDecoder.decode(byteArrayOf(), 53)
        super.onTerminate()
    }

    /**
     * Binds a fresh routerConfig() result into the shared lazy config; onCreate calls
     * routerConfig() again, so both reads see whatever the subclass returns at that moment.
     */
    override fun initRouterConfig() {
        val config = routerConfig()
        LazyConfig.value.bindSource(config)
    }

    override fun onCreate() {
        super.onCreate()
        agreedPolicy = routerConfig().enabled
        val debugFlags = DebugFlags
        // A Callable lets DebugFlags fetch the application when needed instead of receiving it
        // here.
        debugFlags.contextProvider = java.util.concurrent.Callable { application }
        debugFlags.debugEnabled = agreedPolicy
        val channelInfo = ChannelInfo
        val rawChannelName = channelInfo.getString(channelInfo.key)
        val baseName = processName()
        var appName = baseName
        // With no channel the log name is just the process name; otherwise it becomes process
        // name, separator and channel joined together.
        if (TextUtils.isEmpty(rawChannelName)) {
        } else {
            appName = appName + StringDecoder.decode(byteArrayOf(), 62) + rawChannelName
        }
        Logger.setup(application, appName, debugFlags.ensureInitialized())
        // The default tag keeps the bare process name, without the channel suffix.
        Logger.defaultTag = baseName
        Logger.info(StringDecryptor.decryptString(byteArrayOf(), 46))
        // Sends errors from the shared error handler to ErrorCallback, which logs them.
        o00Oo000.oOO0O0o0.oOO0O0o0.AppErrorHandler.register(ErrorCallback())
    }

    abstract fun routerConfig(): RouterConfig

    abstract fun appInfo(): AppInfo

    override fun onProcessCreate(processName: String, isMainProcess: Boolean) {
        try {
            val app = application
            // A SynchronousExecutor runs work on the calling thread; any exception, such as
            // WorkManager already being initialized, is swallowed so startup goes on.
            val builder = androidx.work.Configuration.Builder()
            builder.setExecutor(SynchronousExecutor())
            WorkManager.initialize(app, builder.build())
        } catch (e: Exception) {
        }

        // Every step below runs only in the main process.
        if (!isMainProcess) return

        // Resolves codeVersion in order: the existing field, then the string resource, then a
        // fixed fallback.
        if (TextUtils.isEmpty(codeVersion)) {
            codeVersion = application.getString(StringResources.pipe__code_ver)
        }
        if (TextUtils.isEmpty(codeVersion)) {
            codeVersion = StringDecryptor.decryptString(byteArrayOf(), 147)
        }

        StringDecoder.decode(byteArrayOf(), 179)

        // When DebugFlags reports debug, ARouter logging is turned on and the stored-version check
        // is skipped.
        if (DebugFlags.ensureInitialized()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            // 版本不一致时清空本地记录
            val storeVer = AppProxy.versionName()
            if (storeVer != codeVersion) {
                Logger.warn(
                    StringDecryptor.decryptString(
                        byteArrayOf(),
                        178
                    ) + storeVer + StringDecryptor.decryptString(
                        byteArrayOf(),
                        192
                    ) + codeVersion
                )
                // SharedPreferences.Editor applies clear() before the puts whatever the call
                // order, so this file ends up holding only an empty string and a zero under the
                // two keys.
                application.getSharedPreferences(
                    StringDecoder.decode(byteArrayOf(), 189),
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putString(StringDecoder.decode(byteArrayOf(), 137), "")
                    .putInt(StringDecoder.decode(byteArrayOf(), 69), 0)
                    .clear()
                    .apply()
            }
        }

        StringDecoder.decode(byteArrayOf(), 253)
        // ARouter must be initialized before route tables load and before any navigate call below.
        ARouter.init(application)
        loadRouteTables()

        StringDecryptor.decryptString(byteArrayOf(), 96)
        // The first-report state picks between the two SDK entry points; both receive the
        // codeVersion resolved above.
        if (ReportRecord.getInstance().isFirst()) {
            AppProxy.initSdk(application, appInfo(), codeVersion)
        } else {
            AppProxy.initSdkLegacy(application, appInfo(), codeVersion)
        }

        // An empty root dir means MMKV has not been set up yet, so it is initialized only once.
        if (TextUtils.isEmpty(MMKV.getRootDir())) {
            MMKV.initialize(application)
            Logger.warn(StringDecoder.decode(byteArrayOf(), 207))
        } else {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 82))
        }

        RouteNavigator.navigate<Any>(StringDecryptor.decryptString(byteArrayOf(), 220))

        AppMonitor.init(application)

        AppMonitor.debugEnabled = DebugFlags.ensureInitialized()
        application.registerActivityLifecycleCallbacks(AppLifecycle())
        if (isMainProcess) {
            val time = MmkvLongStore.getInstance().getValue()
            // A stored value under 1000, such as an unset 0, counts as missing, so the current
            // time is saved once and kept on later launches.
            if (time < 1000L) {
                MmkvLongStore.getInstance().setValue(System.currentTimeMillis())
            }
            RouteNavigator.navigate<Any>(StringDecryptor.decryptString(byteArrayOf(), 230))
        }
        ActivityFinisher.getInstance().registerCallbacks(application)
        ProcessKiller.start(AppContextHolder.getInstance())
        runPostInitTasks()
    }

    abstract fun processName(): String

    class ErrorCallback : o00Oo000.oOO0O0o0.oOO0O0o0.ErrorListener {
        /**
         * A null message is replaced by fixed text; the exception is logged in a second, separate
         * call.
         */
        override fun onError(errorMessage: String?, t: Exception) {
            Logger.error(errorMessage ?: StringDecryptor.decryptString(byteArrayOf(), 55))
            Logger.error(t, StringDecryptor.decryptString(byteArrayOf(), 91))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 136)
        }
    }
}
