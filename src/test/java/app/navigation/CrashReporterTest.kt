package app.navigation

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.about.ui.AboutFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParserException

/** The policy page the about page opens (CrashReporter.reportCrash): it stops where it reads its version code, at the hidden parser feature of its config file. */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {

    @Test
    fun thePolicyRowStopsAtTheHiddenVersionFileSetting() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = about.requireBinding().itemsList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val policyRow = list.layoutManager!!.findViewByPosition(1)!!
        // CrashReporter.getVersionCode -> AssetFileProvider -> XmlConfigReader.load: setFeature(hidden name)
        assertThrows(XmlPullParserException::class.java) { policyRow.performClick() }
    }
}
