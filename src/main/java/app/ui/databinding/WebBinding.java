/*
 * Binds a ConstraintLayout root holding one FrameLayout, with no variables or observable fields.
 * mapBindings fills a two-slot array: slot 0 becomes rootLayout, and slot 1, the view under
 * ViewIds.web_layout, is passed to FrameLayoutBinding. dirtyFlags alone records pending work;
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class WebBinding extends FrameLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.web_layout, 1);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so work is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The cast throws ClassCastException if the web_layout view is not a FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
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
        // With a local field count of 0, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
