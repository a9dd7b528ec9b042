package app.effects

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * The tapping-finger hint the reward dialogs lay over their button: an image put into the
 * dialog's root at the button's corner moved by an offset, pressing (scaling) once a second
 * until the root leaves the window.
 */
class AnimationOverlay {

    private var overlay: View? = null
    private var animator: ValueAnimator? = null

    /** Lays the hint over [anchor] inside [root], [offsetX]/[offsetY] px from the anchor's top-left. */
    fun addOverlay(root: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) {
        remove()
        val rootLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        anchor.getLocationInWindow(anchorLocation)
        val size = (48 * root.resources.displayMetrics.density).toInt()
        val image = ImageView(root.context).apply {
            setImageResource(R.drawable.ui_b_overlay_finger)
            x = (anchorLocation[0] - rootLocation[0] + offsetX).toFloat()
            y = (anchorLocation[1] - rootLocation[1] + offsetY).toFloat()
        }
        root.addView(image, ViewGroup.LayoutParams(size, size))
        overlay = image
        animator = ObjectAnimator.ofPropertyValuesHolder(
            image,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f),
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        image.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator?.cancel()
            }
        })
    }

    /** Takes the hint away. */
    fun remove() {
        animator?.cancel()
        animator = null
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    /** Lays the hint over the middle of [anchor] inside [root]; gives back the anchor. */
    fun show(root: ViewGroup, anchor: View): View {
        addOverlay(root, anchor, anchor.width / 2, anchor.height / 2)
        return anchor
    }

    /** Takes the hint laid over [anchor] away. */
    fun remove(anchor: View?) = remove()
}
