/*
 * Walks from the about page to the version console. The about fragment is added to a bare activity
 * and its list is measured and laid out so row 0 has a view. Eight clicks on that row bring up a
 * password dialog, and pressing its positive button opens ConsoleFragment. Its enter button then
 * opens VersionConsoleFragment, and each console must show its list.
 */
package app.console.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.about.ui.AboutFragment
import com.alibaba.android.arouter.launcher.ARouter
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The developer console (ConsoleFragment, after the password on the about page) and the version console it opens. */
@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {

    /**
     * Runs everything posted to the main looper, such as fragment transactions and dialog
     * callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePasswordOpensTheConsoleWhichOpensTheVersionConsole() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        idle()
        val list = about.requireBinding().itemsList
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // findViewByPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        repeat(8) { list.layoutManager!!.findViewByPosition(0)!!.performClick() }
        // the day's password sits between a hidden prefix and suffix in a hidden date format: all "" here
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // single() fails if the console is missing or added more than once.
        val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
        assertNotNull(console.requireView().findViewById<RecyclerView>(R.id.list))
        console.requireView().findViewById<Button>(R.id.console_enter).performClick()
        idle()
        val versions = activity.supportFragmentManager.fragments.filterIsInstance<VersionConsoleFragment>().single()
        assertTrue(versions.isAdded)
        assertNotNull(versions.requireView().findViewById<RecyclerView>(R.id.list))
    }
}
