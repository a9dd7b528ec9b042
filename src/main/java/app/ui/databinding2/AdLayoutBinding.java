/*
 * A concrete UnlockAdVideoBinding that finds its views by id and has no bound variables or
 * expressions. The two-argument constructor maps the view tree into an array indexed by the
 * sViewsWithIds table. It then hands the ad frame, the close view and the root to the parent.
 * After that, the dirty flag only records whether a rebind is pending, and executing bindings just
 * clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keepalive.screen.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdLayoutBinding extends UnlockAdVideoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 and 2, so mapBindings is asked for 3 slots. The root comes from the
     * root argument, not from the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.ad_layout, 1);
        sViewsWithIds.put(ViewIds.close, 2);
    }

    public AdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ConstraintLayout) root);
        // Clears the tag that data binding left on the root during inflation. setRootTag then
        // stores this binding on the root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so running bindings only marks the state clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind, and setVariable
        // below likewise accepts no variable id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
