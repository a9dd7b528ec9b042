/*
 * Builds a TextItemViewHolder from a PageInfo carrying title "t", body "s" and a bare media View.
 * It checks that the title lands in desc, the body in title and the media view inside container,
 * and that the close button calls the info's click listener exactly once.
 */
package app.guide.view

import android.view.View
import android.widget.FrameLayout
import app.core.ui.view.page.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news native-ad card: the ad's title, text and media fill the card; its close button reports a click. */
@RunWith(RobolectricTestRunner::class)
class TextItemViewHolderTest {

    @Test
    fun theAdFillsTheCardAndCloseReportsAClick() {
        val context = RuntimeEnvironment.getApplication()
        val media = View(context)
        val info = PageInfo(0, "t", "s", media, 0, null, "", "", null)
        var clicks = 0
        // The listener is set before createView so the holder can pick it up while binding.
        info.clickListener = View.OnClickListener { clicks++ }
        val holder = TextItemViewHolder()

        holder.createView(context, FrameLayout(context), info)

        assertEquals("t", holder.binding.desc.text.toString())
        assertEquals("s", holder.binding.title.text.toString())
        assertSame(holder.binding.container, media.parent)
        holder.binding.closeButton.performClick()
        assertEquals(1, clicks)
    }
}
