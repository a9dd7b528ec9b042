/*
 * Exercises the scene dispatch along four paths: a FilteredFeedSource built from the global
 * AppConfigManager config, the popup handler RouterSessionHandler, the interstitial handler
 * RequestInterceptor with and without a cached ad, and a PlaqueAdFragment that outlives
 * recreation. Tests that change shared singletons (AppConfigManager.config, the ConfigBuilder
 * handlers, AdCache.shared and the default factories) put them back in finally blocks, so later
 * tests start from the same state. The listener counts lifecycle events, which shows whether a
 * handler closed the scene.
 */
package app.dispatch.handlers

import ad.cache.AdCache
import ads.nativeview.cache.NativeAdViewCache
import ads.plaque.fragment.PlaqueAdFragment
import ads.plaque.fragment.RequestInterceptor
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.delay.StepFragment
import app.ads.cache.ConfigBuilder
import app.ads.config.GalleryBinding.ConfigEntry
import app.ads.config.LocaleBundle
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.config.model2.AppConfigManager
import app.core.ui.view.page.dialog.model.NodeChangeObserver
import app.core.ui.view.page.dialog.model.NodeList
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.db.function.Consumer
import app.db.function.Resource
import app.feed.filter.FilteredFeedSource
import app.launch.params.RouterSessionHandler
import app.net.model.ApiResponse
import app.remote.config.AdEvent
import app.route.launch.RouteRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.core.ui.view.page.TypedValue2 as AdResult
import ad.sdk.splash.model.AdCache as AdParam

/** The scene dispatch: a config entry's handler opens the popup step page or the interstitial (plaque) page. */
@RunWith(RobolectricTestRunner::class)
class SceneDispatchTest {

    /**
     * Number of times a handler fired the listener; it starts at 0 in each test because JUnit
     * builds a new instance for every test method.
     */
    private var closed = 0
    private val listener = object : LifecycleListener {
        override fun onLifecycleEvent() {
            closed++
        }
    }

    /**
     * Every handler gets a Request2 that wraps a default ConfigEntry and a fixed title, unless a
     * test passes its own entry.
     */
    private fun request(entry: ConfigEntry = ConfigEntry()) = HandlerFactory.Request2(entry, "title")

    @Test
    fun aSourceHandsItsConfigEntriesToTheDispatch() {
        // Minimal ApiResponse JSON with one entry labelled "offer" nested under data.b.h, which
        // the source is expected to load as its only entry.
        val json = """{"data":{"b":{"h":[{"k1":"offer"}]}}}"""
        // The TypeToken keeps the generic ApiResponse<AdEvent> type at run time for Gson; the
        // result replaces the global config that the source reads.
        AppConfigManager.config = Gson().fromJson(json, object : TypeToken<ApiResponse<AdEvent>>() {}.type)
        try {
            val source = FilteredFeedSource()
            assertEquals(listOf("offer"), source.loadEntries().map { it.label })
            // The source labels its entry with a hidden string (""), the dispatch's first label (also hidden), so it takes the first handler.
            val entry = source.buildIndex(source.loadEntries())!!
            assertEquals("", entry.label)
            assertTrue(source.createHandle(entry) is RouteRegistry)
        } finally {
            // Cleared so that no other test sees this config.
            AppConfigManager.config = null
        }
    }

    @Test
    fun aPopupEntryOpensTheStepPageOfItsMode() {
        // For a popup entry the page returned by create is expected to be a StepFragment.
        val page = RouterSessionHandler(request()).create(ConfigEntry(), listener)
        assertTrue(page is StepFragment)
    }

    @Test
    fun anInterstitialWithNoCachedAdPreloadsItAndFails() {
        // With nothing cached, the interceptor is expected to throw RouteException with code 211
        // and to fire the listener once, closing the scene.
        val error = assertThrows(RouteException::class.java) { RequestInterceptor(request()).create(ConfigEntry(), listener) }
        assertEquals(211, error.code)
        assertEquals(1, closed)
    }

    @Test
    fun anInterstitialWithACachedAdOpensThePlaquePage() {
        // The slot's name is the entry's hidden label (""); the ad config and a loaded ad are put where the SDK puts them.
        val slot = TypedValue2("", "plaque", "plaque-key")
        val ad = NativeAdViewCache(slot, AdParam(hashMapOf("id" to "3")))
        val handlers = ConfigBuilder.getInstance().handlers
        // Kept so that the finally block can restore the shared handler list.
        val before = handlers.value
        // Publishes a successful Resource holding only this slot, so that the interceptor finds a
        // config for it.
        handlers.value = Resource.success(NodeList(listOf(slot)))
        // Cached under slot.value, the same key that removeFromCache uses in the finally block.
        AdCache.shared.addToCache(slot.value, ad)
        try {
            assertTrue(RequestInterceptor(request()).create(ConfigEntry(), listener) is PlaqueAdFragment)
            // The failing path did not run, so the listener was never fired.
            assertEquals(0, closed)
        } finally {
            AdCache.shared.removeFromCache(slot.value, ad)
            handlers.value = before
        }
    }

    @Test
    fun aRebuiltPlaquePageLoadsTheAdOfItsSlotAndReportsToItsSession() {
        // Slot names seen by the added factory consumer, one per ad load.
        val slots = ArrayList<String>()
        val heard = Consumer<AdResult<TreeNode>> { slots.add(it.value.name) }
        // The consumer goes into the shared default config's factories, which is why the finally
        // block removes it.
        val factories = ConfigBuilder.DEFAULT_CONFIG.get().factories
        factories.add(heard)
        var resumed = 0
        // Counts onResumed calls so the test can tell that the page kept this observer after being
        // rebuilt.
        val observer = object : NodeChangeObserver() {
            override fun onResumed() {
                resumed++
            }
        }
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val page = PlaqueAdFragment.create("plaque-slot", LocaleBundle("zh", "CN", emptyList(), ""), observer)
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // recreate destroys and rebuilds the activity; resumed reaching 2 means the restored
            // fragment still reports to the same observer.
            controller.recreate()
            // after a rotation the page still reports to its session
            assertEquals(2, resumed)
            val state = Bundle()
            controller.saveInstanceState(state)
            // A fresh activity started from the saved Bundle gives the third load, as happens
            // after the process is restored.
            Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
            // first load, after the rotation, after the process is restored
            assertEquals(listOf("plaque-slot", "plaque-slot", "plaque-slot"), slots)
        } finally {
            factories.remove(heard)
        }
    }
}
