/*
 * Each test navigates by ARouter path from the application context, takes the started Intent from
 * Robolectric's shadow and checks that it targets the expected host activity. It then builds that
 * activity from the same Intent. Setup must end in ARouter's HandlerException, which is where
 * these hosts stop when they fetch their fragment. The helpers run in that order because started
 * consumes the recorded intent.
 */
package app.host

import android.content.Intent
import android.os.Parcelable
import app.camera.CameraResultActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import mirorio.page.MirorioPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phrase.ui.PhraseMainActivity
import wallpaper.detail.WallpaperDetailActivity

/**
 * The single-fragment host pages (puzzle, scratch card, camera result, wallpaper detail) open by
 * their routes and run up to the hidden route of the fragment they host.
 */
@RunWith(RobolectricTestRunner::class)
class HostPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun started(page: Class<*>): Intent {
        // nextStartedActivity removes the intent from the shadow's queue, so each navigation can
        // be read only once.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        return intent
    }

    private fun stopsAtTheFragmentRoute(page: Class<out android.app.Activity>, intent: Intent) {
        // setup drives the activity from create through resume, so the whole chain sits inside the
        // lambda wherever the exception surfaces.
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(page, intent).setup() }
    }

    @Test
    fun thePuzzlePage() {
        ARouter.getInstance().build("/phrase/main").navigation(app)
        stopsAtTheFragmentRoute(PhraseMainActivity::class.java, started(PhraseMainActivity::class.java))
    }

    @Test
    fun theScratchCardPage() {
        ARouter.getInstance().build("/mirorio/pages/main").navigation(app)
        stopsAtTheFragmentRoute(MirorioPageActivity::class.java, started(MirorioPageActivity::class.java))
    }

    @Test
    fun theCameraResultPage() {
        ARouter.getInstance().build("/magic/camera/result/main").navigation(app)
        stopsAtTheFragmentRoute(CameraResultActivity::class.java, started(CameraResultActivity::class.java))
    }

    @Test
    fun theWallpaperDetailPage() {
        // the extras' keys are hidden strings, which decode to ""
        ARouter.getInstance().build("/wallpaper/detail/main")
            .withInt("", 0).withParcelableArrayList("", ArrayList<Parcelable>()).navigation(app)
        stopsAtTheFragmentRoute(WallpaperDetailActivity::class.java, started(WallpaperDetailActivity::class.java))
    }
}
