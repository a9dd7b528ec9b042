package app.activity.tracker

import app.ads.nativead.image.ImageBinder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start-up: the Application alone starts screen adaptation (GDT channel, ad SDK, AutoSizeManager), which releases the start-up tasks that wait on it. */
@RunWith(RobolectricTestRunner::class)
class AutoSizeManagerTest {

    @Test
    fun bootInitialisesItAndAWaitingTaskRuns() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(AutoSizeManager.getInstance().isInitialized)
        // Robolectric does not create the manifest's androidx.startup provider: create the task as it would
        app.startup2.AppInitializer().create(context)
        assertNotNull(ImageBinder.getInstance().value)
    }
}
