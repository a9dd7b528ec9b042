package app.effects

import android.animation.Animator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import ads.activity.ContextHelper
import app.logging.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import animation.animators.AnimationDriverFactory
import animation.animators.AnimationEvent
import animation.animators.DriverType
import androidx.lifecycle.Observer

/**
 * Each element animates a copy of `from` inside `parent` from `from`'s position and size to
 * `to`'s, over 800 ms. The copy is added as an extra child of `parent` and is removed when the
 * animation ends.
 */
object SharedElementTransition {

    init {
        StringDecoder.decode(byteArrayOf(), 137)
    }

    fun animateBatch(
        parent: ViewGroup?,
        from: View?,
        to: View?,
        count: Int,
        listener: TransitionListener
    ) {
        // A zero or negative count is logged and nothing is animated; there is no error for the
        // caller to handle.
        if (count <= 0) {
            Log.w(
                StringDecryptor.decode(byteArrayOf(), 138),
                StringDecryptor.decode(byteArrayOf(), 97) + count
            )
            return
        }
        for (i in 0 until count) {
            // For example, a count of 3 gives delays of 0, 200 and 400 ms, so with 800 ms each the
            // last one ends at 1200 ms.
            val delay = i * 200L
            // Animations are staggered by 200 ms; only the first one reports to the listener
            animateElement(parent, from, to, if (i == 0) listener else null, delay)
        }
    }
    
    fun animateElement(
        parent: ViewGroup?,
        from: View?,
        to: View?,
        listener: TransitionListener?,
        delay: Long
    ) {
        // Any null view is logged and the call returns before anything is added to `parent`.
        if (parent == null || from == null || to == null) {
            Log.w(
                StringDecryptor.decode(byteArrayOf(), 83),
                StringDecoder.decode(byteArrayOf(), 6) + parent +
                    StringDecoder.decode(byteArrayOf(), 56) + from +
                    StringDecryptor.decode(byteArrayOf(), 149) + to
            )
            return
        }
        if (delay < 0L) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 183),
                StringDecoder.decode(byteArrayOf(), 158) + delay
            )
            return
        }

        // All three positions are window coordinates. Subtracting the parent's position makes them
        // relative to `parent`. For example, `from` at (50, 300) with `parent` at (0, 100) gives a
        // start point of (50, 200).
        val parentLocation = IntArray(2).apply { parent.getLocationInWindow(this) }
        val fromLocation = IntArray(2).apply { from.getLocationInWindow(this) }
        val toLocation = IntArray(2).apply { to.getLocationInWindow(this) }

        val fromBounds = Bounds(
            fromLocation[0] - parentLocation[0],
            fromLocation[1] - parentLocation[1],
            from.width,
            from.height
        )

        val toBounds = Bounds(
            toLocation[0] - parentLocation[0],
            toLocation[1] - parentLocation[1],
            to.width,
            to.height
        )

        val overlay = android.widget.ImageView(parent.context)
        // `DrawableProvider` is checked before `ImageView`, so a view that is both uses its
        // provider's drawable. Any other view only lends its background drawable, not its content.
        when (from) {
            is DrawableProvider -> overlay.setImageDrawable(from.drawable)
            is android.widget.ImageView -> overlay.setImageDrawable(from.drawable)
            else -> {
                val background = from.background
                overlay.background = background
            }
        }
        overlay.x = fromBounds.left.toFloat()
        overlay.y = fromBounds.top.toFloat()

        // The overlay starts at the size of `from`. `interpolateView` later rewrites these same
        // layout params each frame.
        parent.addView(overlay, android.view.ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

        // The animation only starts when `ContextHelper.getFragmentActivity` returns an activity.
        // That activity is the owner passed to the factory and to the event observer. `start` gets
        // the delay, an 800 ms duration, an accelerate-decelerate interpolator and the range 0.0
        // to 1.0.
        val context = from.context
        (ContextHelper.getFragmentActivity(context)?.let { owner ->
            AnimationDriverFactory().create(
                owner,
                DriverType.VALUE_ANIMATOR
            ) { events ->
                events.observe(owner, object : Observer<AnimationEvent> {
                override fun onChanged(event: AnimationEvent) {
                    when {
                        event.isUpdate -> {
                            // The animated fraction comes as the event's name string. A value that
                            // is not a number throws on `toFloat`, and that exception is caught
                            // and logged below.
                            val fraction = event.name
                            if (fraction != null) {
                                try {
                                    // The listener is updated before the overlay moves. If the
                                    // listener throws, the overlay skips that frame.
                                    listener?.update(fraction.toFloat())
                                    interpolateView(overlay, fromBounds, toBounds, fraction.toFloat())
                                } catch (e: Exception) {
                                    Logger.withTag(StringDecoder.decode(byteArrayOf(), 13))
                                        .error(StringDecryptor.decode(byteArrayOf(), 232) + e.message)
                                }
                            }
                        }
                        event.isStart -> {
                            event.animator?.let { listener?.onAnimationStart(it) }
                        }
                        event.isEnd -> {
                            // The overlay is removed from `parent` before the listener hears about
                            // the end.
                            parent.removeView(overlay)
                            event.animator?.let { listener?.onAnimationEnd(it) }
                        }
                    }
                }
            })
            }.start(
                delay,
                800L,
                AccelerateDecelerateInterpolator(),
                0.0f,
                1.0f
            )
        })
    }

    private fun interpolateView(view: View, from: Bounds, to: Bounds, fraction: Float) {
        // Each value is a linear mix of start and end. For example, a left of 10 going to 110 at
        // fraction 0.5 gives 60.
        val x = from.left + (to.left - from.left) * fraction
        val y = from.top + (to.top - from.top) * fraction
        val width = from.width + (to.width - from.width) * fraction
        val height = from.height + (to.height - from.height) * fraction

        view.x = x
        view.y = y
        // Setting `layoutParams` again makes the view request a new layout. `toInt` truncates, so
        // 99.9 becomes 99.
        view.layoutParams = view.layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
    }

    /**
     * Within `animateBatch`, only the first staggered element calls these methods.
     */
    interface TransitionListener {
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
        fun update(fraction: Float)
    }

    /**
     * `left` and `top` are pixel offsets from the parent's top-left corner, and `width` and
     * `height` are the view's size in pixels.
     */
    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int)

    // Helper interface for views that can provide a drawable.
    interface DrawableProvider {
        val drawable: android.graphics.drawable.Drawable?
    }
}
