/*
 * Loads news feed content through the ads SDK's NativeCPUManager and offers it as suspend
 * functions of NewsDataSource. Both public loaders switch to the main dispatcher and read the
 * appId from NetworkConfig's current listener and its handler. Any missing piece returns an error
 * Resource instead of calling the SDK. Each loader then calls loadFeed with its own key pair and
 * list scene value. loadFeed suspends until the listener built by CpuAdConverter passes a result
 * to ContinuationCallback, which resumes the caller.
 */
package app.news.hot.baidu

import ads.cpu.feed.convert.CpuAdConverter
import app.config.model.ItemData
import app.config.model.KeyValue
import app.core.util.AppContext
import app.core.util.SharedPrefs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.news.config.source.NewsDataSource
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Implementation of NewsDataSource for Baidu Cpu Ads.
 */
class HotBaiduImpl : NewsDataSource {

    /**
     * instance, get() and getInstance() all return the one object built by HotBaiduImplFactory on
     * first access.
     */
    companion object {
        private val instanceLazy = lazy(HotBaiduImplFactory)
        @get:JvmName("instanceValue") val instance: HotBaiduImpl get() = instanceLazy.value

        fun get(): HotBaiduImpl = instance

        fun getInstance(): HotBaiduImpl = instance

        // Keys used by loadHot
        private val PRIMARY_KEYS = KeyValue(StringDecoder.decryptString(byteArrayOf(), 154), StringDecoder.decryptString(byteArrayOf(), 22))
        // Keys used by loadHotNews
        private val SECONDARY_KEYS = KeyValue(StringDecryptor.decryptString(byteArrayOf(), 221), StringDecoder.decryptString(byteArrayOf(), 236))
    }

    // Function: loadHot — Load hot feed
    override suspend fun loadHot(): Resource<List<ItemData>?>? = withContext(Dispatchers.Main) {
        val listener = NetworkConfig.instance.currentListener ?: return@withContext Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 167))
        val handler = listener.handler ?: return@withContext Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 187))
        val appId = handler.appId
        // A null or empty appId stops the load before any context, listener or SDK manager is
        // created.
        if (appId == null || appId.isEmpty()) {
            return@withContext Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 214))
        }
        // The hot list always uses channel 1 and list scene 19; a null result from loadFeed is
        // turned into an error Resource, so callers get a Resource whenever loadFeed resumes.
        loadFeed(1, appId, PRIMARY_KEYS, 19, null) ?: Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 191))
    }

    // Function: loadHotNews — Load a channel's feed, optionally filtered by keyword
    override suspend fun loadHotNews(keyword: String?, channelId: Int): Resource<List<ItemData>?>? = withContext(Dispatchers.Main) {
        val listener = NetworkConfig.instance.currentListener ?: return@withContext Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 145))
        val handler = listener.handler ?: return@withContext Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 38))
        val appId = handler.appId
        if (appId == null || appId.isEmpty()) {
            return@withContext Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 10))
        }
        // Same checks as loadHot, but the caller picks the channel, list scene 15 is used and the
        // keyword may filter results.
        loadFeed(channelId, appId, SECONDARY_KEYS, 15, keyword) ?: Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 234))
    }

    // Function: loadFeed — Internal unified feed loading, suspend version
    private suspend fun loadFeed(channelId: Int, appId: String, adSlotId: KeyValue, dayLimit: Int, keyword: String?): Resource<List<ItemData>?>? = suspendCoroutine { cont ->
        val context = AppContext.getContext()
        // The suspended coroutine resumes only when adListener hands a result to this callback,
        // which calls resume on cont.
        val callback = ContinuationCallback<Resource<List<ItemData>>>(cont)

        val adListener = CpuAdConverter.CpuAdLoadListener(adSlotId, callback)
        val cpuManager = NativeCPUManager(context, appId, adListener)

        val requestBuilder = CPUAdRequest.Builder().apply {
            setDownloadAppConfirmPolicy(1)
            // Reuse the stored user id, or create and store a new 16-character one
            val userId: String = SharedPrefs.instance.getString2(StringDecoder.decryptString(byteArrayOf(), 80)).ifEmpty {
                // When no id is stored, a random UUID has a decoded separator removed, is cut to
                // its first 16 characters and is saved, so later requests send the same id.
                UUID.randomUUID().toString().replace(StringDecoder.decryptString(byteArrayOf(), 50), "").substring(0, 16).also { generated ->
                    SharedPrefs.instance.put(StringDecoder.decryptString(byteArrayOf(), 65), generated)
                }
            }
            setCustomUserId(userId)
            setListScene(dayLimit)
            // A null or empty keyword leaves the request without keywords.
            if (!keyword.isNullOrEmpty()) {
                setKeyWords(keyword)
            }
            addExtra(StringDecryptor.decryptString(byteArrayOf(), 102), StringDecryptor.decryptString(byteArrayOf(), 251))
            // defaultLimit 1 gives LARGE, 2 gives EXTRA_LARGE, and any other value, such as 0,
            // gives REGULAR.
            setLpFontSize(
                when (NetworkConfig.instance.defaultLimit) {
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
            )
        }
        val adRequest: CPUAdRequest = requestBuilder.build()
        cpuManager.setRequestParameter(adRequest)
        cpuManager.setRequestTimeoutMillis(10000)
        // The slot's second value is parsed as an Int; if it is not numeric, for example "abc",
        // 1022 is passed instead.
        cpuManager.loadAd(channelId, adSlotId.second.toIntOrNull() ?: 1022, true)
    }
}
