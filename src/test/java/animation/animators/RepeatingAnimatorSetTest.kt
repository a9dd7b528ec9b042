/*
 * Drives a RepeatingAnimatorSet through lifecycle events sent by hand to its owner's
 * LifecycleRegistry, and checks that the AnimatorSet it started follows each event. The owner is
 * moved to RESUMED before the driver is built, so the driver starts out observing an active owner.
 */
package animation.animators

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The animation driver follows its owner's lifecycle: paused on pause, resumed on resume, cancelled on destroy. */
@RunWith(RobolectricTestRunner::class)
class RepeatingAnimatorSetTest {

    /**
     * A bare LifecycleOwner whose registry the test moves event by event, with no activity
     * involved.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theAnimationPausesAndResumesWithItsOwner() {
        val owner = Owner()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val driver = RepeatingAnimatorSet(owner) {}
        driver.startWithView(View(RuntimeEnvironment.getApplication()), 1000L, 0f, 1f)
        // Read once and kept, because the pause and resume checks must look at the same
        // AnimatorSet that startWithView created, while after ON_DESTROY only the driver's field
        // is checked for null.
        val set = driver.animatorSet!!

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(set.isPaused)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertFalse(set.isPaused)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertNull(driver.animatorSet)
    }
}
