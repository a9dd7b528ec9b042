/*
 * Drives AdCacheBase.openAdByType with stub native ads and checks what it puts in the adMap, keyed
 * by each ad's parameter object. The subStyle, the render type and the last call argument pick the
 * outcome: a full-screen view, a positioned card, a model view holding the network's own media, or
 * nothing at all. Every ad records the views it registers for clicks in one shared list, and each
 * test builds its own ad so entries from other tests in the singleton are not looked up.
 */
package ad.sdk.splash.nativerender

import ad.nativerender.NativeFullscreenAdView
import ad.sdk.core.utils.screen.ScreenUtils2
import ad.sdk.splash.model.AdAppContext
import ad.sdk.splash.model.AdCache
import app.nativead.NativeAdData
import ad.sdk.res.core.R as FullscreenR
import ad.sdk.res.main.R as CardR
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The native-ad overlay renderer (AdCacheBase.openAdByType, as the ad SDK calls it): it draws one native ad, wires its click area and its close. */
@RunWith(RobolectricTestRunner::class)
class NativeRenderTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each one.
     */
    private val registered = ArrayList<View>()

    /** A native ad as the SDK hands it over: a title and a picture, or its own media view for "model". */
    private fun ad(subStyle: String?, renderType: String = "", media: View? = null): RenderableNativeAd {
        val params = HashMap<String, String>()
        subStyle?.let { params["subStyle"] = it }
        return RenderableNativeAd().apply {
            mADParam = AdCache(params)
            mTitle = "Title"
            this.renderType = renderType
            mediaView = media
            // Ads without their own media view get a 160 by 90 bitmap, which the full-screen test
            // expects as the big image's drawable.
            if (media == null) bigBitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888)
            mRegisterListener = NativeAdData.RegisterListener { _, views, _ -> registered.addAll(views) }
        }
    }

    @Test
    fun aFullScreenAdShowsItsTitleAndPictureRegistersItsClickAndCloses() {
        val ad = ad("1")
        AdCacheBase.getInstance().openAdByType(ad, 1080, 0, 0, 0)
        val view = AdCacheBase.getInstance().adMap[ad.mADParam] as NativeFullscreenAdView
        assertEquals("Title", view.findViewById<TextView>(FullscreenR.id.tv_tittle).text.toString())
        assertNotNull(view.findViewById<ImageView>(FullscreenR.id.img_big).drawable)
        assertEquals(View.GONE, view.findViewById<View>(FullscreenR.id.tv_source).visibility)
        // The whole overlay, not its title or button, is the one registered click view.
        assertEquals(listOf<View>(view), registered)

        view.findViewById<View>(FullscreenR.id.img_close).performClick()
        // Tapping close removes the entry and marks the parameters closed.
        assertNull(AdCacheBase.getInstance().adMap[ad.mADParam])
        assertEquals(AdCache.STATUS_CLOSED, ad.mADParam.status)
    }

    @Test
    fun aBottomButtonCardIsPlacedInTheRowsLeftBelowItsTop() {
        val screen = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().context)
        val ad = ad(null)
        AdCacheBase.getInstance().openAdByType(ad, 300, 0, 0, screen.height - 100)
        val card = AdCacheBase.getInstance().adMap[ad.mADParam] as GalleryBinding
        val box = card.layoutParams as FrameLayout.LayoutParams
        // With the last argument at screen height minus 100 the card sits that far down, 100
        // pixels wide and centred: left margin (screen width - 100) / 2.
        assertEquals(100, box.width)
        assertEquals((screen.width - 100) / 2, box.leftMargin)
        assertEquals(screen.height - 100, box.topMargin)
        assertEquals("Title", card.findViewById<TextView>(CardR.id.tv_tittle).text.toString())
        assertEquals(listOf<View>(card), registered)
    }

    @Test
    fun anAdBelowTheScreenFailsInsteadOfShowing() {
        val screen = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().context)
        val ad = ad(null)
        AdCacheBase.getInstance().openAdByType(ad, 300, 0, 0, screen.height + 10)
        assertNull(AdCacheBase.getInstance().adMap[ad.mADParam])
        // Nothing is shown or registered, yet the parameters are still flagged as opened.
        assertTrue(ad.mADParam.opened)
        assertTrue(registered.isEmpty())
    }

    @Test
    fun aModelAdHoldsTheNetworksOwnView() {
        val media = View(AdAppContext.getInstance().context)
        val ad = ad("2", renderType = "model", media = media)
        AdCacheBase.getInstance().openAdByType(ad, 300, 0, 0, 0)
        val view = AdCacheBase.getInstance().adMap[ad.mADParam] as ModelNativeAdView
        assertSame(view, media.parent)
        // Unlike the off-screen ad, a model ad leaves opened false.
        assertFalse(ad.mADParam.opened)
    }
}
