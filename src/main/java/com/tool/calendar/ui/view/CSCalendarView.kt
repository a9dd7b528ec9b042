package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import com.haibin.calendarview.CalendarView

/** The month calendar card of the calendar page (item_calendar_layout). */
class CSCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CalendarView(context, attrs)
