/*
 * Creates the view in a live activity and lets four seconds of main-looper time pass so any first
 * count ends. It then starts the count again and checks the view is disabled and shows the full
 * count.
 */
package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.binding.switchmap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The award dialogs' close button: it counts its seconds down before it can be tapped, each time it is started. */
@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun aSecondStartCountsTheWholeTimeAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        // Four seconds is more than the three-second count, so the view must be tappable again at
        // this point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(view.isEnabled)

        view.startCountDown()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.isEnabled)
        // Right after the restart the text must read 3, the whole count, not whatever remained
        // from an earlier run.
        assertEquals("3", view.findViewById<TextView>(R.id.withdrawViewCloseTimeTv).text.toString())
    }
}
