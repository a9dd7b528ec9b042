/*
 * Loads suggested hot words for a search screen, exposes the first one as LiveData, and records
 * submitted queries. requestHotwords runs fetchHotwords on the IO dispatcher, which serves cached
 * words while they are under an hour old and otherwise asks the hotspot API, writing fresh results
 * back to the cache. The result is stored in hotwords, and hotwordsLive is derived from it through
 * HotwordsMapper, so observers see only the head item or a loading or error state. onSearch
 * publishes the query and, when the host is a SearchActivity, saves it and opens a result
 * fragment.
 */
package app.search.history.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base4.BaseViewModel
import app.cache.kvlite.DownloadHelper
import app.common.MutableObservableValue
import app.common.state.ObservableValue
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.ui.base.common.host.EmbedHostActivity
import app.json.GsonHelper
import app.logging.Logger
import app.search.SearchActivity
import app.hotspot.api.HotWord
import app.hotspot.api.HotWordList
import app.hotspot.api.HotspotApiHolder
import cache.store.PrefsHelper
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitFirst

class SearchViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 255)
        }
    }

    private val hotwords = MutableObservableValue<List<ResultItem>>()
    /**
     * Derived through map, so it updates each time hotwords is set, and the mapper runs only while
     * this value is observed.
     */
    private val hotwordsLive: LiveData<ObservableValue<ResultItem>> = hotwords.map(HotwordsMapper()::apply)
    /**
     * Holds the last submitted query; the getter hands out this mutable instance, so callers can
     * write to it too.
     */
    private val searchQuery = MutableLiveData<CharSequence>()

    fun getSearchQuery(): MutableLiveData<CharSequence> {
        return searchQuery
    }

    // Maps the loaded hot word list to its first entry.
    class HotwordsMapper : Function<ObservableValue<List<ResultItem>>?, ObservableValue<ResultItem>> {
        /**
         * A null source, or a success whose list is null or empty, becomes Error with an empty
         * ResultItem; for example, Success([a, b]) becomes Success(a).
         */
        override fun apply(resource: ObservableValue<List<ResultItem>>?): ObservableValue<ResultItem> {
            if ((resource == null)) {
                return ObservableValue.Error("", ResultItem())
            }
            if ((resource.isSuccess() && !(resource.data.isNullOrEmpty()))) {
                return ObservableValue.Success(resource.data!!.first())
            }
            if (resource.isLoading()) {
                return ObservableValue.Loading(ResultItem())
            }
            return ObservableValue.Error("", ResultItem())
        }
    }

    fun getHotwordsLive(): LiveData<ObservableValue<ResultItem>> {
        return hotwordsLive
    }

    fun getHotwords(): MutableObservableValue<List<ResultItem>> {
        return hotwords
    }

    fun createAnalytics(): Logger {
        val logger = Logger.create(StringDecoder.decryptString(byteArrayOf(), 126))
        return logger
    }

    // Loads at most ten hot words; a failed load keeps an earlier success.
    fun requestHotwords() {
        viewModelScope.launch {
            val result = try {
                // A fetched list of 25 words is cut to 10, while a list of 3 stays at 3.
                withContext(Dispatchers.IO) { fetchHotwords().take(10) }
            } catch (e: Exception) {
                null
            }
            if (result != null) {
                hotwords.setValue(ObservableValue.Success(result.toMutableList()))
            } else if (!(hotwords.getValue()?.isSuccess() ?: (false))) {
                hotwords.setValue(ObservableValue.Error(StringDecryptor.decryptString(byteArrayOf(), 50), ArrayList()))
            }
        }
    }

    suspend fun fetchHotwords(): List<ResultItem> {
        val cacheKey = StringDecoder.decryptString(byteArrayOf(), 177)
        val cached = DownloadHelper.getItem(cacheKey)
        var shouldUpdate = true
        var cachedWords: List<HotWord>? = null
        if (cached != null) {
            // Because of abs, a timestamp in the future is judged by its distance as well; an
            // entry 59 minutes old is returned directly, while one 61 minutes old triggers a
            // request.
            shouldUpdate = (abs((System.currentTimeMillis() - cached.timestamp)) > TimeUnit.HOURS.toMillis(1))
            cachedWords = GsonHelper.fromJsonList(cached.json, HotWord::class.java)
        }
        if (!shouldUpdate) {
            // Missing or unparseable cached words give an empty list.
            return cachedWords?.map { ResultItem(it.keyword) } ?: emptyList()
        }
        val words: List<HotWord>?
        try {
            val network = HotspotApiHolder.getApi().fetchHotspot().awaitFirst()
            // A result of another type throws on the cast inside the try and so takes the cache
            // fallback.
            words = (network.result as HotWordList?)?.topwords
        } catch (e: Exception) {
            createAnalytics().error(e, StringDecryptor.decryptString(byteArrayOf(), 89))
            // Fall back to the cached words when the request fails.
            return cachedWords?.map { ResultItem(it.keyword) } ?: emptyList()
        }
        // An empty answer logs an event and never overwrites the cached words.
        if ((words.isNullOrEmpty())) {
            createAnalytics().event(StringDecoder.decryptString(byteArrayOf(), 41))
            return cachedWords?.map { ResultItem(it.keyword) } ?: emptyList()
        }
        // The cache write is started in viewModelScope and not awaited, so the words are returned
        // without waiting for it.
        viewModelScope.async {
            DownloadHelper.put(cacheKey, GsonHelper.gson().toJson(words))
        }
        return words.map { ResultItem(it.keyword) }
    }

    /**
     * Each call starts a new coroutine, so overlapping calls can both write hotwords, and the one
     * that finishes last wins.
     */
    fun loadHotwords() {
        requestHotwords()
    }

    fun onSearch(query: String, listener: EmbedHostActivity) {
        // The query is published for any host, before the host type is checked.
        searchQuery.setValue(query)
        val that = (listener as? SearchActivity)
        that?.let { that ->
            val keyword = query.ifEmpty { null }
            PrefsHelper.saveSecondKey(
                keyword ?: StringDecoder.decryptString(byteArrayOf(), 19)
            )
            that.addFragment(SearchResultFragment.newInstance(query))
        }
    }
}
