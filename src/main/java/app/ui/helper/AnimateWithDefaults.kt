package app.ui.helper

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Pulses the view's scale with [ViewAnimator]'s defaults while [owner] lives. */
fun View.animateWithDefaults(owner: LifecycleOwner) {
    ViewAnimator.animate(this, owner)
}
