/*
 * Loads hot news through HotBaiduImpl, substituting an error Resource with no message when the
 * result is null.
 */
package app.news.config

import app.config.model.ItemData
import app.db.function.Resource
import app.news.hot.baidu.HotBaiduImpl

/**
 * 仓库持有者
 * 管理新闻仓库的生命周期
 */
class RepositoryHolder {

    /**
     * Resolved on the first read of repository, not when the holder is built.
     */
    val repository: HotBaiduImpl by lazy {
        HotBaiduImpl.getInstance()
    }

    /**
     * 获取新闻列表
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchList(param: String, page: Int): Resource<List<ItemData>> {
        return (repository.loadHotNews(param, page) ?: Resource.error(message = null)) as Resource<List<ItemData>>
    }
}
