package app.ui.holder

import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo
import app.ui.binding.CompactDialogViewHolder
import app.ui.binding.DialogViewHolder
import app.ui.binding.ItemBindingHolder
import app.ui.binding.ItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The native-ad view templates: each puts the ad's media and title in its own views, and its close view reports to the ad's close handler. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTemplatesTest {

    @Test
    fun eachTemplateShowsTheAdAndItsCloseViewReports() {
        val context = RuntimeEnvironment.getApplication()
        val templates: List<NativeAdRenderer> = listOf(
            BrowserViewHolder(), NewsStyleOneHolder(), NewsStyleTwoHolder(), NewsStyleThreeHolder(),
            CompactDialogViewHolder(360, 0), DialogViewHolder(), ItemBindingHolder(), ItemViewHolder()
        )
        for (template in templates) {
            // as NativeAdViewCache builds the page: title, text, media view, button label, icon address, logo
            val media = View(context)
            val info = PageInfo(1, "title", "text", media, 4, null, "open", "", null)
            var closes = 0
            info.clickListener = View.OnClickListener { closes++ }

            template.createView(context, FrameLayout(context), info)

            val name = template.javaClass.simpleName
            assertSame(name, template.getMediaView(), media.parent)
            assertEquals(name, "title", template.getHeadlineView()!!.text.toString())
            template.getCloseView()!!.performClick()
            assertEquals(name, 1, closes)
        }
    }
}
