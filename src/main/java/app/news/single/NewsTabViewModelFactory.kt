/*
 * Creates a NewsSingleViewModel with a fresh NewsListCache for any class it can be assigned to,
 * and throws IllegalArgumentException for other classes.
 */
package app.news.single

import app.news.config.NewsListCache
import app.crypto.strings.StringDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class NewsTabViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 41))
        }
        // The isAssignableFrom check above makes this cast hold.
        @Suppress("UNCHECKED_CAST")
        return NewsSingleViewModel(NewsListCache()) as T
    }
}
