package app.ui.animation

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wobble animator: once created it wobbles its view while the screen is resumed, stops when it pauses and goes on when it resumes. */
@RunWith(RobolectricTestRunner::class)
class WobbleAnimatorTest {

    @Test
    fun itWobblesOnlyWhileTheScreenIsResumed() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val wobble = create(View(screen.get()), screen.get().lifecycle)
        assertTrue(wobble.animator.isRunning)

        screen.pause()
        assertFalse(wobble.animator.isRunning)
        screen.resume()
        assertTrue(wobble.animator.isRunning)
    }
}
