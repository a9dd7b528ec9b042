/*
 * A ConstraintLayout that shows a title and a gold amount, both tinted with the tv_color
 * attribute. Adding gold reads the current value from RangeController, animates the amount text
 * from that value to value plus the added amount, and then adds the amount to the controller. The
 * animation needs a view-tree lifecycle owner; without one only the controller is updated.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ad.binding.switchmap.R
import animation.animators.AnimationDriverFactory
import animation.animators.AnimationEvent
import animation.animators.DriverType as AnimationEventType
import app.progress.control.RangeController
import app.common.log.Logger
import androidx.lifecycle.findViewTreeLifecycleOwner

class MySelfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var myselfGold: AppCompatTextView
    var myselfTitle: AppCompatTextView
    var color: Int = 0

    init {
        val view = inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Falls back to 0 when the attribute is not set.
        color = obtainStyledAttributes.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        obtainStyledAttributes.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }

    private fun getLog(): Logger.DownloadLogger {
        return Logger.create(MySelfGoldView::class.java.simpleName)
    }

    fun setGoldNum(add: Float) {
        animateGold(add)
    }

    fun animateGold(add: Float) {
        // Returns null until the view sits in a hierarchy that has a lifecycle owner.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            val driver = AnimationDriverFactory().create(lifecycleOwner, AnimationEventType.VALUE_ANIMATOR, {
                it.observe(lifecycleOwner, object : Observer<AnimationEvent> {
                    override fun onChanged(animationEvent: AnimationEvent) {
                        if (animationEvent.isUpdate) {
                            // Each update event puts its name into the amount text.
                            myselfGold.text = "${animationEvent.name}"
                        }
                    }
                })
            })
            // Read before addAndClamp below, so the animation starts from the old value, e.g.
            // current 10 and add 5 animate from 10 to 15 over 1000 ms.
            val start = RangeController.getInstance().currentValue()
            val end = start + add
            driver.startWithView(myselfGold, 1000, start, end)
        }
        // Runs whether or not an animation was started.
        RangeController.getInstance().addAndClamp(add)
    }
}
