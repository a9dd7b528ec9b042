/*
 * Builds each guide card holder from one shared PageInfo whose title is "t", whose body is "s" and
 * whose media is a bare View, then reads the holder's binding to see where each value landed. The
 * same media view passes from card to card, so each assertSame on its parent checks that the
 * latest holder took it. The holders map the values differently: the highlight card puts the title
 * in desc and the body in title.
 */
package app.guide.view

import android.view.View
import android.widget.FrameLayout
import app.core.ui.view.page.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide's native-ad card holders: each puts the ad's title, text and media in its own views; the highlighted card stops at its hidden text colour. */
@RunWith(RobolectricTestRunner::class)
class CardHoldersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val media = View(context)
    /**
     * The remaining positional arguments are left at zero, null or empty; the checks below look
     * only at the title, body, media and click listener.
     */
    private val info = PageInfo(0, "t", "s", media, 0, null, "", "", null)

    @Test
    fun eachCardShowsTheAdInItsOwnViews() {
        var clicks = 0
        // The listener is set on the shared info before any holder is built, so every holder here
        // receives it, but only the first card's close button is clicked.
        info.clickListener = View.OnClickListener { clicks++ }
        val card = CardItemHolder()
        card.createView(context, FrameLayout(context), info)
        assertEquals("t", card.binding.headlineView.text.toString())
        assertEquals("s", card.binding.bodyView.text.toString())
        assertSame(card.binding.mediaContainer, media.parent)
        card.binding.closeButton.performClick()
        assertEquals(1, clicks)

        val compact = CompactCardHolder()
        compact.createView(context, FrameLayout(context), info)
        assertEquals("t", compact.binding.titleView.text.toString())

        val plain = HighlightCardHolder(false)
        plain.createView(context, FrameLayout(context), info)
        assertEquals("t", plain.binding.desc.text.toString())
        assertEquals("s", plain.binding.title.text.toString())
        assertSame(plain.binding.container, media.parent)
    }

    /**
     * HighlightCardHolder(false) fills its views normally, while passing true makes createView
     * fail with the exception below.
     */
    @Test
    fun theHighlightedCardStopsAtItsHiddenColour() {
        // Color.parseColor reads the first character of the hidden colour ("")
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            HighlightCardHolder(true).createView(context, FrameLayout(context), info)
        }
    }
}
