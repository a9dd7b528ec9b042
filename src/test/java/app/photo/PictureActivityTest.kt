/*
 * Opens the picture preview with an image path extra and reads back its data-binding object. Both
 * tests call open(), so each one drives a freshly created activity through its confirm or cancel
 * button.
 */
package app.photo

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.camera.binding.DataBindingBase
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picture preview (/photo/picture): confirm returns the picture by a hidden route, where it stops; cancel closes the page. */
@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {

    private fun open(): Pair<PictureActivity, DataBindingBase> {
        // the extra's key is a hidden string ("")
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureActivity::class.java).putExtra("", "/sdcard/p.jpg")
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        // Idles the main looper so that work posted during setup has run before imageUrl and the
        // binding are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content root's first child is the inflated layout, and the !! fails the test if that
        // layout carries no data binding.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to DataBindingUtil.getBinding<DataBindingBase>(root)!!
    }

    @Test
    fun confirmStopsAtTheHiddenRouteBack() {
        val (activity, binding) = open()
        assertTrue(activity.imageUrl == "/sdcard/p.jpg")
        // The click's navigation throws HandlerException, and assertThrows treats that as the
        // expected outcome.
        assertThrows(HandlerException::class.java) { binding.confirmButton.performClick() }
    }

    @Test
    fun cancelClosesThePage() {
        val (activity, binding) = open()
        binding.cancelButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
