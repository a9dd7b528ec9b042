/*
 * Binds a ConstraintLayout root and six views found by id, with no variables or observable fields.
 * mapBindings fills a seven-slot array from viewsWithIds; slot 0 becomes rootLayout, and slots 1
 * to 6 are cast and passed to CalendarViewBinding in its alphabetical parameter order. dirtyFlags
 * alone records pending work; invalidateAll sets it and executeBindings clears it, both under the
 * object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class TopCalendarBinding extends CalendarViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes read in the array constructor and stay
        // below 7.
        viewsWithIds.put(ViewIds.top_layout, 1);
        viewsWithIds.put(ViewIds.time_iv, 2);
        viewsWithIds.put(ViewIds.left_image, 3);
        viewsWithIds.put(ViewIds.right_image, 4);
        viewsWithIds.put(ViewIds.today_image, 5);
        viewsWithIds.put(ViewIds.calendarView, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public TopCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6 for ViewIds.calendarView, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public TopCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 2, registered for ViewIds.time_iv, is cast to TextView and becomes timeView; slot 6
        // goes first as calendarView, and slot 1 goes last as topLayout.
        super(bindingComponent, root, 0, (CalendarView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[1]);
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
