/*
 * Round-trips a LaunchParams through a Parcel. Every constructor argument and every mutable field
 * is given a non-default value, written, read back through CREATOR and compared. Each field set
 * after construction is also checked one by one, so a field left out of the parcel shows up by
 * name.
 */
package app.launch.params

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launch parameters handed to the delay/anim fragments (and the scene entry's values) as a Parcelable argument. */
@RunWith(RobolectricTestRunner::class)
class LaunchParamsTest {

    @Test
    fun everyFieldSurvivesTheParcel() {
        val sent = LaunchParams(2, true, "step").apply {
            enabled = true
            url = "https://example.invalid/page"
            pageCount = 4
            headers = mapOf("h" to "v")
            body = "b"
            firstValue = "v1"
            allValues = mapOf("k" to "v")
            isPinned = true
        }
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // The read must start where the write began; without rewinding, createFromParcel would
        // begin at the end of the data.
        parcel.setDataPosition(0)
        val got = LaunchParams.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(sent, got)
        assertTrue(got.enabled)
        assertEquals("https://example.invalid/page", got.url)
        assertEquals(4, got.pageCount)
        assertEquals(mapOf("h" to "v"), got.headers)
        assertEquals("b", got.body)
        assertEquals("v1", got.firstValue)
        assertEquals(mapOf("k" to "v"), got.allValues)
        assertTrue(got.isPinned)
    }
}
