package app.route.launch

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.ui.view.page.dialog.model.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch screen the scene handlers make: its ad's action reaches the handler's consumer; the close image ends the screen. */
@RunWith(RobolectricTestRunner::class)
class ScreenFragmentTest {

    @Test
    fun theHandlerHearsTheAdActionAndTheCloseImageEndsTheScreen() {
        val heard = mutableListOf<DialogAction>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the ad position is a hidden string (""), which names no configured slot: the ad fails
        val screen = ScreenFragment.FACTORY.create("") { heard += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogAction.FAILED), heard)
        assertFalse(activity.isFinishing)
        screen.binding.imageView.performClick()
        assertEquals(listOf(DialogAction.FAILED, DialogAction.THIRD), heard)
        assertTrue(activity.isFinishing)
    }
}
