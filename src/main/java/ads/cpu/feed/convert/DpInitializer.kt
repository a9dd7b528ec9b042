/*
 * Initializes the DPSdk content SDK, first trying to deliver a JSON-parsed config object to an SDK
 * class through reflection. init builds a DPSdkConfig whose listener forwards the SDK's flag into
 * debugFlag, then calls initFromConfig. initFromConfig chains parseConfig and invokeSdkMethod and
 * turns any failure into false. That outcome picks which decoded string is passed to DPSdk.init.
 * Calls are capped by initAttempts, which all callers share.
 */
package ads.cpu.feed.convert

import android.content.Context
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData
import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.o0O0Ooo0.OooOO0O
import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oO0OOOO.o0O0Oooo
import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oo.oOOO000_2
import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oo0O0o.oo000oO0

object DpInitializer {
    /**
     * Fed only by the init listener; postValue may be called from any thread, and values posted
     * close together can collapse to the last one.
     */
    val debugFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Counts every init call, including the ones that are rejected.
     */
    private val initAttempts: AtomicInteger = AtomicInteger(0)

    init {
        StringDecryptor.decryptString(byteArrayOf(), 193)
    }

    private fun updateDebugState(debugState: Boolean) {
        AdLogger.TaggedLogger.log(DefaultLabel.TAG, StringDecoder.decode(byteArrayOf(), 59), StringDecryptor.decryptString(byteArrayOf(), 111) + debugState)
        debugFlag.postValue(debugState)
    }

    /**
     * A null from parseConfig and any exception from reflection, including a
     * ClassNotFoundException, both end in false, so this method never throws.
     */
    fun initFromConfig(configJson: String?): Boolean {
        return try {
            val bean = parseConfig(configJson)
            if (bean != null) {
                invokeSdkMethod(bean)
                true
            } else {
                AdLogger.TaggedLogger.log(
                    DefaultLabel.TAG,
                    StringDecryptor.decryptString(byteArrayOf(), 160),
                    StringDecryptor.decryptString(byteArrayOf(), 88)
                )
                false
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }
    }

    fun init(
        context: Context,
        configJson: String?
    ) {
        // getAndIncrement returns the old count, so the first three calls see 0, 1 and 2 and
        // proceed; the fourth sees 3, leaves the counter at 4 and logs that value.
        if (initAttempts.getAndIncrement() >= 3) {
            AdLogger.TaggedLogger.logError(
                DefaultLabel.TAG,
                StringDecryptor.decryptString(byteArrayOf(), 41),
                StringDecoder.decode(byteArrayOf(), 4) + initAttempts.get() + StringDecoder.decode(byteArrayOf(), 49)
            )
            return
        }

        // Debug is forced on and the SDK's own app log setup is turned off, whatever the JSON
        // config holds.
        val builder = DPSdkConfig.Builder()
        builder.debug(true)
        builder.needInitAppLog(false)
        builder.initListener { isDebug -> updateDebugState(isDebug) }
        val config = builder.build()

        // Even when the reflective config step fails, DPSdk.init still runs, only with the other
        // decoded string.
        val initialized = initFromConfig(configJson)
        if (initialized) {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 56), config)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 237), config)
        }

        val dpConfig = oOOO000_2.oOO0O0o0_4
        AdLogger.TaggedLogger.log(
            DefaultLabel.TAG,
            StringDecoder.decode(byteArrayOf(), 169),
            StringDecryptor.decryptString(byteArrayOf(), 90) + initialized + StringDecoder.decode(byteArrayOf(), 71) + dpConfig.oOO00O0
        )
    }

    /**
     * Joins the current listener's scheme, a decoded separator and value when both are non-empty;
     * otherwise returns the scheme alone, which may be null or empty, and value is dropped.
     */
    fun combineWithSuffix(value: String?): String? {
        val defaultPrefix = NetworkConfig.getInstance().getCurrentListener()?.scheme
        return if (!defaultPrefix.isNullOrEmpty() && !value.isNullOrEmpty()) {
            defaultPrefix + StringDecoder.decode(byteArrayOf(), 38) + value
        } else {
            defaultPrefix
        }
    }

    // Hands the parsed config to the SDK through reflection
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * setAccessible lets a non-public method be called; the Class object is passed as the
     * receiver, which reflection ignores only when the method is static.
     */
    fun invokeSdkMethod(bean: OooOO0O) {
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 147))
        val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 145), OooOO0O::class.java)
        method.setAccessible(true)
        method.invoke(clazz, bean)
    }

    /**
     * Null or empty input is logged and yields null; otherwise the result of o0O0Oooo.oOOO000 and
     * then oo000oO0.oOO0O0o0 is returned as is.
     */
    fun parseConfig(configJson: String?): OooOO0O? {
        return if (configJson.isNullOrEmpty()) {
            AdLogger.TaggedLogger.log(
                DefaultLabel.TAG,
                StringDecryptor.decryptString(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 183)
            )
            null
        } else {
            val paramsBean = o0O0Oooo.oOOO000(configJson)
            oo000oO0.oOO0O0o0(paramsBean)
        }
    }
}
