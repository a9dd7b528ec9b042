/*
 * Checks that the helper keeps only the first laid-out width, converted to dp, and that its getter
 * is not changed by writing the public field.
 */
package ad.sdk.splash.widget

import ad.sdk.splash.model.AdAppContext
import android.view.View
import common.util.display.DensityUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad width helper (AdWidthHelper): a laid-out ad view's width, in dp, is kept and read back. */
@RunWith(RobolectricTestRunner::class)
class AdWidthHelperTest {

    @Test
    fun theFirstLayoutsWidthIsStoredAndReadBack() {
        val context = AdAppContext.getInstance().appContext
        val view = View(context)
        AdWidthHelper.measureOnLayout(view)
        view.layout(0, 0, 600, 10)
        view.viewTreeObserver.dispatchOnGlobalLayout()
        // A second layout at 900 px must not replace the stored 600 px.
        view.layout(0, 0, 900, 10)
        view.viewTreeObserver.dispatchOnGlobalLayout()

        val width = DensityUtils.px2dp(context, 600)
        assertEquals(width, AdWidthHelper.cachedWidth)
        // Writing the field leaves getCachedWidth() on the measured value.
        AdWidthHelper.cachedWidth = 320
        assertEquals(width, AdWidthHelper.getCachedWidth())
    }
}
