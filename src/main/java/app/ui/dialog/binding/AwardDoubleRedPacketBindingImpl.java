package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

/**
 * Binding for the double red packet layout, built on CountdownDialogBinding.
 */
public class AwardDoubleRedPacketBindingImpl extends CountdownDialogBinding {

    @Nullable
    public static final oo0OOOoo.o0O0Ooo0.o0O0O00_2.oo0OOOoo_2 sIncludes = null;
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

    public AwardDoubleRedPacketBindingImpl(@Nullable oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, @NonNull View root) {
        // The array has 8 slots: slot 0 for the root layout and slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, oo0OOOoo.o0O0Ooo0.o0O0O00_2.oO0OOOO(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AwardDoubleRedPacketBindingImpl(oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The root layout from slot 0 is the
        // eighth argument, and each cast must match its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        o000OO00(root);
        // Resets the all-ones initial flags to the single bit 0x1, then hands off to oo0oOoOO.
        oOoOOOOO();
    }

    @Override
    public void oOoOOOOO() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        oo0oOoOO();
    }

    @Override
    public boolean o0OOOO0o() {
        synchronized(this) {
            // Any set bit means work is pending. Zero is the only idle state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o0O0OO0O(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
