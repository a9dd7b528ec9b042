/*
 * Supplies news-feed items for a channel by loading Baidu content units through NativeCPUManager,
 * and keeps the last saved list per channel in a weak cache. loadNews checks the network config
 * for a listener, handler and app id, then suspends in loadAdInternal until CpuAdConverter's load
 * listener delivers a Resource. Channel tabs are fixed lists chosen by type. Cached lists are
 * shared in the companion across callers, keyed by the channel's second value, and are read only
 * while NetworkConfig reports caching as enabled.
 */
package app.news.hot.baidu

import ads.cpu.feed.convert.CpuAdConverter
import app.config.model.ItemData
import app.config.model.KeyValue
import app.core.util.AppContext
import app.core.util.SharedPrefs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.news.config.source.NewsDataSource
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBaiduImpl : NewsDataSource {

    /**
     * instance, get() and getInstance() all return the same lazily created object, so the instance
     * init block below runs at most once.
     */
    companion object {
        private val lazyInstance = lazy { NewsBaiduImpl() }
        @get:JvmName("instanceValue") val instance: NewsBaiduImpl get() = lazyInstance.value

        fun get(): NewsBaiduImpl = instance

        fun getInstance(): NewsBaiduImpl = instance

        /**
         * Used by loadNews(count) when no channel is given.
         */
        private val defaultChannel = KeyValue(
            StringDecryptor.decryptString(byteArrayOf(), 70),
            StringDecoder.decryptString(byteArrayOf(), 105)
        )

        /**
         * 使用弱引用缓存各频道的数据
         */
        private val cachedLists: MutableMap<String, WeakReference<List<ItemData>?>> = HashMap()

        init {
            StringDecryptor.decryptString(byteArrayOf(), 153)
        }
    }

    /**
     * 配置百度广告权限
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Bridges the callback-based loader into a suspend call: the coroutine stays suspended until
     * the listener passed into CpuAdLoadListener calls accept, and that Resource becomes the
     * return value.
     */
    private suspend fun loadAdInternal(count: Int, adId: String, channel: KeyValue): Resource<List<ItemData>> {
        return suspendCoroutine { emitter ->
            // 自定义用户 id：优先读取已保存的值，为空时生成新值并保存
            fun getUserId(): String {
                val customId = SharedPrefs.instance.getString2(
                    StringDecoder.decryptString(byteArrayOf(), 191))
                // A null or empty stored value counts as missing, so a new id is generated, stored
                // and returned.
                return if (customId.isNullOrEmpty()) {
                    // Takes the first 16 characters of the random UUID string after the
                    // replacement.
                    val generateId = UUID.randomUUID().toString().replace(StringDecoder.decryptString(byteArrayOf(), 136), "").substring(0, 16)
                    SharedPrefs.instance.put(StringDecryptor.decryptString(byteArrayOf(), 117), generateId)
                    generateId
                } else {
                    customId
                }
            }

            val adListener = object : Consumer<Resource<List<ItemData>>> {
                override fun accept(t: Resource<List<ItemData>>) {
                    // Resuming here completes suspendCoroutine with the success or error produced
                    // by the converter.
                    emitter.resume(t)
                }
            }

            val nativeCPUManager = NativeCPUManager(AppContext.context, adId, CpuAdConverter.CpuAdLoadListener(channel, adListener))
            // 获取请求构建器
            val builder = CPUAdRequest.Builder()
            // 设置下载确认策略
            builder.setDownloadAppConfirmPolicy(1)
            // 自定义用户 id
            builder.setCustomUserId(getUserId())
            // 设置落地页字体大小，0为常规，1为大，2为特大，默认为常规
            val cpuLpFontSize = when (NetworkConfig.instance.defaultLimit) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(cpuLpFontSize)
            // The request parameters have to be set before loadAd so the font size and user id
            // apply to this load.
            nativeCPUManager.setRequestParameter(builder.build())
            // 设置超时时间
            nativeCPUManager.setRequestTimeoutMillis(10 * 1000)

            // 加载频道内容，频道 id 无法解析为数字时使用 1022
            nativeCPUManager.loadAd(count, channel.second.toIntOrNull() ?: 1022, true)
        }
    }

    override suspend fun loadNews(channel: KeyValue, count: Int): Resource<List<ItemData>> {
        // All work, including the wait for the ad callback, runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // A missing listener, a missing handler or an empty app id each return an error right
            // away, so no load starts.
            val listener = NetworkConfig.instance.currentListener
                ?: return@withContext Resource.error(msg = StringDecoder.decryptString(byteArrayOf(), 98))
            val handler = listener.handler
                ?: return@withContext Resource.error(msg = StringDecoder.decryptString(byteArrayOf(), 21))

            val appId = handler.appId
            // The handler's app id is what gets passed to NativeCPUManager as the ad id.
            val adId = when {
                appId.isNullOrEmpty() -> return@withContext Resource.error(msg = StringDecryptor.decryptString(byteArrayOf(), 126))
                else -> appId
            }

            loadAdInternal(count, adId, channel)
        } ?: Resource.error(msg = StringDecoder.decryptString(byteArrayOf(), 152))
    }

    /**
     * Returns null if caching is off, if nothing was saved for this channel, or if the saved list
     * has been collected.
     */
    override suspend fun getCachedNews(channel: KeyValue): List<ItemData>? {
        return if (NetworkConfig.instance.isCacheEnabled) {
            cachedLists[channel.second]?.get()
        } else {
            null
        }
    }

    override suspend fun loadNews(count: Int): Resource<List<ItemData>> {
        return loadNews(defaultChannel, count)
    }

    /**
     * Type 0 yields twelve fixed channels and type 2 yields eight. Any other type returns success
     * with an empty list.
     */
    override suspend fun loadNewsTab(type: Int): Resource<List<KeyValue>> {
        val channels = mutableListOf<KeyValue>()
        when (type) {
            0 -> {
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 2), StringDecoder.decryptString(byteArrayOf(), 177)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 212), StringDecryptor.decryptString(byteArrayOf(), 220)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 199), StringDecoder.decryptString(byteArrayOf(), 84)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 30), StringDecoder.decryptString(byteArrayOf(), 202)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 214), StringDecryptor.decryptString(byteArrayOf(), 50)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 217), StringDecoder.decryptString(byteArrayOf(), 152)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 246), StringDecoder.decryptString(byteArrayOf(), 42)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 243), StringDecryptor.decryptString(byteArrayOf(), 184)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 128), StringDecoder.decryptString(byteArrayOf(), 113)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 227), StringDecryptor.decryptString(byteArrayOf(), 6)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 63), StringDecryptor.decryptString(byteArrayOf(), 35)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 78), StringDecryptor.decryptString(byteArrayOf(), 23)))
            }
            2 -> {
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 79), StringDecoder.decryptString(byteArrayOf(), 101)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 155), StringDecoder.decryptString(byteArrayOf(), 153)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 145), StringDecryptor.decryptString(byteArrayOf(), 200)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 39), StringDecoder.decryptString(byteArrayOf(), 123)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 223), StringDecoder.decryptString(byteArrayOf(), 247)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 21), StringDecryptor.decryptString(byteArrayOf(), 75)))
                channels.add(KeyValue(StringDecoder.decryptString(byteArrayOf(), 113), StringDecoder.decryptString(byteArrayOf(), 124)))
                channels.add(KeyValue(StringDecryptor.decryptString(byteArrayOf(), 225), StringDecryptor.decryptString(byteArrayOf(), 26)))
            }
        }
        return Resource.success(channels)
    }

    /**
     * Stores the list only when caching is on and the list is non-null, and replaces any earlier
     * entry under the same channel key. The result tells the caller whether it was stored.
     */
    override suspend fun saveNews(channel: KeyValue, list: List<ItemData>?): Boolean {
        return when {
            NetworkConfig.instance.isCacheEnabled && list != null -> {
                cachedLists[channel.second] = WeakReference(list)
                true
            }
            else -> false
        }
    }

}
