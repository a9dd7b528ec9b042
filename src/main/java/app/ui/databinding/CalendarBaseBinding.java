/*
 * Base binding that exposes one CSCalendarView as a public final field, assigned once in the
 * constructor from the view its subclass maps.
 */
package app.ui.databinding;

import android.view.View;

import com.tool.calendar.ui.view.CSCalendarView;

public abstract class CalendarBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CSCalendarView csCalendarView;

    public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CSCalendarView csCalendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csCalendarView = csCalendarView;
    }

}
