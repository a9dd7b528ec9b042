/*
 * Shows prompts on a Robolectric FragmentActivity and checks the consumer's record and the
 * fragment manager. An empty slot through PopupDispatcher and a locked "slot" both report CLOSE
 * once and leave no fragment under their tag. An unlocked prompt is found again after the activity
 * is recreated.
 */
package app.router2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.ui.view.page.dialog.model.DialogAction
import app.db.function.Consumer
import com.biz.core.action.popup.PopupDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prompt dialog (PromptDialog, shown by PopupDispatcher and the launcher): it closes at once when it has nothing to show and keeps its slot over a rotation. */
@RunWith(RobolectricTestRunner::class)
class PromptDialogTest {

    /**
     * JUnit creates a new test instance for each method, so every test gets its own activity and
     * an empty list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val heard = mutableListOf<DialogAction>()

    @Test
    fun aPopupWithoutASlotClosesAtOnce() {
        // the popup's slot is a hidden string ("")
        PopupDispatcher.dispatch("", activity.supportFragmentManager, Consumer { heard += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogAction.CLOSE), heard)
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))
    }

    @Test
    fun aLockedSlotWithoutACachedAdClosesAtOnce() {
        PromptDialog.create("slot", false, Consumer { heard += it }).show(activity.supportFragmentManager, "prompt")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogAction.CLOSE), heard)
        assertNull(activity.supportFragmentManager.findFragmentByTag("prompt"))
    }

    @Test
    fun aShownPromptIsRebuiltAfterARotation() {
        // Keeps the controller rather than only the activity because recreate needs it; afterwards
        // get() returns the new activity.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PromptDialog.create("slot", true, Consumer { heard += it }).show(controller.get().supportFragmentManager, "prompt")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up in the new activity's fragment manager, so a non-null result means the dialog
        // was restored across the rotation.
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("prompt"))
    }
}
