/*
 * Starts a repeating animation on a view, tied to a lifecycle owner, passing from, to and from
 * again as its values with the given duration; the defaults run between 1 and 1.1 with a duration
 * of 1000.
 */
package app.ui.helper

import android.view.View
import animation.animators.AnimationDriverFactory
import animation.animators.DriverType as AnimatorType
import androidx.lifecycle.LifecycleOwner

object ViewAnimator {

    fun animate(
        view: View,
        owner: LifecycleOwner,
        from: Float = 1f,
        to: Float = 1.1f,
        duration: Long = 1000
    ) {
        AnimationDriverFactory()
            .create(owner = owner, type = AnimatorType.REPEATING, callback = { })
            .startWithView(view, duration, from, to, from)
    }

    /** Shows [message] as a toast. */
    fun showMessage(message: String) = Toaster.showToast(message)
}
