/*
 * Opens the background editor with a photo path extra and reads its private binding field by
 * reflection. The title is checked after backgroundName is written on the activity-scoped
 * ChangeBgEditViewModel, which passes only if the activity observes that same instance. A back tap
 * must leave the activity open and add a MessageDialogFragment.
 */
package app.background.edit

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.changebg.databinding.ChangeBgEditImageBinding
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.ui.dialog.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Background editor (/change/background/edit): its three parts bound, the result panel hidden at start, the name shown, back asks first. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {

    @Test
    fun theEditorOpensEditingAndBackAsksBeforeLeaving() {
        // the extras' keys are hidden strings (""): the photo path under them
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "/x.png")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = BackgroundEditActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity)

        // Checking the type before the cast makes a different binding type fail as an assertion
        // rather than as a ClassCastException.
        assertTrue(binding is ChangeBgEditImageBinding)
        binding as ChangeBgEditImageBinding
        assertNotNull(binding.thumbnailTabs)
        assertNotNull(binding.cancelSaveBar)
        assertNotNull(binding.bottomSheet)
        assertNotEquals(View.VISIBLE, binding.actionLayout.visibility)

        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java].backgroundName.value = "bg"
        // No idle is needed here: setting a LiveData value on the main thread delivers it to
        // active observers at once.
        assertEquals("bg", binding.titleText.text.toString())

        binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // The confirmation comes as a fragment in the activity's own fragment manager, not as a
        // plain Dialog.
        assertTrue(activity.supportFragmentManager.fragments.any { it is MessageDialogFragment })
    }
}
