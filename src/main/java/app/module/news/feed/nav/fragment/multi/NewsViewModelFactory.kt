/*
 * Creates NewsTabViewModel, backed by a new NewsListCache, for ViewModelProvider in
 * NewsMultiFragment.
 */
package app.module.news.feed.nav.fragment.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsListCache
import app.crypto.strings.StringDecryptor

class NewsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        // Requests for NewsTabViewModel or a supertype succeed; any other class throws.
        if (c.isAssignableFrom(NewsTabViewModel::class.java)) {
            return NewsTabViewModel(NewsListCache()) as T
        }
        throw IllegalArgumentException(
            StringDecryptor.decryptString(byteArrayOf(), 98)
        )
    }
}
