/*
 * Binds a tab item layout whose ConstraintLayout root holds an icon, a label, a badge text and a
 * badge view. The view constructor lets ViewDataBinding.mapBindings collect the root and the four
 * views listed in sViewsWithIds into a five-slot array, and the second constructor casts the slots
 * into the order TabItemBindingBase expects. Unlike PagerTabsBinding, the root field lives in this
 * class rather than the base. No variables or observables are bound, so mDirtyFlags only toggles
 * between 1 and 0 and executeBindings writes nothing.
 */
package ui.tabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clock.widget.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TabItemBinding extends ui.tabs.databinding.TabItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Indices 1 to 4 follow the root at index 0, and the casts in the second constructor
        // depend on this order.
        sViewsWithIds.put(ViewIds.item_tab_iv, 1);
        sViewsWithIds.put(ViewIds.item_tab_tv, 2);
        sViewsWithIds.put(ViewIds.item_tab_badge_tv, 3);
        sViewsWithIds.put(ViewIds.item_tab_badge_view, 4);
    }

    public TabItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public TabItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3 and 4 become the badge text and badge view and slots 1 and 2 the icon and label,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) root;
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
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
