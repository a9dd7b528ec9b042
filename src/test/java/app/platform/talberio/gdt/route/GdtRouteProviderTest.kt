package app.platform.talberio.gdt.route

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GDT marker provider: its route gives the provider, which ARouter starts. */
@RunWith(RobolectricTestRunner::class)
class GdtRouteProviderTest {

    @Test
    fun itsRouteGivesTheProvider() {
        RuntimeEnvironment.getApplication()
        assertTrue(ARouter.getInstance().build("/platform/talberio/gdt").navigation() is GdtRouteProvider)
    }
}
