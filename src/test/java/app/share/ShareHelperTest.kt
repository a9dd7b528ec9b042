/*
 * Builds a ShareHelper over a bare FragmentActivity, passed as both of its first two arguments,
 * and asks share2 to share type 1 with empty parameters. It expects false back and exactly one
 * toast.
 */
package app.share

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sharing a changed-background picture: with no social platform available the helper shares nothing and says so. */
@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    @Test
    fun anUnsupportedShareIsRefusedWithAToast() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val shared = ShareHelper(activity, activity).share2(1, hashMapOf())
        // Idling the main looper lets a toast shown from a posted task be counted as well.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(shared)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
