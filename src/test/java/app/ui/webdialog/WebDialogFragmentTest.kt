package app.ui.webdialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web dialog (/open/dialog/web): shown by its route, it runs up to the hidden route of the web page it holds. */
@RunWith(RobolectricTestRunner::class)
class WebDialogFragmentTest {

    @Test
    fun theDialogStopsAtItsPagesHiddenRoute() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/open/dialog/web").navigation() as WebDialogFragment

        assertThrows(HandlerException::class.java) {
            dialog.show(activity.supportFragmentManager, "web")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
