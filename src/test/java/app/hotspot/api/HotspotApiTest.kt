package app.hotspot.api

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.search.history.ui.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Baidu hot-search words (HotspotApi through HotspotApiHolder), as the search history page's model loads them. */
@RunWith(RobolectricTestRunner::class)
class HotspotApiTest {

    @Test
    fun theServiceStopsAtItsHiddenAddressAndThePageGetsNoWords() {
        // the base address is a hidden string: Retrofit rejects the empty URL before any request
        assertThrows(IllegalArgumentException::class.java) { HotspotApiHolder.getApi() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[SearchViewModel::class.java] // as SearchHistoryFragment gets it
        model.loadHotwords()
        val deadline = System.currentTimeMillis() + 10_000L
        while (model.getHotwords().value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // nothing cached to fall back on: the page gets an empty list, not a failure
        val words = model.getHotwords().value!!
        assertTrue(words.isSuccess())
        assertEquals(emptyList<Any>(), words.data)
    }
}
