/*
 * Builds one endless ObjectAnimator that wobbles the given view by combining scale X, scale Y and
 * rotation keyframes. LifecycleAnimator decides when it plays.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class WobbleAnimator(
    override val lifecycle: Lifecycle,
    private val view: View
) : LifecycleAnimator(lifecycle) {

    override fun createAnimator(): Animator {
        // Treble scale is 1 + 0.1 = 1.1, so the view grows by ten percent.
        val wobbleFraction = 0.1f

        // The dip to 0.9 is a fixed value and does not follow wobbleFraction.
        val scaleXSecondBass = 0.9f
        val scaleXFirstTreble = 1f + wobbleFraction
        val scaleXSecondTreble = 1f + wobbleFraction

        // The scale goes 1, then 0.9 at a quarter, 1.1 at half and three quarters, then 1 at the
        // end. Each cycle therefore ends where the next begins.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scaleXSecondBass),
            Keyframe.ofFloat(0.5f, scaleXFirstTreble),
            Keyframe.ofFloat(0.75f, scaleXSecondTreble),
            Keyframe.ofFloat(1f, 1f)
        )

        val scaleYSecondBass = 0.9f
        val scaleYFirstTreble = 1f + wobbleFraction
        val scaleYSecondTreble = 1f + wobbleFraction

        // Y uses the same keyframes as X, so the view scales evenly.
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scaleYSecondBass),
            Keyframe.ofFloat(0.5f, scaleYFirstTreble),
            Keyframe.ofFloat(0.75f, scaleYSecondTreble),
            Keyframe.ofFloat(1f, 1f)
        )

        // Rotation swings between -3 and +3 degrees at every tenth of the fraction and is 0 at
        // both ends. That gives ten swings per cycle.
        val rotateDegree = 3f
        val firstDegree = 0.0f
        val secondDegree = -rotateDegree
        val thirdDegree = rotateDegree

        val rotationHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, firstDegree),
            Keyframe.ofFloat(0.1f, secondDegree),
            Keyframe.ofFloat(0.2f, thirdDegree),
            Keyframe.ofFloat(0.3f, secondDegree),
            Keyframe.ofFloat(0.4f, thirdDegree),
            Keyframe.ofFloat(0.5f, secondDegree),
            Keyframe.ofFloat(0.6f, thirdDegree),
            Keyframe.ofFloat(0.7f, secondDegree),
            Keyframe.ofFloat(0.8f, thirdDegree),
            Keyframe.ofFloat(0.9f, secondDegree),
            Keyframe.ofFloat(1.0f, firstDegree)
        )

        val wobbleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, scaleYHolder, scaleXHolder, rotationHolder)
                .apply {
                    // Each 1000 ms cycle repeats forever. RESTART jumps from fraction 1 back to 0,
                    // and all three properties have the same values there. The easing applies to
                    // each repeat, so keyframes near the cycle edges take more time than those in
                    // the middle.
                    duration = 1000
                    repeatCount = android.animation.ValueAnimator.INFINITE
                    repeatMode = android.animation.ValueAnimator.RESTART
                    interpolator = AccelerateDecelerateInterpolator()
                }

        return wobbleAnimator
    }

}
