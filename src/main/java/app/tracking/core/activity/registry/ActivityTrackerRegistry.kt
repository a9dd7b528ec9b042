package app.tracking.core.activity.registry

import android.app.Application
import androidx.startup.AppInitializer
import app.activity.tracker.ActivityTracker
import app.platform.base.common.application.delegate.AppContextHolder
import com.vellafen.api.OpenInitializer

/**
 * Starts the app's [ActivityTracker]: once [Tracker.start] is called (and the tracker is enabled)
 * it follows the lifecycle of every activity of the application. The tracker is registered by
 * [OpenInitializer]; androidx.startup runs that once, whether at boot or from here.
 */
object ActivityTrackerRegistry {

    val registry: ActivityTrackerRegistry
        get() = this

    private val tracker = Tracker()

    fun tracker(): Tracker = tracker

    class Tracker {
        private var enabled = true
        private var started = false

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        @Synchronized
        fun start() {
            if (!enabled || started) return
            val application: Application = AppContextHolder.getInstance()
            started = true
            AppInitializer.getInstance(application).initializeComponent(OpenInitializer::class.java)
        }
    }
}
