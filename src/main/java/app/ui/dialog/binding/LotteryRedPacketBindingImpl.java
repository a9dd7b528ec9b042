/*
 * Binds a dialog layout with a ConstraintLayout root, four id-bearing children (one a
 * LottieAnimationView) and no variables. The constructor casts the slots that mapBindings filled,
 * hands them to LotteryRedPacketBinding in that class's parameter order, keeps the root as
 * mboundView0, stores this binding on it and calls invalidateAll to schedule the pass, which only
 * clears the dirty flags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

public class LotteryRedPacketBindingImpl extends LotteryRedPacketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Slot of each view with an id in the bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lottery_red_packet_iv, 1);
        sViewsWithIds.put(ViewIds.lottery_red_packet_tv, 2);
        sViewsWithIds.put(ViewIds.lottery_red_packet_close_iv, 3);
        sViewsWithIds.put(ViewIds.lottery_red_packet_open_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots span indices 0 to 4; slot 4, the highest, is
        // ViewIds.lottery_red_packet_open_btn.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LotteryRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 3, 1, 4, 2: the parent takes the text view from slot 3 first and the
        // animation view from slot 4 third. Each cast must match the inflated view or
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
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
        // Clearing the flags is all this pass does, as no variable or observed field exists.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
