/*
 * Shows a cash progress bar with a moving amount label. Construction inflates a data-bound layout,
 * passes this view into the binding, and reads the mode attribute from XML. Setting mMoney sets
 * mProgress at once, then replays it from 0 over one second with a decelerating animation. Each
 * animation frame updates mProgress and moves the count label with positionLabel, which maps
 * progress to pixels across two bars.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.mc.cpyr.lib_common.R
import app.ui.dialog.binding.CashProgressBinding
import app.progress.control.RangeController

import oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oo000oO0

class CashProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds at most one running animation; it is replaced on each mMoney change and cleared by
     * cancelAnimation.
     */
    private var animator: ValueAnimator? = null


    //进度条模式
    var mMode = ObservableField<Int>(0)

    //当前的进度
    var mProgress = ObservableField(0)

    //进度条的标签文字
    var sMAX = ObservableField<String>()

    //最大进度（已减去30）
    var mMaxProgress = ObservableField(0)

    //当前金额，设置时同步进度并播放动画
    var mMoney = 0f
        set(value) {
            field = value
            // Truncates the amount, so 45.7 gives progress 45.
            mProgress.set(field.toInt())
            animateProgress(field.toInt())
        }

    //只更新标签文字和最大进度，不保存该值
    var mMax: Int = 100
        set(value) {
            // Uses the current mMoney, so set mMoney before mMax; with mMax 100 and mMoney 40 the
            // label formats 60.
            val s = RangeController.getInstance().formatLabel(value - mMoney)
            sMAX.set(oo000oO0.oOO0O0o0(byteArrayOf(), 36) + s + oo000oO0.oOO0O0o0(byteArrayOf(), 52))
            // Stores the range past the first 30-step segment, for example 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    private lateinit var binding: CashProgressBinding

    init {
        // Inflates the binding before the attributes are read; if reading them throws, mode stays
        // 0 and the error is only printed.
        initViews()
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            mMode.set(ta.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }
    }

    private fun animateProgress(progress: Int) {
        // end() jumps the previous animation to its final value and fires one last update before
        // it is replaced.
        animator?.end()
        // Zero or negative amounts skip the animation but keep the progress set above.
        if (progress <= 0) return
        animator = ValueAnimator.ofInt(0, progress).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                this@CashProgressLayout.mProgress.set(value)
                positionLabel(value)
            }
            start()
        }
    }


    private fun calculateOffset(progress: Int): Int {
        val maxLeftProgress = 30
        // Example: progress 20 on a first bar 300 px wide with max 30 gives 300 / 30 * 20 = 200
        // px. Progress 50 gives the full first-bar width plus the loading bar's share for 20.
        return if (progress <= maxLeftProgress) {
            //不超过30只按第一段进度条计算
            val progressBar = binding.progressBar
            return (progressBar.width / progressBar.max.toFloat() * progress).toInt()
        } else {
            //大于30
            val progressBar = binding.progressBar
            val loadingBar = binding.loadingBar

            val left = progressBar.width

            val right = (loadingBar.width / loadingBar.max.toFloat() * (progress - 30)).toInt()

            return left + right
        }
    }

    private fun initViews() {
        binding = DataBindingUtil.inflate<CashProgressBinding>(
            LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true
        )
        binding.setCashProgress(this)
    }

    //根据进度移动标签位置
    private fun positionLabel(progress: Int) {

        val location = IntArray(2)
        binding.progressBar.getLocationInWindow(location)

        // Adds the bar's x position in the window and subtracts half the label width, so the label
        // centres on the progress point.
        val offset = calculateOffset(progress) + location[0]
        val left = offset - binding.countText.width / 2
        val layoutParams = binding.countText.layoutParams

        // The margin is only applied when the label sits in a ConstraintLayout.
        if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = left
            binding.countText.layoutParams = layoutParams
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    fun cancelAnimation() {
        // Unlike end(), cancel() stops at the current frame without jumping to the final value.
        animator?.cancel()
        animator = null
    }

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO0O0o0(byteArrayOf(), 195)
        }
    }
}
