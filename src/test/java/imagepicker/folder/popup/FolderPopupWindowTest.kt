/*
 * Shows the background gallery dialog in an activity and pushes two folder sections into its
 * GalleryViewModel's folders LiveData. It taps the bottom bar to open the folder popup and lays
 * that popup's content out by hand so its list binds rows. It then taps the second row and checks
 * the gallery's title, photo count and the adapter's selected position.
 */
package imagepicker.folder.popup

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.changebg.binding.ViewIds
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.background.gallery.BackgroundGalleryFragment
import app.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.changebg.viewmodel.GalleryViewModel
import app.folder.ui.FolderListAdapter
import app.wallpaper.detail.action.model.Item
import app.wallpaper.detail.action.model.Section
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo picker's folder list: when the folders arrive, tapping one in the list shows its photos under its name. */
@RunWith(RobolectricTestRunner::class)
class FolderPopupWindowTest {

    @Test
    fun tappingAFolderShowsItsPhotos() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gallery = BackgroundGalleryFragment.newInstance("t")
        // as the background editor shows it
        gallery.showDialog(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        val camera = Section("Camera", mutableListOf(Item().apply { label = "/sd/DCIM/Camera/1.jpg" }, Item().apply { label = "/sd/DCIM/Camera/2.jpg" }))
        val folders = listOf(Section("All", mutableListOf(Item().apply { label = "/sd/a.jpg" })), camera)
        (ViewModelProvider(gallery, ViewModelProvider.NewInstanceFactory())[GalleryViewModel::class.java].folders() as MutableLiveData).value = folders
        // The binding field is private, so reflection reads it to reach the bottom bar, the title
        // and the gallery list.
        val binding = BackgroundGalleryFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(gallery) as ChangeBgFragmentGalleryBinding
        binding.llBottom.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(activity.application).latestPopupWindow as FolderPopupWindow
        // Measuring and laying out at 1080 by 1500 gives the RecyclerView room to create its row
        // holders, which findViewHolderForAdapterPosition needs.
        popup.contentView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        popup.contentView.layout(0, 0, 1080, 1500)
        val list = popup.contentView.findViewById<RecyclerView>(ViewIds.rv_main_imageFolders)
        val holder = list.findViewHolderForAdapterPosition(1) as FolderListAdapter.FolderViewHolder
        // Row 1 is the Camera section. Its path line must show the directory of its photos,
        // /sd/DCIM/Camera, without a file name.
        assertEquals("/sd/DCIM/Camera", holder.pathView.text.toString())
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Camera", binding.tvTitle.text.toString())
        // Camera holds two items, so after the tap the gallery list shows 2 and the popup marks
        // position 1 as selected.
        assertEquals(2, binding.rvGallery.adapter!!.itemCount)
        assertEquals(1, popup.adapter.selectedPosition)
    }
}
