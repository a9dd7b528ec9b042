/*
 * Checks the consent views apart from the flow. The chooser's binding is built by hand over an
 * inflated layout and given a loaded WelcomeViewModel. The welcome dialog is shown through
 * showForResult, and its positive button is clicked.
 */
package app.onboarding.welcome

import android.content.DialogInterface
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import api.TimeStore
import api.context.AppContextProvider
import app.databinding.ViewIds
import app.databinding.layout.PermissionDialogBinding
import app.databinding.layout.WelcomeConfirmBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent dialogs: the chooser's binding shows the app name and the view model's hint; the welcome dialog answers BUTTON_POSITIVE on agree and records when consent was given. */
@RunWith(RobolectricTestRunner::class)
class ConsentDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theChooserBindingShowsTheAppNameAndTheHint() {
        // Inflated without a parent, so the binding is created directly over this root.
        val root = LayoutInflater.from(activity).inflate(ViewIds.open__layout_welcome1, null, false)
        val binding = PermissionDialogBinding(null, root)
        // load fills the view model before it is bound, and executePendingBindings pushes its
        // values into the views at once instead of on the next frame.
        binding.setViewModel(WelcomeViewModel().apply { load() })
        binding.executePendingBindings()
        assertEquals(AppContextProvider.appName(), binding.titleText.text.toString())
        // The description must equal the hint string from the app's resources.
        assertEquals(activity.getString(app.R.string.open_welcome_continue_hint2), binding.descriptionText.text.toString())
    }

    @Test
    fun theWelcomeDialogAnswersPositiveOnAgree() {
        val welcome = WelcomeDialogFragment.newInstance()
        // Subscribed before the click, so the emitted button id is caught.
        val results = welcome.showForResult(activity.supportFragmentManager, "").test()
        idle()
        DataBindingUtil.getBinding<WelcomeConfirmBinding>(welcome.requireView())!!.positiveButton.performClick()
        idle()
        results.assertValue(DialogInterface.BUTTON_POSITIVE)
        // Agreeing also records the consent time as a positive timestamp.
        assertTrue(TimeStore.timestamp > 0)
    }
}
