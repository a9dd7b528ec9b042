/*
 * Concrete binding for a ConstraintLayout root holding an ad container, a loading container and a
 * progress bar, with no variables or observed fields. The static block maps those three view ids
 * to binding slots 1 to 3. The constructor casts the slots that mapBindings fills and hands them
 * to ProgressLayoutBinding. mDirtyFlags only records whether a pass is pending: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.main.Ids;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdLoadingBinding extends ProgressLayoutBinding {
    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; the entries are filled by the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public AdLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 must exceed the largest slot registered in sViewsWithIds, which is
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ProgressBar) bindings[3]);
        this.rootLayout = (ConstraintLayout) root;
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {

        // There is nothing to bind. The pass only clears the pending flag, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots must match the casts in the constructor: 1 is the ad layout, 2 the loading layout
        // and 3 the progress bar.
        sViewsWithIds.put(Ids.ad_layout, 1);
        sViewsWithIds.put(Ids.loading_layout, 2);
        sViewsWithIds.put(Ids.loading_pb, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
