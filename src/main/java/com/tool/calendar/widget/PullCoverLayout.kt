package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The calendar page's layer that the list is pulled over (fragment_calendar). */
class PullCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
