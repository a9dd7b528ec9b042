/*
 * Calls ResultListBuilder.loadItems with a 4×4 bitmap wrapped in a CoverImage and checks the list
 * for each CoverFormat. For AGE the photo entry comes first with timestamp 0, followed by four
 * cards with timestamps 80, 70, 60 and 50. GENDER gives three items in all, and a null image gives
 * an empty list.
 */
package app.magic.result.builder

import android.graphics.Bitmap
import app.ad.binding.CoverFormat
import app.camera.dispatch.model.CoverImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The magic camera result list: the photo first, then one card per effect of the chosen kind. */
@RunWith(RobolectricTestRunner::class)
class ResultListBuilderTest {

    private val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun eachEffectKindGetsItsCardsAfterThePhoto() {
        val age = ResultListBuilder.loadItems(CoverImage(null, photo, null, CoverFormat.AGE))
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), age.map { it.timestamp })
        assertSame(photo, age[0].bitmap)
        assertTrue(age[0].result!!.opaque)
        assertTrue(age[1].isCached)
        assertEquals(3, ResultListBuilder.loadItems(CoverImage(null, photo, null, CoverFormat.GENDER)).size)
    }

    @Test
    fun noPhotoGivesNoCards() {
        assertTrue(ResultListBuilder.loadItems(null).isEmpty())
    }
}
