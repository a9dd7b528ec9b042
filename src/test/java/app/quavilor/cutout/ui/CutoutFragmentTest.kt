package app.quavilor.cutout.ui

import app.start.Launcher
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The routed content host (/quavilor/fragment/cutout): it loads its page by a hidden route, where it stops. */
@RunWith(RobolectricTestRunner::class)
class CutoutFragmentTest {

    @Test
    fun thePageStopsAtTheHiddenRouteOfItsContent() {
        assertThrows(HandlerException::class.java) { Launcher.open("/quavilor/fragment/cutout") }
    }
}
