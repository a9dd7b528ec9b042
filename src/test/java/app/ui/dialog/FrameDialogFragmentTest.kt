package app.ui.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Camera-home ad dialog (FrameDialogFragment, from CameraHomeFragment.onResume past the guide): it opens as the page resumes and, with no ad cached, closes itself. */
@RunWith(RobolectricTestRunner::class)
class FrameDialogFragmentTest {

    @Test
    fun theHomeOpensItsAdDialogWhichClosesWithNoAdCached() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val opened = mutableListOf<Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is FrameDialogFragment) opened += f
            }
        }, false)
        // the guide count is read under a hidden key (""), where the Application keeps its first-start time: the guide is past
        val page = ARouter.getInstance().build("/magic/camera/home").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, opened.size)
        assertTrue(activity.supportFragmentManager.fragments.none { it is FrameDialogFragment })
    }
}
