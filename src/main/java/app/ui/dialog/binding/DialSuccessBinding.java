/*
 * Binds a success dialog layout. It finds ten child views by id, casts them to their widget types
 * and passes them to SuccessDialogBinding. It then tags the root and schedules a first rebind. A
 * single dirty flag, read and written under the object lock, is the only shared state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. setVariable
 * keeps nothing and onFieldChange never asks for a rebind, so executeBindings writes no view
 * values.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ad.binding.switchmap.ViewIds;

public class DialSuccessBinding extends SuccessDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. For example, dial_suc_close goes to
     * slot 3, which the constructor casts to AppCompatImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.dial_suc_root, 1);
        sViewsWithIds.put(ViewIds.dial_suc_count_down_tv, 2);
        sViewsWithIds.put(ViewIds.dial_suc_close, 3);
        sViewsWithIds.put(ViewIds.dial_suc_title, 4);
        sViewsWithIds.put(ViewIds.dial_suc_sub_title, 5);
        sViewsWithIds.put(ViewIds.dial_suc_double_btn, 6);
        sViewsWithIds.put(ViewIds.dial_suc_my_gold_num_tv, 7);
        sViewsWithIds.put(ViewIds.dial_suc_double_anim, 8);
        sViewsWithIds.put(ViewIds.dial_suc_big_gold_icon, 9);
        sViewsWithIds.put(ViewIds.dial_suc_ad, 10);
    }
    /**
     * Starts with every bit set, so a fresh binding reports pending work until the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public DialSuccessBinding(@Nullable DataBindingComponent comp, @NonNull View view) {
        // mapBindings fills an 11-slot array, with the ten id-mapped views in slots 1 to 10.
        this(comp, view, mapBindings(comp, view, 11, sIncludes, sViewsWithIds));
    }
    public DialSuccessBinding(DataBindingComponent comp, View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds. A mismatch passes the wrong widget
        // to the base class or throws ClassCastException.
        super(comp, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Clears the root's layout tag, then setRootTag stores this binding on the root so the
        // binding can be looked up from that view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock before the rebind is requested, so the executeBindings
        // that follows sees pending work.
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
}
