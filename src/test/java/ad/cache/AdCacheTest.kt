package ad.cache

import ads.nativeview.cache.NativeAdViewCache
import app.core.ui.view.page.dialog.model.TypedValue2
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ad.sdk.splash.model.AdCache as AdParam

/** The ad pipeline's cache: a request gets the best free ad of its slot, never one already in use. */
@RunWith(RobolectricTestRunner::class)
class AdCacheTest {

    private fun ad(id: Int) = NativeAdViewCache(TypedValue2("slot", "native", "key"), AdParam(hashMapOf("id" to "$id")))

    @Test
    fun anAdInUseIsNotHandedOutAgain() {
        val cache = AdCache()
        val low = ad(1)
        val high = ad(5)
        cache.addToCache("key", low)
        cache.addToCache("key", high)
        assertSame(high, cache.getBestCachedAd("key"))
        high.markInUse(true)
        assertSame(low, cache.getBestCachedAd("key"))
        low.markInUse(true)
        assertNull(cache.getBestCachedAd("key"))
    }
}
