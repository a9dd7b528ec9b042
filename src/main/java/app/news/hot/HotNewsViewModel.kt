/*
 * Supplies a hot-news list with paged results and places placeholder entries into those results.
 * configure stores the keyword and category, looks up a Presenter for the keyword, preloads an ad
 * when none is cached and starts a refresh. loadHotNews fetches a page for the category and posts
 * it to the refresh or load-more LiveData. insertPlaceholders keeps firstLoad and loadedCount
 * between calls, so pages should be passed in display order, with clear true for the first page
 * after a refresh.
 */
package app.news.hot

import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData
import app.ads.core.service.cache.AdCacheManager
import app.api.model.UserSession
import app.base3.ApiViewModel
import app.config.model.ItemData
import app.config.model.Presenter
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.news.config.RepositoryHolder
import ads.cpu.feed.convert.NewsTabHelper as FeedSlotHelper
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class HotNewsViewModel(private val repository: RepositoryHolder) : ApiViewModel() {

    val refreshLiveData = MutableLiveData<Resource<List<ItemData>>>()
    val loadMoreLiveData = MutableLiveData<Resource<List<ItemData>>>()

    var channel: Presenter? = null
        private set
    /**
     * Last page fetched successfully; a load-more asks for the page after it.
     */
    private var pageNumber = AtomicInteger(0)

    var keyword: String = ""
        private set
    var category: String = ""
        private set
    private var firstLoad = true
    /**
     * Entries after the last placeholder so far, so spacing continues across pages.
     */
    private var loadedCount = 0

    // Gap before the next placeholder; the first gap has its own setting
    val itemOffset: Int
        get() = if (firstLoad) NetworkConfig.instance.threadCount else NetworkConfig.instance.retryLimit

    // Inserts a placeholder every itemOffset entries, carrying the position over between pages
    fun insertPlaceholders(clear: Boolean, list: List<Any>): MutableList<Any> {
        val res = list.toMutableList()
        if (clear) {
            firstLoad = true
            loadedCount = 0
        }

        var startIndex = itemOffset - loadedCount
        if (startIndex < 0) startIndex = 0

        var pos = startIndex
        // With offsets 3 then 5 and 10 items: insert at 3, pos becomes 4 then 9; insert at 9, pos
        // 15, size 12, so loadedCount = 12 - 10 = 2.
        while (pos < res.size) {
            res.add(pos, UserSession(StringDecryptor.decrypt(byteArrayOf(), 193), FeedSlotHelper.createTabItemView(++pos), FeedSlotHelper.createSpacing(pos)))
            if (firstLoad) firstLoad = false
            pos += itemOffset
        }
        loadedCount = res.size - (pos - itemOffset)
        return res
    }

    fun loadHotNews(isRefresh: Boolean) {
        launch {
            val page = if (isRefresh) 1 else pageNumber.get() + 1
            val result = repository.fetchList(category, page)
            if (result.isSuccess) {
                // Advanced only on success, so a failed load-more requests the same page again.
                pageNumber.set(page)
            }
            if (isRefresh) refreshLiveData.setValue(result)
            else loadMoreLiveData.setValue(result)
        }
    }

    fun configure(keyword: String, category: String) {
        this.keyword = keyword
        this.category = category
        this.channel = NetworkConfig.instance.getListener(keyword)
        // Preload the ad unless one is already cached
        if (!AdCacheManager.instance.hasCachedAd(StringDecoder.decode(byteArrayOf(), 125))) {
            AdCacheManager.instance.preloadAd(StringDecryptor.decrypt(byteArrayOf(), 42))
        }
        loadHotNews(true)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 44)
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }
}
