package ads.cpu.feed.convert

import app.config.model.ItemData
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news lists' order rule: the first item with images (type 1) leads the list. */
@RunWith(RobolectricTestRunner::class)
class NewsTabHelperTest {

    private fun item(type: Int) = ItemData().apply { this.type = type }

    @Test
    fun theFirstItemWithImagesLeadsTheList() {
        val text = item(0)
        val images = item(1)
        val list = listOf(text, item(0), images, item(1))
        assertSame(images, NewsTabHelper.moveDefaultTabToFront(list)[0])
        assertSame(text, NewsTabHelper.moveDefaultTabToFront(listOf(text))[0])
    }
}
