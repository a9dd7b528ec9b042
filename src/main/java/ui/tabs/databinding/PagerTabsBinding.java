/*
 * Binds a layout whose ConstraintLayout root holds a ViewPager and a BottomNavigationView. The
 * view constructor lets ViewDataBinding.mapBindings gather the root and the views listed in
 * sViewsWithIds into an array, and the second constructor casts those entries and hands them to
 * PagerTabsBindingBase. The layout binds no variables or observables, so mDirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings, and no view is ever written.
 */
package ui.tabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.clock.widget.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PagerTabsBinding extends ui.tabs.databinding.PagerTabsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The pager and the tab bar take indices 1 and 2 because index 0 belongs to the root.
        sViewsWithIds.put(ViewIds.pager, 1);
        sViewsWithIds.put(ViewIds.bottom_tab, 2);
    }

    public PagerTabsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PagerTabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root view itself is cast to ConstraintLayout, so bindings[0] is not read here.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) root, (ViewPager) bindings[1]);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }



    /**
     * Returns true for any id, so no variable is ever reported as rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
