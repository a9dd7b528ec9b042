package ads.nativeview.cache

import ad.sdk.splash.model.AdAppContext
import app.core.ui.view.page.dialog.model.TypedValue2
import app.nativead.NativeAdData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ad.sdk.splash.model.AdCache as AdParam

/** The native ad's page: built from the data the SDK loaded, also when the ad has no images. */
@RunWith(RobolectricTestRunner::class)
class NativeAdViewCacheTest {

    @Test
    fun anAdWithoutImagesIsBuiltWithItsIcon() {
        val param = AdParam(hashMapOf("id" to "7"))
        val data = NativeAdData().apply { mTitle = "title"; mIconUrl = "icon" }
        // The ad SDK keeps the native data it loaded in its context; no SDK runs here, so it is put there as the SDK would.
        val loaded = AdAppContext::class.java.getDeclaredField("nativeData").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (loaded.get(AdAppContext.getInstance()) as MutableMap<Int, NativeAdData>)[param.id] = data

        val page = NativeAdViewCache(TypedValue2("slot", "native", "key"), param)
            .createAdView(RuntimeEnvironment.getApplication(), "position", null, null)
        assertEquals("title", page.title)
        assertEquals("icon", page.url)
    }
}
