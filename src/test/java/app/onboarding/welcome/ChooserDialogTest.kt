/*
 * Opens the consent chooser through PermissionRequester.showPermissionRationale, clicks one of its
 * two buttons and collects the flow's answers in a list. openChooser runs the main looper so the
 * chooser is attached, then reads the data binding from its view. Each test idles again after the
 * click before it checks the answers and the attached fragments.
 */
package app.onboarding.welcome

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import api.TimeStore
import app.config4.PermissionRequester
import app.databinding.layout.WelcomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent chooser as PermissionRequester.showPermissionRationale opens it: agree ends the flow, decline goes on to the welcome dialog. */
@RunWith(RobolectricTestRunner::class)
class ChooserDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val answers = mutableListOf<Boolean>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openChooser(): WelcomeBinding {
        PermissionRequester.showPermissionRationale(activity) { answers += it }
        idle()
        // single fails if the flow added no chooser or more than one.
        val chooser = activity.supportFragmentManager.fragments.single { it is ChooserDialog }
        // getBinding returns the binding already attached to the chooser's root view.
        return DataBindingUtil.getBinding(chooser.requireView())!!
    }

    @Test
    fun agreeingEndsTheFlowAndRecordsTheConsentTime() {
        openChooser().firstButton.performClick()
        idle()
        assertEquals(listOf(true), answers)
        // Agreeing stores a consent timestamp, so it is above zero afterwards.
        assertTrue(TimeStore.timestamp > 0)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ChooserDialog })
    }

    @Test
    fun decliningOpensTheWelcomeDialog() {
        openChooser().secondButton.performClick()
        idle()
        // Declining gives no answer yet; the flow goes on to the welcome dialog instead.
        assertTrue(answers.isEmpty())
        assertTrue(activity.supportFragmentManager.fragments.any { it is WelcomeDialogFragment })
    }
}
