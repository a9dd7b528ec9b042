/*
 * Binds a ConstraintLayout root holding one RecyclerView, with no variables or observable fields.
 * mapBindings fills a two-slot array: slot 0 becomes rootLayout, and slot 1, the view under
 * ViewIds.recycleView, goes to RecyclerBinding. dirtyFlags alone records pending work;
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.databinding.ViewIds;

public class RecycleBinding extends RecyclerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        // This runs after the field initializer above, because static initializers execute in text
        // order, so the map already exists here.
        viewsWithIds.put(ViewIds.recycleView, 1);
    }

    public RecycleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is the highest slot, 1, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public RecycleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
