/*
 * Tests the thumbnail strip fragment under Robolectric. The fragment is built through ARouter with
 * type "a" and attached, then a three-image list is posted through the activity-scoped
 * ChangeBgMainViewModel. The checks expect only the type "a" images, ordered by imgSort. A click
 * on a laid-out cell must write that image's url into the activity-scoped ChangeBgEditViewModel
 * and move the adapter's selection to that cell.
 */
package app.background.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.base4.BaseFragment
import app.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.folder.ui.ThumbnailAdapter
import app.net.model.ImageListResponse
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The background thumbnail strip (/change/background/thumbnail): it lists its title's templates in order, and a pick sets the editor's background. */
@RunWith(RobolectricTestRunner::class)
class BackgroundThumbnailFragmentTest {

    @Test
    fun theStripListsItsTypesTemplatesAndAPickSetsTheBackground() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The model is fetched from the activity before the fragment exists, so the list posted
        // below reaches the instance the fragment is expected to observe.
        val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        // the title's argument key is a hidden string (""): the type under it
        val page = ARouter.getInstance().build("/change/background/thumbnail").withString("", "a").navigation() as BackgroundThumbnailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Only two entries have type "a", given with imgSort 2 before imgSort 1, so the expected
        // order is u1, u2 and "ub" must be left out.
        val json = """{"imgArr":[{"type":"a","imgSort":"2","url":"u2"},{"type":"b","imgSort":"1","url":"ub"},
            {"type":"a","imgSort":"1","url":"u1"}]}"""
        shared.getImagesLiveData().value = Gson().fromJson(json, ImageListResponse::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as ChangeBgThumbnailFragmentBinding
        assertEquals("a", binding.tvTitle.text.toString())
        val adapter = binding.rvThumbnails.adapter as ThumbnailAdapter
        assertEquals(listOf("u1", "u2"), adapter.data.map { it.url })

        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout at 1080x300, findViewHolderForAdapterPosition would return null.
        binding.rvThumbnails.measure(0, 0)
        binding.rvThumbnails.layout(0, 0, 1080, 300)
        // After sorting, position 1 holds "u2", so the click must set the background to "u2" and
        // select index 1.
        binding.rvThumbnails.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val editor = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
        assertEquals("u2", editor.backgroundPath.value)
        assertEquals(1, adapter.selectedPosition)
    }
}
