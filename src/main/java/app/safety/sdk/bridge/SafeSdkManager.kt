/*
 * Starts the SafeSDK with delegates that supply app identifiers, logging, event forwarding and a
 * behaviour signal taken from SafeFlagStore, then runs a check. Initialisation reports back
 * through SafeInitCallback, which stores the enabled result, pushes it into enabledLiveData and
 * keeps ctrParams. isStartLrEnabled reads that shared state, so it reflects the SDK's answer only
 * after the callback has run. start calls initSdk before runSafetyCheck.
 */
package app.safety.sdk.bridge

import android.app.Application
import api.AppProxy
import api.DebugFlags
import api.EventDispatcher
import app.cache.kvlite.KvStore
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.dn.dg.SafeCallback
import com.dn.dg.SafeSDK
import com.dn.dg.data.SafeCtrParams
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate
import androidx.lifecycle.MutableLiveData

object SafeSdkManager {

    /**
     * This is read once, on first access, and then cached for the life of the process, so later
     * writes to the store are not seen here and isEnabled keeps returning the first value.
     */
    private val prefs by lazy {
        KvStore.instance.getBoolean(
            StringDecoder.decode(byteArrayOf(), 32),
            false
        )
    }

    /**
     * Seeded from isEnabled when the object is initialised, which forces the lazy read.
     * SafeInitCallback later overwrites it with the SDK's result.
     */
    private val enabledLiveData = MutableLiveData(isEnabled())

    var ctrParams: SafeCtrParams? = null

    val enabledState: MutableLiveData<Boolean>
        get() = enabledLiveData

    // Decoded at class load; the results are not used.
    init {
        StringDecryptor.decryptString(byteArrayOf(), 212)
        StringDecoder.decode(byteArrayOf(), 155)
        StringDecryptor.decryptString(byteArrayOf(), 200)
    }

    // Always false, so the SDK is always initialised and checked.
    fun isCheckSkipped(): Boolean {
        return false
    }

    fun isEnabled(): Boolean {
        return prefs
    }

    fun isStartLrEnabled(): Boolean {
        // True if checks are skipped, if the last init result was enabled, or if the SDK's control
        // params ask for startLR. A null value or null params counts as false.
        return isCheckSkipped() || (enabledLiveData.value == true) || (ctrParams?.startLR == true)
    }

    class SafeDelegateFactory : SafeDelegate {
        override fun getLogDelegate(): LogDelegate = SafeLogDelegate()
        override fun getParamsDelegate(): ParamsDelegate = SafeParamsDelegate()
        override fun getEventDelegate(): EventDelegate = SafeEventDelegate()
        override fun getBehaviorDelegate(): BehaviorDelegate = SafeBehaviorDelegate()

        class SafeLogDelegate : LogDelegate {
            override fun debugOn(): Boolean {
                return DebugFlags.ensureInitialized()
            }

            // Tag and level are dropped, and every message goes through logMessage under a single
            // decoded tag.
            override fun log(tag: String, msg: String, level: Int) {
                logMessage(msg)
            }
        }

        class SafeParamsDelegate : ParamsDelegate {
            override fun getProjectId(): String = AppProxy.getAppInfo().getProjectId()
            override fun getAppId(): String = AppProxy.getAppInfo().getAppId()
            override fun getAppKey(): String = AppProxy.getAppInfo().getAppKey()
            override fun getChannel(): String = AppProxy.getAppInfo().getChannel()
            override fun getImei(): String = AppProxy.getAppInfo().getDeviceId()
            override fun getOaid(): String = AppProxy.getAppInfo().getOaid()
            override fun getLsn(): String = AppProxy.getAppInfo().getLsn()
        }

        class SafeEventDelegate : EventDelegate {
            override fun event(eventId: String, params: MutableMap<String, String>) {
                EventDispatcher.broadcastEvent(eventId, params)
            }
        }

        class SafeBehaviorDelegate : BehaviorDelegate() {
            /**
             * Reports whether either web-scroll flag has been recorded.
             */
            override fun behavior1() = SafeFlagStore.isAnyFlagSet()
        }
    }

    fun initSdk(app: Application) {
        SafeSDK.init(app, SafeDelegateFactory(), SafeInitCallback())
    }

    fun runSafetyCheck() {
        Logger.info(StringDecryptor.decryptString(byteArrayOf(), 170) + SafeFlagStore.isAnyFlagSet())
        SafeSDK.doCheck()
    }

    private fun logMessage(message: String) {
        Logger.forTag(StringDecryptor.decryptString(byteArrayOf(), 191)).log(message)
    }

    class SafeInitCallback : SafeCallback {
        override fun result(enable: Boolean, ctrParams: SafeCtrParams) {
            logMessage(StringDecryptor.decryptString(byteArrayOf(), 90) + enable + StringDecryptor.decryptString(byteArrayOf(), 37) + ctrParams)
            KvStore.instance.putBoolean(StringDecryptor.decryptString(byteArrayOf(), 12), enable)
            // LiveData.setValue is a main-thread call, so this line throws if the SDK delivers the
            // result on another thread.
            enabledLiveData.setValue(enable)
            SafeSdkManager.ctrParams = ctrParams
        }
    }


    fun start(app: Application) {
        // Never taken while isCheckSkipped returns false.
        if (isCheckSkipped()) {
            logMessage(StringDecoder.decode(byteArrayOf(), 239))
            return
        }

        initSdk(app)
        runSafetyCheck()
    }
}
