/*
 * Binds the award red-packet dialog with views only. mapBindings collects eight views with ids
 * plus the root into nine slots. The constructor passes slots 1 to 8 to CountDownCloseBinding in
 * order, keeps the root as mboundView0 and schedules a first rebind. With no expressions, a rebind
 * just clears mDirtyFlags, so the flags only report whether a pass is pending.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

/**
 * Binding for the award red-packet dialog (libcommon_dialog_award_red_packet): eight views, the last one the rootLayout.
 */
public class DialogAwardRedPacketBinding extends CountDownCloseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is left for the root, so
        // awardRedPacketGold lands at bindings[1] and awardRedPacketRoot at bindings[8].
        sViewsWithIds.put(ViewIds.awardRedPacketGold, 1);
        sViewsWithIds.put(ViewIds.awardRedPacketTitle, 2);
        sViewsWithIds.put(ViewIds.awardRedPacketIcon, 3);
        sViewsWithIds.put(ViewIds.awardRedPacketMoney, 4);
        sViewsWithIds.put(ViewIds.awardRedPacketMoneyUnit, 5);
        sViewsWithIds.put(ViewIds.awardRedPacketCoin, 6);
        sViewsWithIds.put(ViewIds.awardRedPacketCountdown, 7);
        sViewsWithIds.put(ViewIds.awardRedPacketRoot, 8);
    }
    // The layout's root view.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAwardRedPacketBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. A view missing from the inflated layout
        // leaves its slot null, and that null reaches the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogAwardRedPacketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The cast needs the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super constructor returns, so mDirtyFlags
                // already holds all ones when the constructor calls this; the assignment narrows
                // it to 0x1 before requestRebind schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
