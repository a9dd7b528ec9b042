/*
 * Chooses between cached news data and a fresh load through NewsLoadManager. Cached tabs or news
 * are reused only when NewsCacheManager's lastLoadedKey equals the current user id and the request
 * matches the cached channel or tab; otherwise the load manager fetches. clear() is called on the
 * cache manager just before cached news is returned.
 */
package app.news.config

import app.config.model.ItemData
import app.config.model.KeyValue
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager

/**
 * 新闻列表缓存
 * 负责新闻数据的缓存和获取
 */
class NewsListCache {

    /**
     * 获取缓存的数据或重新加载
     */
    suspend fun getCachedOrFetch(page: Int): Resource<List<KeyValue>> {
        val cacheManager = NewsCacheManager.getInstance()
        val userManager = NewsLoadManager.getInstance()

        // 检查缓存是否有效
        val cachedUserId = cacheManager.lastLoadedKey
        val currentUserId = userManager.getCurrentUserId()

        // The page number is compared with the network channel id, so page 1 takes the cache path
        // only when getChannelId() also returns 1.
        if (cachedUserId == currentUserId && page == NetworkConfig.getInstance().getChannelId()) {
            val cached = cacheManager.cachedTabs
            if (!cached.isNullOrEmpty()) {
                return Resource.success(cached)
            }
        }

        // 缓存无效，重新加载
        return userManager.loadNewsByChannel(page)
    }

    /**
     * 获取指定项的新闻列表
     */
    suspend fun fetchDetail(userPair: KeyValue): List<ItemData> {
        val repository = NewsLoadManager.getInstance()
        return repository.loadNewsForUser(userPair)
    }

    /**
     * 获取分页数据
     */
    suspend fun fetchPage(userPair: KeyValue?, page: Int): Resource<List<ItemData>> {
        val cacheManager = NewsCacheManager.getInstance()
        val userManager = NewsLoadManager.getInstance()

        // 检查缓存
        val cachedUserId = cacheManager.lastLoadedKey
        val currentUserId = userManager.getCurrentUserId()

        // A null userPair gives a null second, which matches only when currentTabId is also null.
        if (cachedUserId == currentUserId && userPair?.second == cacheManager.currentTabId) {
            val cached = cacheManager.cachedNews
            if (!cached.isNullOrEmpty()) {
                cacheManager.clear()
                return Resource.success(cached)
            }
        }

        // 缓存无效，重新加载
        return userManager.loadNews(userPair, page)
    }
}
