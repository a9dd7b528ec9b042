/*
 * Declares what an app-information provider supplies: string identifiers, tokens and versions, an
 * lsn that can be read and set, login status as observable LiveData, cache and log-level control,
 * and activity lifecycle callbacks, plus the size and margin getters from IntConfig.
 */
package app.sdk.common.info

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

interface AppInfo : IntConfig {
    fun init(context: Context)

    fun getPackageName(): String
    fun getSdkVersion(): String
    fun getProjectId(): String
    fun getDeviceId(): String
    fun getToken(): String
    fun getAppName(): String
    fun getChannel(): String
    fun getAppVersion(): String
    fun getAppId(): String
    fun getAppKey(): String

    fun getIdentityInfo(): BaseMarker?

    // Falls back to the lsn unless an implementation provides its own value.
    fun getSessionId(): String = getLsn()

    fun getOaid(): String
    fun getLsn(): String
    fun setLsn(lsn: String)

    fun getLoginStatus(): MutableLiveData<Boolean>

    fun setLogLevel(level: Int)
    fun clearCache()

    fun attachActivity(activity: Activity?)

    fun onActivityStopped(activity: Activity?)

    fun onActivityResumed(activity: Activity?)

    fun reset()
}
