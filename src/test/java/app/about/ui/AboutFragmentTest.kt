/*
 * Hosts the about fragment, obtained through its ARouter route, in a bare FragmentActivity and
 * taps the first row of its list. The list has no parent that lays it out, so the test measures
 * and lays it out by hand before it asks for rows. Seven taps must leave no dialog showing and the
 * eighth must show one, so the threshold sits at exactly eight.
 */
package app.about.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The about page (route /open/fragment/about): its menu, and eight taps on the version row asking for the console password. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Test
    fun eightTapsOnTheVersionRowAskForTheConsolePassword() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // For a fragment route, navigation() with no context returns an instance of the fragment
        // instead of starting anything.
        val about = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = about.requireBinding().itemsList
        assertEquals(4, list.adapter!!.itemCount)
        // Without measure and layout the layout manager has bound no row views, and
        // findViewByPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val versionRow = list.layoutManager!!.findViewByPosition(0)!!
        repeat(7) { versionRow.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        versionRow.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
