/*
 * Supplies the TT config string for a signature, serving the stored history entry first and
 * falling back to the service only on a miss.
 */
package app.news.config

import app.news.hot.baidu.NewsConfigImpl

/**
 * 新闻配置仓库
 * 负责获取新闻配置数据，包括缓存机制
 */
class NewsConfigRepository {

    val service: NewsConfigImpl by lazy {
        NewsConfigImpl.getInstance()
    }

    /**
     * 获取TT配置数据
     * 缓存策略：优先返回缓存
     */
    suspend fun getTTConfig(signature: String): String? {
        // 1. 先尝试从缓存读取
        val cachedData = service.readHistory(signature)
        if (!cachedData.isNullOrEmpty()) {
            // 缓存有数据，直接返回
            return cachedData
        }

        // 2. 缓存无数据，重新获取配置
        val apiData = service.getTTConfig(signature)

        // 3. 缓存获取到的数据
        if (!apiData.isNullOrEmpty()) {
            service.writeHistory(signature, apiData)
        }

        // A null or empty result is returned without being stored, so the next call for that
        // signature asks the service again.
        return apiData
    }
}
