package app.splash

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.ads.cache.ConfigBuilder
import app.core.ui.view.page.dialog.model.NodeList
import app.db.function.Resource
import app.main.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.splash3.SplashFragment as SplashAdFragment

/** The splash page (route /open/fragment/splash) opens its target and closes; its splash-ad fragment answers -3 when it goes without a result and asks for its ad once the ad config is in. */
@RunWith(RobolectricTestRunner::class)
class SplashPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSplashPageOpensItsTargetAndCloses() {
        // the extras' keys are hidden strings, which decode to ""
        ARouter.getInstance().build("/open/fragment/splash").withString("", "/app/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashFragment::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashFragment::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSplashAdAnswersSkippedWhenItGoesWithoutAResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SplashAdFragment.newInstance()
        val results = fragment.showAsDialog(activity.supportFragmentManager).test()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        results.assertValue(-3).assertComplete()
    }

    @Test
    fun onceTheAdConfigIsInTheSplashAdAsksForItsAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConfigBuilder.getInstance().handlers.value = Resource.success(NodeList(emptyList()))
        try {
            val results = SplashAdFragment.newInstance().showAsDialog(activity.supportFragmentManager).test()
            shadowOf(Looper.getMainLooper()).idle()
            // no ad is cached for its slot, so the ad fails (-2) rather than being skipped (-3)
            results.assertValue(-2)
        } finally {
            // the shared config state goes back to holding no value (not null, which its observers don't take)
            val state = ConfigBuilder.getInstance().handlers
            val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
            field("mData").set(state, field("NOT_SET").get(null))
            field("mVersion").setInt(state, -1)
        }
    }
}
