/*
 * Loads pages of news items for a topic into two LiveData streams and interleaves extra entries
 * into item lists at a configurable spacing. loadList fetches through NewsListCache, tracks the
 * last successful page in pageCounter, and sends forced reloads to pages and appended pages to
 * items. buildItems keeps offset and isFresh between calls, so it must be called once per page, in
 * order, with reset on the first page.
 */
package app.news.single

import android.content.Context
import ads.cpu.feed.convert.NewsTabHelper
import app.ads.core.service.cache.AdCacheManager
import app.api.model.UserSession
import app.base3.ApiViewModel
import app.config.model.ItemData
import app.config.model.KeyValue
import app.config.model.Presenter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.news.config.NewsListCache
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData

@Suppress("unused")
class NewsSingleViewModel(
    private val newsListCache: NewsListCache
) : ApiViewModel() {

    val pages = MutableLiveData<Resource<List<ItemData>>>()
    val items = MutableLiveData<Resource<List<ItemData>>>()

    private val pageCounter = AtomicInteger(0)

    fun loadList(isForce: Boolean, topic: KeyValue?) {
        launch {
            if (!NetworkConfig.instance.isEnabled) {
                val feedPending = AdCacheManager.instance.priorityOf(StringDecryptor.decrypt(byteArrayOf(), 168))
                if (feedPending < 2) AdCacheManager.instance.preloadAd(StringDecryptor.decrypt(byteArrayOf(), 25))
            }
            // A forced load always restarts at page 1; otherwise it requests the page after the
            // last one that succeeded.
            val nextPage = if (isForce) 1 else pageCounter.get() + 1
            val result = newsListCache.fetchPage(topic, nextPage)
            // The counter advances only on success, so a failed page is requested again on the
            // next call.
            if (result.isSuccess) pageCounter.set(nextPage)
            if (isForce) {
                pages.setValue(result)
                // If a forced load fails, a non-empty result from fetchDetail replaces the failed
                // result in pages.
                if (!result.isSuccess && topic != null) loadHistory(topic)
            } else {
                items.setValue(result)
            }
            if (!NetworkConfig.instance.isEnabled) {
                val bookmarkPending = AdCacheManager.instance.priorityOf(StringDecoder.decode(byteArrayOf(), 162))
                if (bookmarkPending < 4) AdCacheManager.instance.preloadAd(StringDecoder.decode(byteArrayOf(), 200))
            }
        }
    }

    private suspend fun loadHistory(topic: KeyValue) {
        val loaded = newsListCache.fetchDetail(topic)
        if (!loaded.isNullOrEmpty()) {
            pages.setValue(Resource.success(loaded))
        }
    }

    // Items after the last inserted ad slot, carried over to the next page
    private var offset = 0
    private var isFresh = true
    /**
     * Only the first gap uses threadCount; once a slot is inserted, the gaps use retryLimit.
     */
    private val currentLimit: Int get() = if (isFresh) NetworkConfig.instance.threadCount else NetworkConfig.instance.retryLimit

    // Inserts an ad slot every currentLimit items, continuing the spacing from the previous page
    fun buildItems(context: Context, reset: Boolean, originals: List<Any>): List<Any> {
        // The list comes back unchanged here, and offset and isFresh are not updated.
        if (NetworkConfig.instance.isEnabled) return originals
        val list = ArrayList<Any>(originals)
        if (reset) {
            isFresh = true
            offset = 0
        }
        var count = currentLimit - offset
        while (count < 0) count = 0
        var currentPosition = count
        while (currentPosition < list.size) {
            list.add(currentPosition, UserSession(
                StringDecoder.decode(byteArrayOf(), 189), NewsTabHelper.createTabItemView(currentPosition + 1),
                NewsTabHelper.createSpacing(currentPosition + 1)
            ))
            isFresh = false
            currentPosition += 1 + currentLimit
        }
        // For example, with both limits at 3 and seven items, slots go at 3 and 7, the loop stops
        // at 11, and offset becomes 9 - 8 = 1.
        offset = list.size - (currentPosition - currentLimit)
        return list
    }

    fun getPresenter(unitId: String): app.config.model.Presenter? = NetworkConfig.instance.getListener(unitId)
}
