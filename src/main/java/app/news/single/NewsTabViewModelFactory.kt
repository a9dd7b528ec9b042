package app.news.single

import app.news.config.NewsListCache
import app.crypto.strings.StringDecoder
import oo0OOOoo.oO0o0O0.o0OOooo
import oo0OOOoo.oO0o0O0.o0oo0O0

class NewsTabViewModelFactory : o0OOooo.oo000oO0 {
    override fun <T : o0oo0O0> oOO0O0o0(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 41))
        }
        @Suppress("UNCHECKED_CAST")
        return NewsSingleViewModel(NewsListCache()) as T
    }
}
