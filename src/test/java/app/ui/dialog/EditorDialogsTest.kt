package app.ui.dialog

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.background.edit.BackgroundEditActivity
import app.base4.ErrorState
import app.changebg.viewmodel.ChangeBgEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The background editor's dialogs: the loading dialog (BackKeyDialogFragment) while the cut-out runs, the fail dialog (ActionDialogFragment) when it fails. */
@RunWith(RobolectricTestRunner::class)
class EditorDialogsTest {

    @Test
    fun aFailedCutOutReplacesTheLoadingDialogWithTheFailDialog() {
        // the extras' keys are hidden strings (""): the photo path under them
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "/x.png")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialogs = activity.supportFragmentManager
        assertTrue(dialogs.fragments.any { it is BackKeyDialogFragment })

        // as the view-model posts a failed cut-out
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java].state.value = ErrorState("failed")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialogs.fragments.any { it is BackKeyDialogFragment })
        val fail = dialogs.fragments.filterIsInstance<ActionDialogFragment>().single()

        fail.binding.leftButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fail.isAdded)
        assertEquals(0, dialogs.fragments.count { it is androidx.fragment.app.DialogFragment })
    }
}
