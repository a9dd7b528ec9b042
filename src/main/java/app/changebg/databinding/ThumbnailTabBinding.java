/*
 * Concrete binding for a layout whose ConstraintLayout root holds a TabLayout and a RecyclerView,
 * both handed up to TabListBinding. The view-only constructor finds the two children by id through
 * mapBindings into a three-slot array, and the array constructor casts slot 1 and slot 2 in that
 * order. Since no variables or observed fields are declared, binding work reduces to dirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.changebg.binding.ViewIds;

public class ThumbnailTabBinding extends TabListBinding {

    /**
     * The value -1 makes hasPendingBindings true until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public static final IncludedLayouts bindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    static {viewIdMap.put(ViewIds.tab_layout, 1);viewIdMap.put(ViewIds.thumbnail_recycle_view, 2);}


    public ThumbnailTabBinding( DataBindingComponent binding,  View view) {
        // An array length of 3 covers slot 1, the tab layout, and slot 2, the thumbnail recycler
        // view.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 3, bindingComponent, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // The flag is written under the lock, and requestRebind is called only after the lock is
        // released, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false.
        return false;
    }


    public ThumbnailTabBinding( DataBindingComponent binding,  View view, Object[] bindingState) {
        super(binding, view, 0
            , (TabLayout) bindingState[1], (RecyclerView) bindingState[2]);
        rootLayout = (ConstraintLayout) view;
        // The root's tag is cleared before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

}
