package lqd.so.search

import android.content.Intent
import android.os.Looper
import app.data.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The hot-search widget's input page: it opens with the widget's word; "search" stops with a toast
 * while no feed account gives the search address; tapping outside keeps the word for the widget and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SearchInputActivityTest {

    private fun open(word: String): SearchInputActivity {
        // the extra's key is a hidden string ("")
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchInputActivity::class.java).putExtra("", word)
        return Robolectric.buildActivity(SearchInputActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun searchWithoutASearchAddressStaysWithAToast() {
        val page = open("cats")
        assertEquals("cats", page.binding.inputEdit.text.toString())

        val toasts = ShadowToast.shownToastCount()
        page.binding.confirmButton.performClick()

        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun tappingOutsideKeepsTheWordForTheWidget() {
        val page = open("dogs")
        page.binding.contentView.performClick()
        assertEquals("dogs", WidgetProvider.state.label)
        assertTrue(page.isFinishing)
    }
}
