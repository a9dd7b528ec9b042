package app.ui.widget.dialog.picker

import android.os.Looper
import app.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Exit confirm: back on the launcher shows the picker dialog; its "stay" answer keeps the app open. */
@RunWith(RobolectricTestRunner::class)
class PickerDialogFragmentTest {

    @Test
    fun backAsksBeforeLeavingAndStayingKeepsTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<PickerDialogFragment>().single()

        picker.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isAdded)
        assertFalse(activity.isFinishing)
    }
}
