/*
 * Animates gold-icon images flying from one view to another inside a container. flyBatch calls
 * flyView once per requested flight, staggering their starts and passing the listener only to the
 * first. flyView measures the three views in window coordinates and turns them into
 * container-relative Bounds. It then adds a temporary ImageView at the start bounds and runs a
 * 0-to-1 ValueAnimator. Each animation frame moves the image through interpolatePosition and
 * reports progress to the listener, and the image is removed from the container when the animation
 * ends.
 */
package app.effects

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.ad.binding.switchmap.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.SharedElementTransition.Bounds
import app.effects.SharedElementTransition.TransitionListener

// FlyAnimator 负责飞入动画的构建与执行
object FlyAnimator {
    init {
        StringDecryptor.decrypt(byteArrayOf(), 224)
    }

    /**
     * Moves only the view's position linearly and leaves its size unchanged; with from.left 100,
     * to.left 300 and progress 0.25, x becomes 150f.
     */
    private fun interpolatePosition(view: View, from: Bounds, to: Bounds, progress: Float) {
        val interpolatedLeft = from.left + (to.left - from.left) * progress
        val interpolatedTop = from.top + (to.top - from.top) * progress
        view.x = interpolatedLeft.toFloat()
        view.y = interpolatedTop.toFloat()
    }

    /**
     * 批量飞入视图动画，按间隔延迟启动多个动画
     * @param container 容器布局
     * @param fromView 起始参考视图
     * @param toView 目标视图
     * @param flyCount 飞入动画次数（必须>0）
     * @param listener 第一个动画的监听器（可选）
     */
    fun flyBatch(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        flyCount: Int,
        listener: TransitionListener?
    ) {
        // A zero or negative count logs a warning and starts no animation.
        if (flyCount <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 198) + flyCount)
            return
        }
        // With flyCount 3 the flights start after 0, 200 and 400 ms.
        for (i in 0 until flyCount) {
            flyView(
                container, fromView, toView,
                if (i == 0) listener else null, // 只有第一个动画绑定监听器
                i * 200L // 每个动画比前一个晚200ms启动
            )
        }
    }

    /**
     * 执行单个飞入动画
     * @param container 容器布局
     * @param fromView 起始参考视图
     * @param toView 目标视图
     * @param listener 动画过程监听器
     * @param startDelay 动画启动延迟(ms)
     */
    fun flyView(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        listener: TransitionListener?,
        startDelay: Long
    ) {
        // Any null argument stops the call before an image is added to the container, so no view
        // is left behind.
        if (container == null || fromView == null || toView == null) {
            Log.w(
                StringDecryptor.decrypt(byteArrayOf(), 62),
                StringDecoder.decode(byteArrayOf(), 223) + container +
                    StringDecoder.decode(byteArrayOf(), 74) + fromView +
                    StringDecryptor.decrypt(byteArrayOf(), 69) + toView
            )
            return
        }
        // Negative delays are rejected here rather than passed on to the animator.
        if (startDelay < 0) {
            Log.w(StringDecryptor.decrypt(byteArrayOf(), 36), StringDecryptor.decrypt(byteArrayOf(), 75) + startDelay)
            return
        }

        // 获取容器和视图位置信息
        val containerLocation = IntArray(2)
        val fromLocation = IntArray(2)
        val toLocation = IntArray(2)
        // All three positions are taken in the same window coordinates, so subtracting the
        // container's position gives offsets inside it; a container at (0, 100) and a source view
        // at (40, 300) give left 40 and top 200.
        container.getLocationInWindow(containerLocation)
        fromView.getLocationInWindow(fromLocation)
        toView.getLocationInWindow(toLocation)

        // 计算相对容器的位置边界
        val fromBounds = Bounds(
            fromLocation[0] - containerLocation[0],
            fromLocation[1] - containerLocation[1],
            fromView.width,
            fromView.height
        )
        val toBounds = Bounds(
            toLocation[0] - containerLocation[0],
            toLocation[1] - containerLocation[1],
            toView.width,
            toView.height
        )

        // 创建飞行动画视图
        val animationImage = ImageView(container.context).apply {
            setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
            x = fromBounds.left.toFloat()
            y = fromBounds.top.toFloat()
        }
        // The flying image keeps the source view's width and height for the whole flight, even
        // when the target view has a different size.
        container.addView(animationImage, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

        // 构建属性动画
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // One 800 ms run that eases in and out, so the image moves slowest near both ends.
            duration = 800
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            // The listener receives the eased progress before the image is moved for the same
            // frame.
            addUpdateListener { animation: ValueAnimator ->
                val progress = animation.animatedValue as Float
                listener?.update(progress)
                FlyAnimator.interpolatePosition(animationImage, fromBounds, toBounds, progress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart(animation)
                }

                // Removal happens only in this end callback, so the image stays in the container
                // until the animator reports its end.
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(animationImage) // 动画结束后移除视图
                    listener?.onAnimationEnd(this@apply)  // 使用 Animator 引用
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            this.startDelay = startDelay
        }
        animator.start() // 启动动画
    }
}
