/*
 * Places a TextScaleTextView in an activity with an AppCompat theme and sets its base size to 10.
 * It then compares the view's text size with 10 sp, times the shared ScaleConfig's factor for its
 * current level, converted to pixels.
 */
package com.tz.gg.kits.textscale

import android.os.Looper
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import app.sdk.common.service.scale.ScaleConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text-scale views size their text by the scale of the stored text level. */
@RunWith(RobolectricTestRunner::class)
class TextScaleTextViewTest {

    @Test
    fun textSizeIsTheBaseSizeTimesTheLevelsScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val view = TextScaleTextView(activity)
        activity.setContentView(view)
        view.setBaseTextSize(10f)
        shadowOf(Looper.getMainLooper()).idle()
        val config = ScaleConfig.instance
        // For a scale of 1.2 the expected size is 12 sp converted with the display density. The
        // 0.01 delta absorbs float rounding.
        val expected = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f * config.scaleFor(config.getLevel()), activity.resources.displayMetrics
        )
        assertEquals(expected, view.textSize, 0.01f)
    }
}
