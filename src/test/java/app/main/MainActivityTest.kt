/*
 * Launches MainActivity and checks its tab pager and tab layout, the exit dialog on back press,
 * the loading dialog tied to the model's loading value, and what a local broadcast triggers. The
 * exit dialog is a PickerDialogFragment. Its title text dismisses it and leaves the launcher
 * running, while its subtitle text finishes the activity. Each step idles the main looper so that
 * posted fragment transactions and observers have run before the next check.
 */
package app.main

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.ui.widget.dialog.picker.PickerDialogFragment
import com.alibaba.android.arouter.exception.HandlerException
import com.google.android.material.tabs.TabLayout
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher: its tab pager through the app's binder mappers, the exit dialog on back press, and its broadcast actions. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Idling after setup lets work posted during creation finish before a test reads the
     * activity's views.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun exitDialog(activity: MainActivity): PickerDialogFragment? {
        // Back goes through the dispatcher, so the activity's registered callback can show the
        // dialog instead of closing the page.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PickerDialogFragment>().firstOrNull()
    }

    @Test
    fun theLauncherShowsItsTabPager() {
        val activity = launch()
        assertNotNull(activity.findViewById<ViewPager>(R.id.d0z))
        assertNotNull(activity.findViewById<TabLayout>(R.id.xv4))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backPressAsksBeforeLeavingAndItsOkClosesTheLauncher() {
        val activity = launch()
        exitDialog(activity)!!.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.fragments.filterIsInstance<PickerDialogFragment>().firstOrNull())
        assertFalse(activity.isFinishing)

        exitDialog(activity)!!.binding.subtitleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLoadingDialogShowsWhileTheModelLoads() {
        val activity = launch()
        // The value is set on the main thread, so active observers run at once and the dialog's
        // showing state can be read right after.
        activity.viewModel.loading.value = true
        assertTrue(activity.lazyViewModel.value.isShowing)
        activity.viewModel.loading.value = false
        assertFalse(activity.lazyViewModel.value.isShowing)
    }

    @Test
    fun theH5DrawActionStopsAtItsHiddenRoute() {
        val activity = launch()
        // the receiver's actions are hidden strings (""): the first branch, the H5 draw entry, answers
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(""))
        // LocalBroadcastManager delivers through a main-looper handler, so the route's exception
        // is thrown from the idle call rather than from sendBroadcast.
        assertThrows(HandlerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
