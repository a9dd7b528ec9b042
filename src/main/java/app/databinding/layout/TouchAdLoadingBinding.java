/*
 * Concrete binding for a ConstraintLayout root holding a touch-outside view, an ad container, a
 * loading container and a progress bar, with no variables. The static block maps the four ids to
 * slots 1 to 4. The constructor casts those slots and passes them to BaseTouchAdLoadingBinding.
 * mDirtyFlags only records a pending pass: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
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

public class TouchAdLoadingBinding extends BaseTouchAdLoadingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are binding slots, filled by the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's call to invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public TouchAdLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 must exceed the largest registered slot, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TouchAdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The touch-outside view in slot 1 is passed last, after the slot 2 to 4 views, to match
        // the superclass parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) root;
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

        synchronized (this) {
            // There is nothing to bind, so the pass only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots must agree with the constructor's casts: 1 is the touch-outside view, 2 the ad
        // layout, 3 the loading layout and 4 the progress bar.
        sViewsWithIds.put(Ids.touch_outside, 1);
        sViewsWithIds.put(Ids.ad_layout, 2);
        sViewsWithIds.put(Ids.loading_layout, 3);
        sViewsWithIds.put(Ids.loading_pb, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
