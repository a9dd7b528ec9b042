/*
 * Binds a layout of seven id-bearing views under a ConstraintLayout root, with no variables.
 * mapBindings fills slots 1 to 7 from the static table, and the constructor passes them, plus the
 * root itself, to the CountdownDialogBinding constructor. The constructor then clears the tag of
 * the parent's rootLayout view, stores this binding on the root and calls invalidateAll;
 * executeBindings afterwards just zeroes the flags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

public class AwardDoubleRedPacketBindingImpl extends CountdownDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Slot of each view with an id in the bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketBg, 1);
        sViewsWithIds.put(ViewIds.awardDoubleRedPacketCloseView, 2);
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketTitle, 3);
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketSubTitle, 4);
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketMoney, 5);
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketTips, 6);
        sViewsWithIds.put(ViewIds.AwardDoubleRedPacketOpenIv, 7);
    }

    public AwardDoubleRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7; the highest, 7, belongs to
        // ViewIds.awardDoubleRedPacketOpenIv's entry, AwardDoubleRedPacketOpenIv.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AwardDoubleRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: slot 1 first, then slots 5, 7, 4, 6, 3 and 2,
        // and the root last rather than a slot. Each cast must match the inflated view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) root
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to the single bit 0x1, then hands off to requestRebind.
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
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings reports false from here until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
