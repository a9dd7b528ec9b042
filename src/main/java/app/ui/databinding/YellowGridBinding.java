/*
 * Binds a ConstraintLayout root and five views found by id, with no variables or observable
 * fields. mapBindings fills a six-slot array from viewsWithIds; slot 0 becomes rootLayout, and
 * slots 5 down to 1 are passed to GridBaseBinding, whose alphabetical parameter order is the
 * reverse of the slot order. dirtyFlags alone records pending work; invalidateAll sets it and
 * executeBindings clears it, both under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class YellowGridBinding extends GridBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.yellow_time_tv, 1);
        viewsWithIds.put(ViewIds.yellow_logo, 2);
        viewsWithIds.put(ViewIds.item_yellow_time2, 3);
        viewsWithIds.put(ViewIds.grid_yi, 4);
        viewsWithIds.put(ViewIds.grid_ji, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set at the start, so the binding stays pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public YellowGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5 for ViewIds.grid_ji, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public YellowGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 5 (grid_ji) fills gridJi, slot 4 fills gridYi, and so on down to slot 1
        // (yellow_time_tv), which fills yellowTimeTv; a new id needs its slot cast and placed here
        // in parameter order.
        super(bindingComponent, root, 0, (com.tool.calendar.ui.view.GridItemView) bindings[5], (com.tool.calendar.ui.view.GridItemView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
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
