/*
 * Gives AppConfigManager a fake DataSource whose getConfig parses a fixed JSON answer with Gson.
 * The test then observes configFlow and polls until the observer has seen a value.
 * RemoteConfig.getInt must then read the parameter "k" as 7. The source, the config and the
 * observer registration are all shared statics, so the original source is saved when the test
 * class is created and all three are put back afterwards.
 */
package app.config.model2

import android.os.Looper
import app.net.model.ApiResponse
import app.network.model.WorkScheduler
import app.remote.config.AdEvent
import app.remote.config.RemoteConfig
import app.remote.config.TrackingEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote config: observing configFlow loads it from its source and RemoteConfig reads it. */
@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {

    /**
     * Only getConfig carries data; the other members answer with empty or null responses or true,
     * and the cache lifetime is 0.
     */
    private class ServerAnswer(private val json: String) : DataSource {
        override suspend fun getConfig(): ApiResponse<AdEvent> =
            Gson().fromJson(json, object : TypeToken<ApiResponse<AdEvent>>() {}.type)
        override suspend fun writeConfig(response: ApiResponse<AdEvent>) = true
        override fun getCacheTtl() = 0L
        override suspend fun loadAll(): ApiResponse<TrackingEvent> = ApiResponse.create(message = null)
        override suspend fun readConfig(): ApiResponse<AdEvent>? = null
        override suspend fun refresh(): ApiResponse<TrackingEvent>? = null
        override suspend fun storeResult(response: ApiResponse<TrackingEvent>) = true
        override suspend fun getAppVersions(): ApiResponse<List<WorkScheduler>> = ApiResponse.create(message = null)
    }

    /**
     * Captured when the test instance is created, before the test swaps in its fake source.
     */
    private val original = AppConfigManager.source
    private val seen = mutableListOf<ApiResponse<AdEvent>>()
    private val observer = Observer<ApiResponse<AdEvent>> { seen += it }

    @After
    fun restore() {
        AppConfigManager.configFlow.removeObserver(observer)
        AppConfigManager.source = original
        AppConfigManager.config = null
    }

    @Test
    fun observingLoadsTheServerConfig() {
        // The config starts empty, so the assertNotNull below can only pass on a newly loaded one.
        AppConfigManager.config = null
        AppConfigManager.source = ServerAnswer("""{"code":0,"data":{"params":{"k":"7"}}}""")
        AppConfigManager.configFlow.observeForever(observer)
        // the load runs on a background coroutine and posts its result to the main thread
        val deadline = System.currentTimeMillis() + 5000
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(AppConfigManager.config)
        // Exactly one emission shows the config was delivered once to this observer.
        assertEquals(1, seen.size)
        assertEquals(7, RemoteConfig.getInt("k", 0))
    }
}
