package app.ui.result

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.delay.StepFragment
import app.launch.params.LaunchParams
import app.ui.list.ContentListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.FileNotFoundException

/**
 * The scene card: the step page shows it for a scene without a page of its own; the hand pointing at
 * its button stops at the animation's hidden asset name; its main button takes the session on to the task list.
 */
@RunWith(RobolectricTestRunner::class)
class AdCacheBaseTest {

    @Test
    fun theCardsMainButtonTakesTheSceneOnToItsTaskList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // mode 5: the scene whose first page is the card; an active entry shows it
        val step = StepFragment.newInstance(LaunchParams(5, true, ""))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        // the animation is opened off the main thread; its failure comes back to it
        val stop = assertThrows(IllegalStateException::class.java) {
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        assertTrue(stop.cause is FileNotFoundException)

        val card = step.childFragmentManager.fragments.single() as AdCacheBase
        // the card's second button text is a hidden string (""), so the button is hidden
        assertEquals(View.GONE, card.binding.secondaryButton.visibility)
        card.binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(step.childFragmentManager.fragments.any { it is ContentListFragment })
    }
}
