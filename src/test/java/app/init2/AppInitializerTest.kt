package app.init2

import app.ads.cache.ConfigBuilder
import app.lifecycle.component.ArtifactResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start-up task app.init2.AppInitializer (androidx.startup): once screen adaptation is ready it adds the ad-result log to the ad layer. */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun onceBootIsReadyTheAdLayerGetsTheResultLog() {
        val app = RuntimeEnvironment.getApplication()
        val logs = { ConfigBuilder.DEFAULT_CONFIG.get().factories.count { it is ArtifactResolver } }
        val before = logs()
        // Robolectric does not create the manifest's androidx.startup provider: create the task as it would
        AppInitializer().create(app)
        assertEquals(before + 1, logs())
    }
}
