/*
 * Base binding that holds a CalendarView, a time label and three images as public final fields for
 * its subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

public abstract class CalendarViewBinding extends androidx.databinding.ViewDataBinding {
    public final CalendarView calendarView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeView;
    public final ImageView todayImage;


    /**
     * Parameters come in alphabetical order of their names, and each field is assigned from the
     * parameter of the same name; TopCalendarBinding casts its slots to fit this order.
     */
    public CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, ImageView leftImage, ImageView rightImage, TextView timeView, ImageView todayImage, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.timeView = timeView;
        this.todayImage = todayImage;
    }

}
