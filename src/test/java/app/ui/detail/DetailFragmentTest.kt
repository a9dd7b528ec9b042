package app.ui.detail

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.ui.view.page.dialog.model.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The detail page: each banner's ad action reaches its callback, a failed top banner or the back image closes the page. */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    @Test
    fun theBannersReportTheirActionsAndBackSendsClosed() {
        val top = mutableListOf<DialogAction>()
        val bottom = mutableListOf<DialogAction>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the ad positions are hidden strings (""), which name no configured slot: both ads fail
        val page = DetailFragment.newInstance("", "", { top += it }, { bottom += it })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogAction.FAILED), top)
        assertEquals(listOf(DialogAction.FAILED), bottom)
        assertTrue(activity.isFinishing)
        page.binding.imageView.performClick()
        assertEquals(listOf(DialogAction.FAILED, DialogAction.CLOSED), top)
    }
}
