package app.media.cache

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * A Lottie animation (asset [animationPath], its images in [imageFolder]) laid over a view of
 * [hostFragment]'s page, e.g. a hand pointing at a button.
 */
class LottieOverlay(
    private val animationPath: String,
    private val imageFolder: String,
    private val shouldPlayInLoop: Boolean,
    private val hostFragment: Fragment,
) {

    /**
     * Adds the animation to [parent], [sizeDp] square, centred on [anchor] moved by
     * [offsetX]/[offsetY] pixels, starts it and returns its view.
     */
    fun showAt(parent: ViewGroup, anchor: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 130f): View {
        val context = hostFragment.requireContext()
        val sizePx = (sizeDp * context.resources.displayMetrics.density).toInt()
        val view = LottieAnimationView(context)
        view.imageAssetsFolder = imageFolder
        view.setAnimation(animationPath)
        view.repeatCount = if (shouldPlayInLoop) LottieDrawable.INFINITE else 0
        parent.addView(view, ViewGroup.LayoutParams(sizePx, sizePx))

        val parentLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        anchor.getLocationInWindow(anchorLocation)
        view.translationX = (anchorLocation[0] - parentLocation[0] + (anchor.width - sizePx) / 2 + offsetX).toFloat()
        view.translationY = (anchorLocation[1] - parentLocation[1] + (anchor.height - sizePx) / 2 + offsetY).toFloat()
        view.playAnimation()
        return view
    }

    /** Stops the animation [view] and takes it off its parent. */
    fun removeFromParent(view: View?) {
        if (view is LottieAnimationView) {
            view.cancelAnimation()
        }
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
