/*
 * Concrete binding for a layout with a ConstraintLayout root and one RecyclerView child, which is
 * passed up to RecyclerTabBinding. The view-only constructor locates the child through mapBindings
 * with viewIdMap and forwards the resulting array to the array constructor, which casts slot 1 and
 * tags the root. Pending state lives only in dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and no variables or observable fields are handled.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.ViewIds;

public class RecycleViewBinding extends RecyclerTabBinding {

    /**
     * The initial -1 keeps hasPendingBindings true from construction until bindings first run.
     */
    public long dirtyFlags = -1L;
    public static final IncludedLayouts bindingComponent = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    static {viewIdMap.put(ViewIds.recycle_view, 1);}

    public RecycleViewBinding( DataBindingComponent binding,  View view) {
        // An array length of 2 covers slot 1, the RecyclerView registered in viewIdMap.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 2, bindingComponent, viewIdMap));
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override public void executeBindings() {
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
        // Nothing is observed, so every field change notice is reported as not handled.
        return false;
    }


    public RecycleViewBinding( DataBindingComponent binding,  View view, Object[] bindingState) {
        super(binding, view, 0
            , (RecyclerView) bindingState[1]);
        rootLayout = (ConstraintLayout) view;
        rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }
}
