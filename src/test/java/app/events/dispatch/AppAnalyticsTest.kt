/*
 * Shows the background picker dialog on a bare activity and checks that a sink registered with
 * api.EventDispatcher receives at least one event. The sink records only trackEvent names and
 * ignores trackView, so the assertion concerns events alone.
 */
package app.events.dispatch

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.background.gallery.BackgroundGalleryFragment
import app.common.navigation.AnalyticsSink
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Analytics signals: a screen's AppAnalytics event reaches every sink added to api.EventDispatcher. */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {

    @Test
    fun theBackgroundPickerReportsItsShowToTheSinks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // This test never removes the sink, so it stays registered with the dispatcher after the
        // test ends.
        api.EventDispatcher.addListener(object : AnalyticsSink {
            override fun trackView(name: String) {}
            override fun trackEvent(name: String, params: Map<String, String>) {
                events += name
            }
        })
        // as the background editor shows it
        BackgroundGalleryFragment.newInstance("t").showDialog(activity.supportFragmentManager, "")
        // Runs the posted fragment transaction and any work the dialog posts when shown, so its
        // event has been sent before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isNotEmpty())
    }
}
