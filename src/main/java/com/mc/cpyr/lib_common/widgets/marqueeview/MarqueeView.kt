package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line ticker: shows the messages of a list one after another, switching every few
 * seconds (the scratch card's winners line).
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    /** Replaces the messages with [messages] and starts rolling through them. */
    fun startWithList(messages: List<CharSequence>) {
        stopFlipping()
        removeAllViews()
        for (message in messages) {
            addView(TextView(context).apply {
                text = message
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            })
        }
        if (childCount > 1) {
            startFlipping()
        }
    }
}
