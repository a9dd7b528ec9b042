package app.camera.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.base4.BaseFragment
import app.net.model.ImageListResponse
import app.start.Launcher
import app.ui.binding2.MainFragmentBinding
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Magic camera home (/magic/camera/home): four effect entries, then one tab per picture type of the list the page receives (up to the tab colour, a hidden string). */
@RunWith(RobolectricTestRunner::class)
class CameraHomeFragmentTest {

    @Test
    fun theHomeShowsFourEffectsThenOneTabPerType() {
        val activity = Launcher.open("/magic/camera/home") as FragmentActivity
        val page = activity.supportFragmentManager.fragments.single { it is CameraHomeFragment }
        // binds its included toolbar part (CameraHomeBinding threw before it did)
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as MainFragmentBinding
        assertEquals(4, binding.tabContent.recyclerView.adapter!!.itemCount)

        // the picture list arrives in the activity's model, as its request would give it
        val json = """{"imgArr":[{"type":"b","typeSort":"2"},{"type":"a","typeSort":"1"},{"type":"a","typeSort":"1"}]}"""
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
            .getImagesLiveData().value = Gson().fromJson(json, ImageListResponse::class.java)
        // the tabs are made, then styling the selected one parses its colour, a hidden string (""): the job stops there
        assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals("a", binding.tabLayout.getTabAt(0)!!.text)
    }
}
