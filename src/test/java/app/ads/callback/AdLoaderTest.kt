/*
 * Calls AdLoader.loadAd for a slot with nothing cached and collects every action its callback
 * reports. The main looper is idled before the check in case the callback is posted rather than
 * called at once. Only the last action is checked, so any actions reported before it are allowed.
 */
package app.ads.callback

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.core.ui.view.page.dialog.model.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A native ad load with nothing cached for its slot ends in FAILED for the caller. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    @Test
    fun loadWithoutACachedAdFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val actions = mutableListOf<DialogAction>()
        AdLoader.loadAd("no-such-slot", FrameLayout(activity), activity) { actions += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DialogAction.FAILED, actions.last())
    }
}
