// Stand-in for com.haibin:calendarview's CalendarView (not served by Maven Central): a view that
// draws the current month as a grid (weekday row, then the days, today marked). The app's bindings
// only hold it as a typed field.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Draws only the current month, with fixed colors and labels, and offers no month paging, selected
 * date or listeners, unlike the library's CalendarView, a FrameLayout that pages through months
 * and reports the date a user picks.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        todayPaint.setColor(0xFFFF5A5A);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        // a weekday row plus up to six weeks
        int wanted = rowHeight * 7 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float cellW = w / 7f;
        float cellH = h / 7f;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;

        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], getPaddingLeft() + cellW * i + cellW / 2f,
                    getPaddingTop() + cellH / 2f - textOffset, textPaint);
        }

        Calendar cal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_MONTH);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int offset = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = getPaddingLeft() + cellW * (index % 7) + cellW / 2f;
            float cy = getPaddingTop() + cellH * (1 + index / 7) + cellH / 2f;
            if (day == today) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, todayPaint);
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }
}
