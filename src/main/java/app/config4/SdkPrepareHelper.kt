/*
 * Waits until two configuration sources both hold data, or a timeout passes, and then reports
 * success once through a stored callback. initSdk stores the callback and tries to finish at once.
 * If that fails, it observes both LiveData sources and starts a lifecycle-bound delay job; each of
 * these calls completeInit. It then calls AppProxy.prepare(). completeInit finishes only when
 * forced or when hasUserSession finds both values present, and clears the callback and the job so
 * the callback runs at most once per initSdk call.
 */
package app.config4

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.core.platform.runtime.context.AppContextProvider
import app.platform.base.lib.util.cache.AdCache
import app.ads.cache.ConfigBuilder
import app.core.ui.view.page.dialog.model.NodeList
import app.db.function.Consumer
import app.db.function.Resource
import app.navigation.AppLogger
import app.storage.SettingsStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.AppProxy
import app.config.model2.AppConfigManager
import app.net.model.ApiResponse
import app.remote.config.AdEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SdkPrepareHelper private constructor() {
    private var initJob: Job? = null
    private var pendingCallback: Consumer<Boolean>? = null
    /**
     * The timeout is 0 when the current scene fails the cache check. Otherwise it is 10000 ms if
     * the stored prepare time is below 1000 and 3000 ms if not. completeInit stores a wall-clock
     * time, so after one completion the shorter wait applies.
     */
    val timeoutMillis: Long
        get() = if (!AdCache.UploadWorker.isValid(AppContextProvider.AppContext.currentScene())) {
            0L
        } else {
            if (SettingsStore.instance.lastPrepareTime < 1000L) 10000L else 3000L
        }

    fun initSdk(activity: FragmentActivity, callback: Consumer<Boolean>) {
        pendingCallback = callback
        // If both sources are already loaded, the callback has already fired here, so no observers
        // or timeout are set up.
        if (completeInit(StringDecryptor.decryptString(byteArrayOf(), 225))) {
            return
        }

        // Any non-null emission retries completion, which still needs both values present. The
        // observers stay registered until the activity is destroyed, so later emissions call
        // completeInit again with no callback left.
        ConfigBuilder.instance.handlers.observe(activity,
            Observer<Resource<NodeList>> { event ->
                if (event != null) completeInit(StringDecryptor.decryptString(byteArrayOf(), 135))
            })
        AppConfigManager.instance.configFlow.observe(activity,
            Observer<ApiResponse<AdEvent>> { event ->
                if (event != null) completeInit(StringDecoder.decode(byteArrayOf(), 118))
            })
        // The fallback forces completion after the timeout whatever the data state; with a zero
        // timeout it completes without waiting.
        initJob = activity.lifecycleScope.launch {
            val timeout = timeoutMillis
            AppLogger.instance.logError(
                StringDecoder.decode(byteArrayOf(), 45),
                StringDecoder.decode(byteArrayOf(), 178) + timeout
            )
            delay(timeout)
            completeInit(StringDecoder.decode(byteArrayOf(), 196), true)
        }

        StringDecoder.decode(byteArrayOf(), 122)
        AppProxy.prepare()
    }

    /**
     * Returns true only when it finished; force skips the readiness check.
     */
    private fun completeInit(source: String, force: Boolean = false): Boolean {
        AppLogger.instance.logError(
            StringDecryptor.decryptString(byteArrayOf(), 1),
            StringDecoder.decode(byteArrayOf(), 28) + source + StringDecoder.decode(byteArrayOf(), 154) + force
        )
        if (!force && !hasUserSession()) {
            return false
        }

        AppLogger.instance.logError(StringDecoder.decode(byteArrayOf(), 2), StringDecryptor.decryptString(byteArrayOf(), 144))
        SettingsStore.instance.setPrepareTime(System.currentTimeMillis())
        pendingCallback?.accept(true)
        pendingCallback = null
        // Cancelling the timeout job stops a later forced completion after a real one.
        initJob?.cancel()
        initJob = null
        return true
    }

    /**
     * The handlers value is checked first, so a missing handlers value is logged and returns false
     * before the config is consulted.
     */
    fun hasUserSession(): Boolean {
        if (ConfigBuilder.instance.handlers.value == null) {
            AppLogger.instance.logError(StringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 160))
            return false
        }
        if (AppConfigManager.instance.config != null) {
            return true
        }
        AppLogger.instance.logError(StringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 2))
        return false
    }

    companion object {
        val instance: SdkPrepareHelper
            get() = lazyInstance.value

        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still creates one
         * instance.
         */
        private val lazyInstance: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            StringDecryptor.decryptString(byteArrayOf(), 89)
        }

        fun getHelper(): SdkPrepareHelper = instance
    }
}
