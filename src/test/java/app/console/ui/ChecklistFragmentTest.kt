/*
 * Sets the A/B preference to true and shows ChecklistFragment as a dialog in a bare activity. The
 * looper is idled so its views bind. The box must then show the stored value and the list must
 * hold three rows. One click on the box must write false back to TimeABPrefs.
 */
package app.console.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.timeab.work.TimeABPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The console checklist: its box shows and keeps the A/B switch, its list has the three rows. */
@RunWith(RobolectricTestRunner::class)
class ChecklistFragmentTest {

    @Test
    fun theBoxShowsAndKeepsTheSwitchAndTheListHasThreeRows() {
        TimeABPrefs.setChecked(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ChecklistFragment.newInstance()
        page.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.binding.checkBox.isChecked)
        assertEquals(3, page.binding.consoleView.adapter!!.itemCount)
        page.binding.checkBox.performClick()
        assertFalse(TimeABPrefs.getChecked())
    }
}
