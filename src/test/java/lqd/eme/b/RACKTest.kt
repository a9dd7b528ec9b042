package lqd.eme.b

import android.service.wallpaper.WallpaperService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Live wallpaper (RACK): the system's real engine tells the detail page's listener once; a preview engine does not. */
@RunWith(RobolectricTestRunner::class)
class RACKTest {

    /**
     * Creates an engine of the service and starts it as the system's attach does. The attach itself
     * (IWallpaperService.attach) cannot run here: it gets the WallpaperManager, whose Robolectric
     * 4.18.1 shadow needs a class (WallpaperDescription) that this SDK 35 jar lacks; so the engine
     * is handed the one thing onCreate reads from it, whether it is a preview.
     */
    private fun start(preview: Boolean) {
        val engine = Robolectric.buildService(RACK::class.java).create().get().onCreateEngine()
        val wrapperType = Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, wrapperType)
        wrapperType.getDeclaredField("mIsPreview").apply { isAccessible = true }.setBoolean(wrapper, preview)
        WallpaperService.Engine::class.java.getDeclaredField("mIWallpaperEngine").apply { isAccessible = true }.set(engine, wrapper)
        engine.onCreate(engine.surfaceHolder)
    }

    @Test
    fun theAppliedEngineTellsTheListenerOnceAndAPreviewDoesNot() {
        var told = 0
        // as WallpaperDetailFragment sets it before it opens the system's live-wallpaper chooser
        RACK.setApplyListener(object : RACK.ApplyListener {
            override fun onApplied() {
                told++
            }
        })

        start(preview = true)
        assertEquals(0, told)
        start(preview = false)
        assertEquals(1, told)
        start(preview = false)
        assertEquals(1, told)
    }
}
