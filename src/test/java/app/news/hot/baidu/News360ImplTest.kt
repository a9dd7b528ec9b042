package app.news.hot.baidu

import app.config.model.KeyValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 360 news source (News360Impl, which NewsLoadManager picks for the 360 account): without a feed account it answers errors and sends no request. */
@RunWith(RobolectricTestRunner::class)
class News360ImplTest {

    @Test
    fun withoutAFeedAccountTabsAndListsAnswerErrors() = runBlocking {
        val source = News360Impl.getInstance()
        assertFalse(source.loadNewsTab(0).isSuccess)
        assertFalse(source.loadNews(KeyValue("", ""), 1).isSuccess)
        assertFalse(source.loadNews(1).isSuccess)
    }
}
