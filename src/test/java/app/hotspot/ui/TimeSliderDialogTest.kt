/*
 * Opens the news fragment through ARouter after initialising AppStartup, taps its size icon and
 * works on the TimeSliderDialog that appears among the fragment's child fragments. Moving the seek
 * bar to step 2 must select option2, clear option0 and write 2 into NetworkConfig's defaultLimit.
 * Tapping confirm must then dismiss the dialog. NetworkConfig is a single shared instance, so the
 * finally block resets defaultLimit to 0 and later tests start from that value.
 */
package app.hotspot.ui

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import app.network.gateway.NetworkConfig
import app.startup.AppStartup
import com.alibaba.android.arouter.launcher.ARouter
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news text-size slider: the news tab's size icon opens it, a step marks its option and sets the font size, confirm closes it. */
@RunWith(RobolectricTestRunner::class)
class TimeSliderDialogTest {

    @Test
    fun theSizeIconOpensTheSliderAndAStepSetsTheFontSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The startup component is initialised before the route is built, so navigation runs with
        // it in place.
        AppInitializer.getInstance(activity.application).initializeComponent(AppStartup::class.java)
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation(activity) as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling the main looper lets work posted during the commit run before the view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()

        page.requireView().findViewById<View>(R.id.scaleIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<TimeSliderDialog>().single()
        val view = dialog.requireView()
        try {
            // Setting progress from code still calls the bar's change listener, so the dialog
            // reacts as it would to a drag.
            view.findViewById<SeekBar>(R.id.seek_bar).progress = 2
            assertTrue(view.findViewById<View>(R.id.option2).isSelected)
            assertFalse(view.findViewById<View>(R.id.option0).isSelected)
            assertEquals(2, NetworkConfig.getInstance().defaultLimit)

            view.findViewById<View>(R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        } finally {
            NetworkConfig.getInstance().defaultLimit = 0
        }
    }
}
