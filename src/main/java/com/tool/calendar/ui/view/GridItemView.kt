package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One cell ("yi" / "ji") of the almanac grid of the calendar page (item_yellow_calendar_layout). */
class GridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
