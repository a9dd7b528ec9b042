/*
 * Startup task that, once ready, registers app-wide activity lifecycle tracking and an ad cache
 * callback. In debug builds it also copies the AutoSizeManager enabled flag into ADNative.setDebug
 * and Utils.setDB as 1 or 0.
 */
package app.init2

import androidx.appcompat.app.nat.vmn.Utils
import app.activity.tracker.AutoSizeManager
import app.ads.core.service.cache.AdCacheManager
import api.AppProxy
import app.base.StartupTask
import app.core.util.AppContext
import app.lifecycle.component.ActivityTracker
import app.lifecycle.component.ArtifactResolver
import com.vimedia.core.kinetic.jni.ADNative

class AppInitializer : StartupTask() {

    override fun onReady() {
        val app = AppContext.getApplication()

        // Register the activity lifecycle tracker.
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        AdCacheManager.instance().addCallback(ArtifactResolver())

        // Debug
        if (AppProxy.isDebug()) {
            // Both switches get the same int: enabled true gives 1 to each, and false gives 0.
            val enabled = AutoSizeManager.getInstance().enabled
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
        }
    }
}
