package app.lifecycle.screen

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screen state: each of on and off is entered once, and a state already read is kept until a refresh is asked. */
class ScreenStateManagerTest {

    @Test
    fun theScreenTurnsOnAndOffOnceEach() {
        val screen = ScreenStateManager()
        assertTrue(screen.tryTurnOn())
        assertFalse(screen.tryTurnOn())
        assertTrue(screen.isScreenOn)
        assertTrue(screen.tryTurnOff())
        assertFalse(screen.tryTurnOff())
        assertFalse(screen.isScreenOn)
    }

    @Test
    fun aStateAlreadyReadIsKeptWithoutARefresh() {
        val screen = ScreenStateManager()
        screen.initialized = true
        screen.tryTurnOn()
        assertTrue(screen.updateScreenState(false))
    }
}
