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
        val error = assertThrows(ExceptionInInitializerError::class.java) { runBlocking { scene!!.checkCondition(null) } }
        assertTrue(error.cause is NullPointerException)
    }
}
