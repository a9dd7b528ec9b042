/*
 * Provides fallback AppInfo values. App id, channel, project id and app key are read from the
 * manifest metadata of AppContext.currentContext, using keys produced by StringDecoder or
 * StringDecryptor. Name and version come from AppInfoUtil, and the size and margin values are
 * fixed constants. Setters and lifecycle callbacks do nothing. init only posts an error Resource
 * to the ConfigBuilder handlers.
 */
package app.config.impl

import android.app.Activity
import android.content.Context
import app.sdk.common.info.AppInfo
import app.sdk.common.info.BaseMarker
import app.core.util.AppContext
import app.base.util.MetaDataUtil
import app.base.util.info.AppInfoUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ads.cache.ConfigBuilder
import app.db.function.Resource
import androidx.lifecycle.MutableLiveData

class DefaultAppInfo : AppInfo {

    /**
     * Starts as false and is never changed by this class; getLoginStatus returns this same
     * instance to every caller, so they all observe one value.
     */
    private val flag =  MutableLiveData<Boolean>(false)
    private val config = EmptyConfig()

    override fun getSdkVersion(): String {
        return ""
    }

    override fun getAppId(): String {
        // Each metadata getter reads again on every call through AppContext.currentContext, so
        // that context must be available before any of them runs.
        return MetaDataUtil.getString(AppContext.currentContext, StringDecoder.decode(byteArrayOf(), 140), "")
    }

    override fun getAppName(): String {
        return AppInfoUtil.getName(AppContext.currentContext).toString()
    }

    override fun getAppVersion(): String {
        return AppInfoUtil.getVersion(AppContext.currentContext)
    }
    override fun getToken(): String {
        return ""
    }

    override fun getChannel(): String {
        // Unlike the other metadata lookups, the third argument here is itself a decoded string
        // rather than a literal.
        return MetaDataUtil.getString(
            AppContext.currentContext,
            StringDecryptor.decrypt(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 107)
        )
    }

    override fun getProjectId(): String {
        return MetaDataUtil.getString(AppContext.currentContext, StringDecoder.decode(byteArrayOf(), 173), "")
    }

    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 99)
    }

    override fun setLsn(lsn: String) {
    }

    override fun getLoginStatus(): MutableLiveData<Boolean> {
        return flag
    }

    override fun getWidth(): Int {
        // Width, height and the two margins are constants (4, 3, 1, 2), independent of device or
        // context.
        return 4
    }

    override fun getHeight(): Int {
        return 3
    }

    override fun getMarginLeft(): Int {
        return 1
    }

    override fun getMarginTop(): Int {
        return 2
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getAppKey(): String {
        return MetaDataUtil.getString(AppContext.currentContext, StringDecryptor.decrypt(byteArrayOf(), 42), "")
    }

    override fun getPackageName(): String {
        return AppContext.currentContext.packageName
    }

    override fun getDeviceId(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 60)
    }

    override fun getIdentityInfo(): BaseMarker {
        // Always the same EmptyConfig, created together with this object.
        return config
    }

    override fun reset() {

    }

    override fun init(context: Context) {
        // The context argument is not used; the only effect is one error Resource posted to the
        // shared ConfigBuilder handlers.
        ConfigBuilder.getInstance().handlers
            .postValue(Resource.error(message = StringDecryptor.decrypt(byteArrayOf(), 177)))
    }

    override fun setLogLevel(logLevel: Int) {

    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun attachActivity(activity: Activity?) {
    }

    override fun clearCache() {
    }


}
