/*
 * Builds HotNewsViewModel instances for ViewModelProvider, giving each one a new RepositoryHolder.
 */
package app.news.hot

import app.news.config.RepositoryHolder
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * HotNewsViewModel 构造工厂
 */
class HotNewsPresenterFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HotNewsViewModel(
                RepositoryHolder()
            ) as T
        }
        // Any class not assignable from HotNewsViewModel is rejected with
        // IllegalArgumentException.
        throw IllegalArgumentException(StringDecryptor.decryptString(
            byteArrayOf(),
            136
        ))
    }
}
