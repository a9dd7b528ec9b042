package app.ui.layout

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** dp turn into pixels by the display density, whatever the user's font size. */
@RunWith(RobolectricTestRunner::class)
class DensityUtilTest {

    @Test
    fun dpIgnoreTheFontScale() {
        RuntimeEnvironment.setFontScale(2f)
        val app = RuntimeEnvironment.getApplication()
        val density = app.resources.displayMetrics.density
        assertEquals((10 * density + 0.5f).toInt(), DensityUtil.dpToPx(app, 10))
    }
}
