package api

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import app.platform.base.common.application.delegate.AppContextHolder
import app.sdk.common.info.AppInfo
import app.sdk.common.info.AppInfoHolder

/**
 * Entry to the app's SDK layer: started once by the Application with the app's [AppInfo]
 * and code version, then answers for them.
 */
object AppProxy {

    private var appInfo: AppInfo? = null

    private var codeVersion: String = ""

    private var firstStart: Boolean = false

    /** The installed version name of the app, "" when the package has none. */
    fun versionName(): String {
        val context = getAppContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Whether the running app is a debuggable build. */
    fun isDebug(): Boolean =
        (getAppContext().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Starts the SDK on the first start after install. */
    fun initSdk(application: Application, info: AppInfo, codeVersion: String) {
        init(application, info, codeVersion, true)
    }

    /** Starts the SDK on a later start. */
    fun initSdkLegacy(application: Application, info: AppInfo, codeVersion: String) {
        init(application, info, codeVersion, false)
    }

    private fun init(application: Application, info: AppInfo, codeVersion: String, first: Boolean) {
        AppContextHolder.init(application)
        this.codeVersion = codeVersion
        this.firstStart = first
        this.appInfo = info
        AppInfoHolder.setIfAbsent(info)
        info.init(application)
    }

    fun getAppInfo(): AppInfo {
        return appInfo ?: throw IllegalStateException("AppProxy.initSdk was not called")
    }

    fun getAppContext(): Context = AppContextHolder.getInstance()

    fun appContext(): Context = getAppContext()

    /** The scene retry delay of the loaded config ([app.ads.config.GalleryBinding.getRetryDelay]); -1 without one. */
    fun retryDelay(): Long = app.remote.config.EventConfig.session?.bookConfig?.getRetryDelay() ?: -1L

    fun appVersion(): String = getAppInfo().getAppVersion()

    /** The user's id: the lsn the SDK gives the user. */
    fun userId(): String = getAppInfo().getLsn()

    fun deviceId(): String = getAppInfo().getDeviceId()

    fun appId(): String = getAppInfo().getAppId()

    /** When the app was first installed (ms), read from the package manager. */
    fun getInnerInstallTime(): io.reactivex.rxjava3.core.Single<Long> = io.reactivex.rxjava3.core.Single.fromCallable {
        val context = getAppContext()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

    /** Whether the system routes HTTP through a proxy: "1" when one is set, else "0". */
    val proxyHolder: String
        get() = if (System.getProperty("http.proxyHost").isNullOrEmpty()) "0" else "1"

    /** Whether the screen is in landscape now, from the app's current resource configuration. */
    fun isLandscape(): Boolean =
        getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Whether the device has no connected network at the moment. */
    @Suppress("DEPRECATION")
    fun isNetworkDown(): Boolean {
        val cm = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected != true
    }

    /**
     * Whether reward texts get their prefix (TextPrefixer): as with the app's other feature
     * flags (FeatureFlags, AppSettings), this follows review mode, which turns it off.
     */
    fun isPrefixEnabled(): Boolean = !app.audit.AuditManager.isRestricted()

    /** Whether optional permissions are asked for too: as with [isPrefixEnabled], review mode turns this off. */
    fun isEnabled(): Boolean = !app.audit.AuditManager.isRestricted()

    /** Whether the gold wallet is left out of the screens: as with [isEnabled], review mode hides it. */
    fun isWalletHidden(): Boolean = app.audit.AuditManager.isRestricted()

    /** The device as a crash or feedback report names it: maker, model and Android release. */
    fun deviceInfo(): String =
        "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} ${android.os.Build.VERSION.RELEASE}"

    /** Whether the anti-cheat SDK's check is on for this device (its last answer). */
    fun isHooked(): Boolean = app.safety.sdk.bridge.SafeSdkManager.enabledState.value == true

    /** Whether the anti-cheat SDK's last check found a danger on this device. */
    fun isSuspicious(): Boolean = (app.safety.sdk.bridge.SafeSdkManager.ctrParams?.danger ?: 0) > 0

    /** The build's tags (android.os.Build.TAGS), "" when the system gives none. */
    fun getBuildTags(): String = android.os.Build.TAGS ?: ""

    /** The SDK layer's login state ([AppInfo.getLoginStatus]): true once the user's channel is known. */
    fun getStateLiveData(): androidx.lifecycle.LiveData<Boolean> = getAppInfo().getLoginStatus()

    /** Asks the SDK layer to get ready: starts the app info's SDK, which does nothing once started. */
    fun prepare() {
        appInfo?.init(getAppContext())
    }
}
