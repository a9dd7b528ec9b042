package app.main

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher inflates its main layout through the app's binder mappers and shows the tab pager. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theLauncherShowsItsTabPager() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<ViewPager>(R.id.d0z))
        assertNotNull(activity.findViewById<TabLayout>(R.id.xv4))
    }
}
