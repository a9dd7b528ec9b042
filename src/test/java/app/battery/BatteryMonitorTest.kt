package app.battery

import app.ad.delay.PopupScenesViewModel
import app.popup.manager.model.PowerReminderScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The battery monitor: the power-reminder scene's check reads it, and it stops where it gets the battery service by its hidden name. */
@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    @Test
    fun thePowerReminderCheckStopsAtTheHiddenBatteryServiceName() {
        val scene = PopupScenesViewModel.sceneFor(23)
        assertTrue(scene is PowerReminderScenes)
        // the first touch fails the monitor's set-up; a later one in the same JVM finds the class unusable
        val error = assertThrows(LinkageError::class.java) { runBlocking { scene!!.checkCondition(null) } }
        assertTrue(error is NoClassDefFoundError || error.cause is NullPointerException)
    }
}
