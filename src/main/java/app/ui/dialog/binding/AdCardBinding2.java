/*
 * Binds an ad card layout whose root is a ConstraintLayout, passing five of its child views, found
 * by id, to the RedPacketCountdownBinding constructor. The two-argument constructor builds the
 * view array with mapBindings. The three-argument constructor casts the slots and then attaches
 * the binding to the root. No variables or observable fields are bound: the only state is
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears, both under the instance
 * lock.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdCardBinding2 extends RedPacketCountdownBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its index in the array that mapBindings fills; the ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.ad_close_iv, 2);
        sViewsWithIds.put(ViewIds.ad_title_tv, 3);
        sViewsWithIds.put(ViewIds.ad_desc_tv, 4);
        sViewsWithIds.put(ViewIds.ad_logo_iv, 5);
    }

    public AdCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots, one more than the largest index in sViewsWithIds, so bindings[5]
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (2, 4, 5, 3, 1), not numerically.
        // Each cast throws ClassCastException if the view found for that id has another type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones, so this call replaces it
        // with 1 and schedules the first rebind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The value becomes 0 only through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
