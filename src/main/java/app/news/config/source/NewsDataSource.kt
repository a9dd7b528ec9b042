package app.news.config.source

import app.config.model.ItemData
import app.config.model.KeyValue
import app.db.function.Resource

/**
 * A source of news: the channels of a feed, the pages of a channel and the first page kept for a
 * warm start. [NewsLoadManager][app.news.manager.NewsLoadManager] picks one (Baidu CPU or 360) by
 * the current feed account. The hot-word list ([loadHot], [loadHotNews]) is offered by the hot
 * source alone; the others answer it with an error.
 */
interface NewsDataSource {

    /** Page [page] of [channel]'s news. */
    suspend fun loadNews(channel: KeyValue, page: Int): Resource<List<ItemData>> =
        Resource.error(message = null)

    /** Page [page] of the default channel's news. */
    suspend fun loadNews(page: Int): Resource<List<ItemData>> = Resource.error(message = null)

    /** The channels (tabs) of feed [type]. */
    suspend fun loadNewsTab(type: Int): Resource<List<KeyValue>> = Resource.error(message = null)

    /** The first page of [channel] kept by [saveNews], or null. */
    suspend fun getCachedNews(channel: KeyValue): List<ItemData>? = null

    /** Keeps [list] as [channel]'s first page; true when kept. */
    suspend fun saveNews(channel: KeyValue, list: List<ItemData>?): Boolean = false

    /** The hot list. */
    suspend fun loadHot(): Resource<List<ItemData>?>? = Resource.error(message = null)

    /** The hot list of [channelId], filtered by [keyword] when given. */
    suspend fun loadHotNews(keyword: String?, channelId: Int): Resource<List<ItemData>?>? =
        Resource.error(message = null)
}
