package app.ui.tab

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.base.ui.res.style.DialogStyles

/**
 * Helpers of the app's dialogs, reached as `HomeTabBinder.SceneId.X` by the reward and
 * change-background dialogs and the online-only dialog launcher.
 */
object HomeTabBinder {

    object SceneId {

        /** The window shape, theme and animation of the app's full-width dialogs. */
        object ScreenInfo {
            fun layoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

            fun layoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

            fun getDefaultThemeId(): Int = DialogStyles.themeResId()

            fun getDefaultAnimation(): Int = DialogStyles.styleResId()
        }

        /**
         * Runs tasks on the main thread while [owner] is resumed: a task enqueued while it is
         * paused (an ad over it) waits until it resumes; waiting tasks are dropped when it is
         * destroyed.
         */
        class RequestQueue(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
            private val pending = ArrayDeque<Runnable>()
            private var observing = false

            fun enqueue(task: Runnable) {
                val lifecycle = owner.lifecycle
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && pending.isEmpty()) {
                    task.run()
                    return
                }
                pending.addLast(task)
                if (!observing) {
                    observing = true
                    lifecycle.addObserver(this)
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                while (pending.isNotEmpty()) {
                    pending.removeFirst().run()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pending.clear()
                owner.lifecycle.removeObserver(this)
                observing = false
            }
        }
    }
}
