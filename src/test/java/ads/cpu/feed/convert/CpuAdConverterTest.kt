/*
 * Feeds a stub article and a stub error to the content feed's load listener and checks that the
 * consumer gets exactly one result, whichever callback comes first. Each test has a fresh listener
 * and result list.
 */
package ads.cpu.feed.convert

import android.view.View
import app.config.model.ItemData
import app.config.model.KeyValue
import app.db.function.Consumer
import app.db.function.Resource
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** News items from the Baidu content feed: the load listener turns the SDK's answer into one result. */
@RunWith(RobolectricTestRunner::class)
class CpuAdConverterTest {

    /**
     * A minimal article: only title, description and type carry text, the image is null and the
     * rest are empty or zero.
     */
    private class Article : IBasicCPUData {
        override fun getTitle() = "title"
        override fun getDesc() = "desc"
        override fun getBrandName() = ""
        override fun getAuthor() = ""
        override fun getUpdateTime() = ""
        override fun getContentClickUrl() = ""
        override fun getBaiduLogoUrl() = ""
        override fun isNeedDownloadApp() = false
        override fun getHotId() = 0L
        override fun getHotWord() = ""
        override fun getImage(): String? = null
        override fun getScore() = 0.0
        override fun getType() = "text"
        override fun getThumbUrl() = ""
        override fun getImageUrls(): List<String> = emptyList()
        override fun getSmallImageUrls(): List<String> = emptyList()
        override fun registerViewForInteraction(container: View?, clickViews: List<View>?, creativeViews: List<View>?, callback: IBasicCPUData.CpuNativeStatusCB?) {}
    }

    private val results = mutableListOf<Resource<List<ItemData>>>()
    /**
     * The consumer collects every result, so its size shows how many answers got through.
     */
    private val listener = CpuAdConverter.CpuAdLoadListener(KeyValue("channel", "1"), Consumer { results += it })

    @Test
    fun loadedArticlesArriveAsOneSuccess() {
        listener.onAdLoaded(listOf(Article()))
        assertEquals(1, results.size)
        assertTrue(results[0].isSuccess)
        // The article's title becomes the label of the single item.
        assertEquals("title", results[0].data!!.single().label)
    }

    @Test
    fun onlyTheFirstAnswerCounts() {
        listener.onAdError("no fill", 3)
        // This load arrives after the error and must be dropped; the one result is the failure
        // carrying the error's code 3.
        listener.onAdLoaded(listOf(Article()))
        assertEquals(1, results.size)
        assertFalse(results[0].isSuccess)
        assertEquals(3, results[0].code)
    }
}
