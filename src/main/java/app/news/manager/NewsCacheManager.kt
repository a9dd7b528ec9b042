/*
 * Keeps one in-memory copy of the news tab list and of the first news page for the first tab, and
 * fetches them again through NewsLoadManager when the user id changes or the stored load time is
 * older than NetworkConfig's timeoutMillis. load runs the work on ScopeHelper, and while a load is
 * running it queues later callers, who get the result of the load that drains the queue. _load
 * chooses between reuse and reload, calling cacheTab before cache because the news request needs
 * the first tab. The load time is kept in SharedPrefs, while the key and the lists live only in
 * this singleton.
 */
package app.news.manager

import android.content.Context
import app.config.model.ItemData
import app.config.model.KeyValue
import app.core.util.SharedPrefs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.network2.ScopeHelper
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {

    companion object {
        /**
         * The object is created on first access, and instance, get() and getInstance() all return
         * it.
         */
        private val lazyInstance: Lazy<NewsCacheManager> = lazy { NewsCacheManager() }
        @get:JvmName("instanceValue") val instance: NewsCacheManager
            get() = lazyInstance.value

        init {
            // 解码结果不使用
            StringDecoder.decryptString(byteArrayOf(), 241)
            StringDecryptor.decryptString(byteArrayOf(), 66)
        }

        fun get(): NewsCacheManager = instance

        fun getInstance(): NewsCacheManager = instance
    }

    /**
     * Set to true only while _load runs; load reads it to decide whether to queue the caller
     * instead of launching.
     */
    private val loading = AtomicBoolean(false)

    /** Callers that asked while a load ran; answered when it ends. */
    private val waiting = mutableListOf<Consumer<Boolean>>()

    /**
     * The user id the cached lists belong to. It is set only after both the tabs and a non-empty
     * first page have loaded.
     */
    var lastLoadedKey: String = ""
        private set

    var cachedNews: List<ItemData>? = null
        private set

    var cachedTabs: List<KeyValue>? = null
        private set

    var currentTabId: String? = null
        private set

    /**
     * Read from and written to SharedPrefs on every access rather than kept in a field.
     */
    private var lastLoadTime: Long
        get() = SharedPrefs.instance.getLong2(
            StringDecryptor.decryptString(byteArrayOf(), 154)
        )
        set(value) {
            SharedPrefs.instance.put(
                StringDecoder.decryptString(byteArrayOf(), 117), value
            )
        }

    /**
     * 加载新闻数据
     * @param consumer 加载完成回调
     */
    fun load(consumer: Consumer<Boolean>? = null) {
        if (loading.get()) {
            DefaultLabel.tag.info(
                message = StringDecoder.decryptString(byteArrayOf(), 230),
                operation = StringDecoder.decryptString(byteArrayOf(), 227)
            )
            // Without a consumer, the call just returns and waits on nothing.
            consumer?.let { synchronized(waiting) { waiting.add(it) } }
            return
        }

        ScopeHelper.launch {
            val success = _load()
            consumer?.let {
                it.accept(success)
            }
            // The queue is copied and cleared under the lock, and the callbacks run after the lock
            // is released. Callers queued after the copy are answered by a later load.
            synchronized(waiting) { waiting.toList().also { waiting.clear() } }.forEach { it.accept(success) }
        }
    }

    /** Loads the tabs and first page if they are not fresh; [onResult] gets true when loaded. */
    fun checkReady(onResult: Consumer<Boolean>) = load(onResult)

    /** Loads the tabs and first page ahead of the news pages (from the app's start). */
    fun preload(context: Context) = load()

    /**
     * 清空缓存数据
     */
    fun clear() {
        DefaultLabel.tag.info(
            message = StringDecoder.decryptString(byteArrayOf(), 82),
            operation = StringDecoder.decryptString(byteArrayOf(), 166)
        )

        // 清空当前类的缓存数据
        currentTabId = null
        // Tabs, lastLoadedKey and lastLoadTime are kept. Within the expiry time, the next load
        // reuses cachedTabs and fetches only the news page.
        cachedNews = null
    }

    private suspend fun _load(): Boolean {
        DefaultLabel.tag.info(
            message = StringDecryptor.decryptString(byteArrayOf(), 89),
            operation = StringDecryptor.decryptString(byteArrayOf(), 231)
        )

        loading.set(true)
        val currentKey = NewsLoadManager.instance.getCurrentUserId()
        // Example: a last load at 1000 ms, now at 5000 ms and a timeout of 10000 ms give a
        // difference of 4000, so the cache is still fresh.
        val timeDiff = Date().time - lastLoadTime
        val cacheExpirationms = NetworkConfig.instance.timeoutMillis

        var isSuccess = false
        // Reuse needs the same user, an age under the timeout and a non-null page. Failing any of
        // these triggers a reload.
        if (currentKey == lastLoadedKey && timeDiff < cacheExpirationms && cachedNews != null) {
            // 使用缓存（未过期）
            isSuccess = true
            DefaultLabel.tag.error(
                message = StringDecryptor.decryptString(byteArrayOf(), 161),
                operation = StringDecryptor.decryptString(byteArrayOf(), 200) +
                        timeDiff + StringDecryptor.decryptString(byteArrayOf(), 195) +
                        cacheExpirationms + StringDecoder.decryptString(byteArrayOf(), 216)
            )
        } else {
            // an expired cache is loaded again, not reused
            if (timeDiff >= cacheExpirationms) lastLoadedKey = ""
            // A null or empty tab list ends the attempt as a failure, with no news request.
            val tabs = cacheTab(currentKey)
            if (tabs.isNullOrEmpty()) {
                DefaultLabel.tag.error(
                    message = StringDecoder.decryptString(byteArrayOf(), 207),
                    operation = StringDecoder.decryptString(byteArrayOf(), 98)
                )
            } else {
                val firstChannel = tabs[0]
                // A null or empty first page leaves lastLoadedKey and lastLoadTime unchanged, so
                // the next load tries again.
                if (!cache(currentKey, firstChannel).isNullOrEmpty()) {
                    // 加载成功，更新缓存记录
                    lastLoadedKey = currentKey
                    lastLoadTime = Date().time
                    isSuccess = true
                }
            }
        }

        loading.set(false)
        DefaultLabel.tag.info(
            message = StringDecoder.decryptString(byteArrayOf(), 148),
            operation = StringDecryptor.decryptString(byteArrayOf(), 71) + isSuccess
        )
        return isSuccess
    }

    /**
     * 获取缓存的新闻数据
     */
    private suspend fun cache(
        currentKey: String,
        channel: KeyValue?
    ): List<ItemData>? {
        // The stored page is returned only for the user id it was loaded for.
        val result = if (currentKey == lastLoadedKey) {
            cachedNews
        } else {
            null
        }

        return if (result != null) {
            return result
        } else {
            // An empty list is returned but not stored, so cachedNews and currentTabId keep their
            // earlier values.
            NewsLoadManager.instance.loadNews(channel, 1).data?.also { news ->
                if (news.isNotEmpty()) {
                    // 缓存新闻项
                    currentTabId = channel?.getSecond()
                    cachedNews = news
                }
            }
        }
    }

    /**
     * 获取缓存的频道列表
     */
    private suspend fun cacheTab(currentKey: String): List<KeyValue>? {
        val result = if (currentKey == lastLoadedKey) {
            cachedTabs
        } else {
            null
        }

        return if (result != null) {
            return result
        } else {
            // As with news, an empty tab list is returned to _load but does not replace
            // cachedTabs.
            NewsLoadManager.instance.loadNewsByChannel(NetworkConfig.instance.channelId).data?.also { tabs ->
                if (tabs.isNotEmpty()) {
                    cachedTabs = tabs
                }
            }
        }
    }
}
