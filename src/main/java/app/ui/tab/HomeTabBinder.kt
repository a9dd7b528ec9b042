package app.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.common.base.ui.res.style.DialogStyles

/**
 * Helpers of the app's dialogs, reached as `HomeTabBinder.SceneId.X` by the reward and
 * change-background dialogs and the online-only dialog launcher, and the base of the scene
 * screens.
 */
object HomeTabBinder {

    object SceneId {

        /**
         * A scene screen whose view is the binding [inflateBinding] makes (AnimFragment). The
         * binding is kept after the view goes, so the screen's own onDestroyView can still stop
         * its views.
         */
        abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

            lateinit var binding: VB
                private set

            abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                binding = inflateBinding(inflater, container)
                return binding.root
            }
        }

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
