/*
 * Binds a layout of five id-bearing views under a ConstraintLayout root, with no variables. The
 * constructor casts the slots from mapBindings into OpenRedPacketBinding's parameter order,
 * passing the root itself fifth so the parent stores it as rootLayout. It then clears that root's
 * tag, stores this binding on the root and schedules a rebind whose only work is zeroing
 * mDirtyFlags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

public class OpenRedPacketBindingImpl extends OpenRedPacketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Slot of each view with an id in the bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.openRedPacketMainIv, 1);
        sViewsWithIds.put(ViewIds.openRedPacketAwardMoneyTv, 2);
        sViewsWithIds.put(ViewIds.openRedPacketBtn, 3);
        sViewsWithIds.put(ViewIds.openRedPacketTv, 4);
        sViewsWithIds.put(ViewIds.openRedPacketCloseIv, 5);
    }

    public OpenRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; slot 5 is the highest, ViewIds.openRedPacketCloseIv.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OpenRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 2, 3, 5, 1, then root, then slot 4; the fifth, root, is what the parent
        // stores as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Because the parent stored root as rootLayout, this clears the root view's own tag before
        // setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every flag bit is already set by the field initializer. This narrows the flags to bit
        // 0x1 before requestRebind runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings returns false from here until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
