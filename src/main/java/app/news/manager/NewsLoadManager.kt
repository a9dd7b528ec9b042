/*
 * Sends news and tab requests to one of two data sources, chosen on every access from the current
 * network listener's appId. loadNews also saves channel 1 results under the given or a default
 * tab. Other calls only read or forward.
 */
package app.news.manager

import app.config.model.ItemData
import app.config.model.KeyValue
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Resource
import app.log.impl.AdLogger
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.news.config.source.NewsDataSource
import app.news.hot.baidu.News360Impl
import app.news.hot.baidu.NewsBaiduImpl

/**
 * 新闻管理器
 * 按当前配置选择新闻数据源并转发加载请求
 */
class NewsLoadManager private constructor() {

    /**
     * newsRepository is resolved again on each access, so the load and the save can reach
     * different sources if the listener changes in between.
     */
    suspend fun loadNews(tab: KeyValue?, channel: Int): Resource<List<ItemData>> {
        val result = if (tab != null) {
            newsRepository.loadNews(tab, channel)
        } else {
            newsRepository.loadNews(channel)
        }
        val targetTab = tab ?: KeyValue(StringDecryptor.decryptString(byteArrayOf(), 236), StringDecryptor.decryptString(byteArrayOf(), 9))
        
        // Only channel 1 results are saved; the default tab is built even when it goes unused.
        if (channel == 1) {
            val saved = newsRepository.saveNews(targetTab, result.data)
            AdLogger.TaggedLogger.log(DefaultLabel.TAG, StringDecryptor.decryptString(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 122) + saved)
        }
        return result
    }

    /**
     * 加载指定标签的新闻，标签为空时使用默认标签
     */
    suspend fun loadNewsForUser(tab: KeyValue?): List<ItemData> {
        val targetTab = tab ?: KeyValue(StringDecoder.decode(byteArrayOf(), 242), StringDecryptor.decryptString(byteArrayOf(), 222))
        // A cache miss gives an empty list rather than null.
        return newsRepository.getCachedNews(targetTab) ?: emptyList()
    }

    /**
     * 加载指定频道的新闻标签
     */
    suspend fun loadNewsByChannel(channel: Int): Resource<List<KeyValue>> {
        return newsRepository.loadNewsTab(channel)
    }

    /**
     * A missing listener and a null appId each give their own decoded fallback.
     */
    fun getCurrentUserId(): String {
        val listener = NetworkConfig.getInstance().getCurrentListener()
        return if (listener == null) {
            StringDecoder.decode(byteArrayOf(), 36)
        } else {
            listener.appId ?: StringDecoder.decode(byteArrayOf(), 104)
        }
    }

    /**
     * Only an exact match with the decoded string selects NewsBaiduImpl; any other id, fallbacks
     * included, selects News360Impl.
     */
    val newsRepository: NewsDataSource
        get() = when (getCurrentUserId()) {
            StringDecryptor.decryptString(byteArrayOf(), 116) -> NewsBaiduImpl.getInstance()
            else -> News360Impl.getInstance()
        }

    companion object {
        /**
         * By default lazy is synchronized, so one instance is shared; get and getInstance both
         * return it.
         */
        @get:JvmName("instanceValue") val instance: NewsLoadManager by lazy { NewsLoadManager() }

        fun get(): NewsLoadManager = instance

        fun getInstance(): NewsLoadManager = instance
    }
}
