/*
 * Binds a ConstraintLayout root holding one CSCalendarView, with no variables or observable
 * fields. mapBindings fills a two-slot array: slot 0 becomes rootLayout, and slot 1, the view
 * under ViewIds.calendarView, goes to CalendarBaseBinding. dirtyFlags alone tracks pending work;
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.ui.view.CSCalendarView;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class CalendarBinding extends CalendarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.calendarView, 1);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    public CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The cast throws ClassCastException if the view registered under ViewIds.calendarView is
        // not a CSCalendarView.
        super(bindingComponent, root, 0, (CSCalendarView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, so the monitor is not held while it
        // is scheduled.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
