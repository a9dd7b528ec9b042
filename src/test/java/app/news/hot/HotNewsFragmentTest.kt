package app.news.hot

import app.crypto.strings.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot-news page keeps the keyword it is made with in its arguments. */
@RunWith(RobolectricTestRunner::class)
class HotNewsFragmentTest {

    @Test
    fun keepsItsKeywordWithoutTips() {
        val args = HotNewsFragment.newInstance("word", null).requireArguments()
        assertEquals("word", args.getString(StringDecoder.decryptString(byteArrayOf(), 140)))
    }
}
