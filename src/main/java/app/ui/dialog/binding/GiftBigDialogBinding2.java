/*
 * Concrete data binding for the big gift dialog layout. A static table assigns seven view ids to
 * slots 1 to 7, mapBindings fills an 8-slot array from the root, and the second constructor passes
 * the cast slots and the root itself into the GiftBigDialogBinding constructor. After the
 * superclass is built, the root's tag is cleared, this binding is attached to the root and a first
 * rebind is requested. Nothing is bound: mDirtyFlags is the only state, set to 1 by invalidateAll
 * and cleared by executeBindings under the instance lock.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.ad.binding.switchmap.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class GiftBigDialogBinding2 extends GiftBigDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.gift_big_bg_iv, 1);
        sViewsWithIds.put(ViewIds.gift_big_close_iv, 2);
        sViewsWithIds.put(ViewIds.gift_big_gold_num_tv, 3);
        sViewsWithIds.put(ViewIds.gift_big_title, 4);
        sViewsWithIds.put(ViewIds.gift_big_my_gold_tv, 5);
        sViewsWithIds.put(ViewIds.gift_big_btn, 6);
        sViewsWithIds.put(ViewIds.gift_big_fyt, 7);
    }

    public GiftBigDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the largest slot, 7, so every index read by the next constructor
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GiftBigDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters, and the root goes last as the
        // ConstraintLayout. A view of another type in any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (MySelfGoldView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) root
            );
        // rootLayout is inherited, not declared here, so this line throws NullPointerException
        // unless the superclass constructor assigned it.
        this.rootLayout.setTag(null);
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
            // Stays true from construction until the next executeBindings, because invalidateAll
            // leaves the value at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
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
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
