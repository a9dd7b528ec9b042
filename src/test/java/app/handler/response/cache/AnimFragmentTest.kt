package app.handler.response.cache

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.callback.Callback2
import app.launch.params.LaunchParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lottie promo screen: AnimFragment.newInstance loads the animation its config names and closes the page when the load fails (a name that is no address: no request goes out). */
@RunWith(RobolectricTestRunner::class)
class AnimFragmentTest {

    @Test
    fun aFailedAnimationLoadClosesThePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AnimFragment.newInstance(LaunchParams(0, false, "promo"), object : Callback2<Int> {})
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertFalse(activity.isFinishing)
        // Lottie loads on its own thread and answers on the main looper
        var tries = 0
        while (!activity.isFinishing && tries++ < 250) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }
}
