/*
 * Exposes tab lists through LiveData: loadTab runs the cache lookup inside the base class's launch
 * and publishes the resulting Resource to tabs, while findNewsItem looks up a Presenter by key
 * through the NetworkConfig singleton without touching tab state.
 */
package app.module.news.feed.nav.fragment.multi

import app.news.config.NewsListCache
import app.db.function.Resource
import app.network.gateway.NetworkConfig
import app.config.model.KeyValue
import app.config.model.Presenter
import app.base3.ApiViewModel
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.MutableLiveData

class NewsTabViewModel(
    private val repository: NewsListCache
) : ApiViewModel() {

    val tabs = MutableLiveData<Resource<List<KeyValue>>>()

    fun loadTab(nativeId: Int) {
        launch {
            val resource = repository.getCachedOrFetch(nativeId)
            // Each call replaces the previous value, so overlapping loads leave whichever finished
            // last.
            tabs.setValue(resource)
        }
    }

    fun findNewsItem(item: String): Presenter? {
        return NetworkConfig.instance.getListener(item)
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 15)
        }
    }
}
