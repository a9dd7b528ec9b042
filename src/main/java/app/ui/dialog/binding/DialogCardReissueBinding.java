/*
 * Binds the card-reissue dialog with views only. mapBindings fills nine slots, and slots 1 to 8 go
 * to ContentCardBinding in order. The root sits in slot 0 and is kept as mboundView0, apart from
 * the rootLayout view in slot 6. The constructor tags the root and schedules a rebind, which only
 * clears mDirtyFlags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

/**
 * Binding for the card-reissue dialog (libcommon_dialog_card_reissue): eight views, the sixth one the rootLayout.
 */
public class DialogCardReissueBinding extends ContentCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cardReissueGoldView, 1);
        sViewsWithIds.put(ViewIds.ivRedPacketIcon, 2);
        sViewsWithIds.put(ViewIds.tvRedPacketTip, 3);
        sViewsWithIds.put(ViewIds.ivRedPacketClose, 4);
        sViewsWithIds.put(ViewIds.cardReissueLogo, 5);
        // cardReissueRoot fills slot 6, which the constructor passes as the superclass's
        // rootLayout; it is a view inside the layout, not the root held in mboundView0.
        sViewsWithIds.put(ViewIds.cardReissueRoot, 6);
        sViewsWithIds.put(ViewIds.cardReissueGoldText, 7);
        sViewsWithIds.put(ViewIds.cardReissueMoneyText, 8);
    }
    // The layout's root view.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCardReissueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus eight ids. Every index in sViewsWithIds must stay below it, or
        // mapBindings would write past the end of the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogCardReissueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // the layout tag, so the binding can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock the writers take, so a rebind pass on the UI thread and a
            // call from another thread see one value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
