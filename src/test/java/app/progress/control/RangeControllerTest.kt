/*
 * Draws a reward step and checks its three-decimal label, draws a step from a one-entry table on
 * the whole-number scale, and adds to the balance before clamping against the maximum.
 */
package app.progress.control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gold balance (RangeController): a reward step is drawn in thousandths, an addition is capped at the maximum and saved. */
@RunWith(RobolectricTestRunner::class)
class RangeControllerTest {

    @Test
    fun aRewardStepIsDrawnFromTheTableInThousandths() {
        // as the puzzle's prompt asks for a right answer's reward
        val step = RangeController.scanIfExists(RangeController.current(), false)

        // The step is put into the failure message, so a value outside 0.020 to 0.050 shows up in
        // the report.
        assertTrue("step $step", step in 0.020f..0.050f)
        assertEquals(3, RangeController.instance.formatLabel(step).substringAfter('.').length)
    }

    @Test
    fun onTheWholeNumberScaleAStepIsTheNumberDrawn() {
        val controller = ProgressController.ProgressControllerBuilder()
            .withScale(AdEvent.NONE)
            .withFallbackMode(RangeTable(emptyList(), listOf(IntRange(2, 2)), listOf(1)))
            .build()

        // The table holds the single range 2..2, so the draw can only give 2.
        assertEquals(2f, controller.computeStepValue(false), 0f)
    }

    @Test
    fun anAdditionIsCappedAtTheMaximum() {
        val balance = RangeController.instance
        val controller = RangeController.current()
        val before = balance.currentValue()
        try {
            balance.addAndClamp(0.05f)
            assertEquals(before + 0.05f, balance.currentValue(), 0.001f)
            // clampToRange(1000) must give the room left below maxProgress, which is maxProgress
            // minus the balance after the addition.
            assertEquals(controller.maxProgress - balance.currentValue(), controller.clampToRange(1_000f), 0.001f)
            assertTrue(balance.isEnabled())
        } finally {
            // Restores the stored balance so the shared singleton does not carry the addition into
            // other tests.
            controller.updateProgress(before)
        }
    }
}
