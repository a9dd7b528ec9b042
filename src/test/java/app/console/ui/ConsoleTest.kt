package app.console.ui

import app.logging.config.LogConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer console: its switch turns the console log on; the version console's rows split a version name at the dash. */
@RunWith(RobolectricTestRunner::class)
class ConsoleTest {

    @Test
    fun theConsoleSwitchTurnsTheConsoleLogOn() {
        val model = ConsoleViewModel()
        model.consoleEnabled.value = true
        model.applyLogSetting()
        assertTrue(LogConfig.getInstance().consoleOutput)
    }

    @Test
    fun aVersionRowSplitsAtTheFirstDash() {
        val row = VersionConsoleFragment.DashSplitItem("1.2-abc")
        assertEquals("abc", runBlocking { row.nextValue() })
        assertEquals("1.2", row.text)
        val plain = VersionConsoleFragment.DashSplitItem("1.2")
        assertEquals("", runBlocking { plain.nextValue() })
        assertEquals("1.2", plain.text)
    }
}
