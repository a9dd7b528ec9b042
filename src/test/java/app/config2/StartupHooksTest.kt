/*
 * Checks what the Application wires up at start; getting the application makes Robolectric create
 * it. After that the channel implementation, the environment filter and the logger tree must be
 * installed. The second test runs AppStartup by hand and finishes screen adaptation before
 * checking the news gateway. The third publishes a sign-in and expects SessionMonitor to record a
 * start time.
 */
package app.config2

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.startup.AppInitializer
import api.AppProxy
import app.activity.tracker.AutoSizeManager
import app.ads.cache.ConfigBuilder
import app.config.holder.AppInfoHolder
import app.log.impl.DefaultLogger
import app.network.gateway.ServiceGateway
import app.news.nav.NewsNavigator
import app.quiet.LoggerTree
import app.report.handler.SessionMonitor
import app.startup.AppStartup
import app.startup3.EnvironmentCheck
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talberio.channel.GdtChannelImpl

/** The start-up hooks the Application registers in attachBaseContext, and the androidx.startup task that opens the news gateway. */
@RunWith(RobolectricTestRunner::class)
class StartupHooksTest {

    @Test
    fun bootRunsTheRegisteredHooks() {
        RuntimeEnvironment.getApplication()
        assertTrue(AppInfoHolder.getInstance().getImpl() is GdtChannelImpl)
        assertTrue(ConfigBuilder.getInstance().filters.contains(EnvironmentCheck.instance))
        assertTrue(DefaultLogger.shared.value is LoggerTree)
    }

    @Test
    fun theNewsGatewayOpensOnceScreenAdaptationIsReady() {
        val app = RuntimeEnvironment.getApplication()
        // androidx.startup runs AppStartup from its meta-data in the manifest
        AppInitializer.getInstance(app).initializeComponent(AppStartup::class.java)
        // The gateway is checked only after AutoSizeManager is initialized and posted work has
        // run.
        AutoSizeManager.getInstance().init(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AutoSizeManager.getInstance().isInitialized)
        assertTrue(ServiceGateway.valueHolder.value is NewsNavigator)
    }

    @Test
    fun aSignInSeenByTheStartUpHookStartsTheSessionMonitor() {
        RuntimeEnvironment.getApplication()
        // components.app.startup.AppInitializer, registered by the Application, watches the sign-in state
        (AppProxy.getStateLiveData() as MutableLiveData<Boolean>).value = true
        assertTrue(SessionMonitor.getInstanceLazy().sessionStart > 0)
    }
}
