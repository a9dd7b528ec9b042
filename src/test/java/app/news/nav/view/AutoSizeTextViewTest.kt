/*
 * Turns selection on and then off and checks that the typeface style falls back to NORMAL. This
 * shows that bold follows the selected state instead of staying once set.
 */
package app.news.nav.view

import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A news tab label is bold only while it is selected. */
@RunWith(RobolectricTestRunner::class)
class AutoSizeTextViewTest {

    @Test
    fun deselectedTabIsNoLongerBold() {
        val view = AutoSizeTextView(RuntimeEnvironment.getApplication())
        view.isSelected = true
        view.isSelected = false
        assertEquals(Typeface.NORMAL, view.typeface.style)
    }
}
