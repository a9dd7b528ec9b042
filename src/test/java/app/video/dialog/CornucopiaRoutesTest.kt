package app.video.dialog

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cornucopia dialogs open by their routes. (The award dialog then stops at a hidden colour in
 * updateInfo; their showing is in CornucopiaDialogsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class CornucopiaRoutesTest {

    @Test
    fun theRoutesGiveTheWithdrawAndAwardDialogs() {
        assertTrue(ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() is WithdrawFragment)
        assertTrue(ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() is AwardDialogFragment)
    }
}
