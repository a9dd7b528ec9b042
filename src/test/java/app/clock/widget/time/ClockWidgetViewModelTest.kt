package app.clock.widget.time

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The charge screen's model (ClockWidgetViewModel.load): it reads the battery monitor, which stops where it gets the battery service by its hidden name. */
@RunWith(RobolectricTestRunner::class)
class ClockWidgetViewModelTest {

    @Test
    fun loadStopsAtTheBatteryMonitorsHiddenServiceName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(ClockWidgetViewModel::class.java)
        // the first touch fails the monitor's set-up; a later one in the same JVM finds the class unusable
        assertThrows(LinkageError::class.java) { model.load() }
        assertNull(model.title.value)
    }
}
