/*
 * Runs the background gallery dialog under Robolectric and checks how it reacts to a chosen
 * folder. The test shows the dialog, then feeds it a section holding one photo item and one item
 * of type 2. It reads the fragment's private binding by reflection and checks the title, the grid
 * size and the view type of the second cell. The main looper is idled after each step so queued
 * fragment work finishes before the checks.
 */
package app.background.gallery

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.wallpaper.detail.action.model.Item
import app.wallpaper.detail.action.model.Section
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Background photo picker (/change/background/gallery): a chosen folder gives the title and the grid, a banner cell taking its own view type. */
@RunWith(RobolectricTestRunner::class)
class BackgroundGalleryFragmentTest {

    @Test
    fun aChosenFolderFillsTitleAndGrid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gallery = BackgroundGalleryFragment.newInstance("t")
        // as the background editor shows it
        gallery.showDialog(activity.supportFragmentManager, "")
        // Idling runs the pending dialog transaction, so the fragment's view and binding exist
        // before the folder is handed over.
        shadowOf(Looper.getMainLooper()).idle()

        gallery.onFolderSelected(Section("DCIM", mutableListOf(Item().apply { label = "/sd/DCIM/1.jpg" }, Item(itemType = 2))))
        shadowOf(Looper.getMainLooper()).idle()

        // The binding field is private, so reflection is the only way the test can reach the title
        // and the grid.
        val binding = BackgroundGalleryFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(gallery) as ChangeBgFragmentGalleryBinding
        assertEquals("DCIM", binding.tvTitle.text.toString())
        val adapter = binding.rvGallery.adapter!!
        assertEquals(2, adapter.itemCount)
        // Position 1 holds Item(itemType = 2), so the adapter is expected to report that itemType
        // as the cell's view type.
        assertEquals(2, adapter.getItemViewType(1))
    }
}
