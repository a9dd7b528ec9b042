/*
 * Covers the settings prompt in two ways. Through PermissionRequester, the flow answers without
 * ever showing the prompt. Shown directly through showForResult, the prompt has its confirm button
 * clicked. Each test runs pending main-looper work after each step, so fragment transactions and
 * callbacks finish before the checks.
 */
package app.onboarding.settings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config4.PermissionRequester
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent flow's settings prompt (SettingsPromptDialog) as PermissionRequester.requestWithCacheCheck shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsPromptDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lists every prompt still attached, so an empty list means none was shown or it has been
     * dismissed.
     */
    private fun prompts() = activity.supportFragmentManager.fragments.filterIsInstance<SettingsPromptDialog>()

    @Test
    fun theCallerStopsAtTheHiddenShareRouteAndAnswersAtOnce() {
        val answers = mutableListOf<Boolean>()
        // the share delegate is looked up by a hidden route path, which finds nothing
        PermissionRequester.requestWithCacheCheck(activity) { answers += it }
        idle()
        // A single true answer arrives and no prompt is added.
        assertEquals(listOf(true), answers)
        assertTrue(prompts().isEmpty())
    }

    @Test
    fun itsButtonAnswersPositiveAndClosesIt() {
        val prompt = SettingsPromptDialog()
        // test() subscribes before the dialog settles, so the button's result is recorded.
        val answers = prompt.showForResult(activity.supportFragmentManager, null).test()
        idle()
        // isCancelable is false, so back presses and outside taps do not dismiss the prompt.
        assertFalse(prompt.isCancelable)
        prompt.requireView().findViewById<View>(R.id.settings_prompt_confirm).performClick()
        idle()
        // The confirm button yields BUTTON_POSITIVE, and the dialog is then removed.
        answers.assertValue(DialogInterface.BUTTON_POSITIVE)
        assertTrue(prompts().isEmpty())
    }
}
