/*
 * Drives the background editor and its share dialog end to end, polling with waitFor where work
 * runs on other threads. The first test lets the cut-out of a real PNG run until the failure
 * dialog appears. The second registers a provider under MediaStore.AUTHORITY and an in-memory
 * output stream for its one insert address, so the bytes of a save can be counted. The third
 * installs an RxJava error handler that records errors no subscriber handled, and expects it to
 * stay empty.
 */
package app.background.edit

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.background.gallery.ShareDialogFragment
import app.changebg.binding.ViewIds
import app.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.databinding.StickerEditBinding
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.ui.dialog.ActionDialogFragment
import com.ext.ui.ad.unlock.UnlockDialogs
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Background editor (/change/background/edit): the cut-out of the chosen photo runs up to its hidden
 * upload address and ends in the failure dialog; saving puts the picture in the gallery, shows the
 * result panel, and its action opens the share dialog with the saved picture; a share whose save fails
 * leaves no unhandled error.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditFlowTest {

    /**
     * Polls for up to ten seconds, sleeping so that worker threads can progress and idling the
     * main looper so that their posted results are delivered. It returns quietly on timeout, so
     * each caller asserts the condition again afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Depth-first search, starting with the given view itself, for the first view that has a click
     * listener. It returns null if there is none, and lets the test tap a dialog's button without
     * knowing its id.
     */
    private fun clickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /**
     * Reads the editor's private binding field and casts it to StickerEditBinding for the save and
     * result views.
     */
    private fun bindingOf(activity: BackgroundEditActivity) =
        BackgroundEditActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as StickerEditBinding

    @Test
    fun theCutOutStopsAtItsHiddenAddressWithTheFailureDialog() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "person.png")
        // A real 30x20 PNG on disk, so the photo decodes and the flow goes on past loading it.
        photo.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the extras' keys are hidden strings (""): the photo path under them
        val intent = Intent(app, BackgroundEditActivity::class.java).putExtra("", photo.path)
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()

        waitFor { activity.supportFragmentManager.fragments.any { it is ActionDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ActionDialogFragment })
    }

    /** The system gallery: it takes each new picture at one address. */
    class MediaStoreStandIn : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every insert answers with SAVED, the one address whose output stream is registered, so
         * any picture written through the resolver lands in that buffer.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = SAVED
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun savingShowsTheResultPanelAndItsActionSharesThePicture() {
        // Registered under MediaStore.AUTHORITY, so the gallery inserts made while saving reach
        // MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        // When the code opens an output stream on SAVED, Robolectric's resolver returns this
        // buffer, so written.size() shows whether the picture's bytes were written.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(SAVED, written)
        // the extras' keys are hidden strings (""): a photo path under them
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "/x.png")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        val binding = bindingOf(activity)

        binding.titleBar.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving first shows an unlock dialog, and exactly one must be present.
        val unlock = activity.supportFragmentManager.fragments.filterIsInstance<UnlockDialogs.UnlockDialog>().single()
        // The save continues only after this click, which goes to the first clickable view inside
        // the dialog.
        clickable(unlock.requireView())!!.performClick()
        waitFor { binding.resultLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.resultLayout.visibility)
        assertTrue(written.size() > 0)

        binding.resultPanel.resultActionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the action opened no share dialog or more than one. A drawable on its
        // image view shows that the saved picture reached the dialog.
        val share = activity.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single() as DialogFragment
        assertNotNull(share.requireView().findViewById<ImageView>(ViewIds.image_share).drawable)
    }

    @Test
    fun aShareWhoseSaveFailsLeavesNoUnhandledError() {
        val errors = mutableListOf<Throwable>()
        // Errors that RxJava cannot deliver to a subscriber come here instead of reaching the
        // default handler, so they can be counted. The finally block restores the default for
        // later tests.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // the picture's name is a hidden string (""): its path is the files folder, which holds a file, so it can't be written
            File(activity.filesDir, "kept").writeText("x")
            // The share dialog reads its picture from the activity-scoped view model, so the
            // bitmap is set before the dialog is shown.
            ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
                .bitmap.value = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
            val share = ShareDialogFragment.newInstance()
            share.show(activity.supportFragmentManager, "share")
            shadowOf(Looper.getMainLooper()).idle()
            val binding = ShareDialogFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(share)
            (binding as ChangeBgDialogShareBinding).rightButton.performClick()
            // The failing save runs off the main thread. A fixed half-second wait gives it time to
            // end before the looper delivers anything it posted.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    companion object {
        /**
         * The one gallery address shared by the provider's inserts and the registered output
         * stream.
         */
        val SAVED: Uri = Uri.parse("content://media/external/images/media/1")
    }
}
