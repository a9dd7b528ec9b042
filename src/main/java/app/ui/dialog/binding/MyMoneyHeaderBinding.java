/*
 * Concrete binding for a money header layout. It maps six child ids to slots, resolves them with
 * mapBindings and passes them to RewardBarBinding, with the root used as the ConstraintLayout.
 * Like the other bindings here, it has no variables or observed fields. Its update cycle only sets
 * a dirty flag in invalidateAll, reports it in hasPendingBindings and clears it in
 * executeBindings.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.binding.switchmap.ViewIds;

public class MyMoneyHeaderBinding extends RewardBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The slots run from 1 to 6 in the order listed; index 0 is not mapped.
        viewsWithIds.put(ViewIds.headerIv, 1);
        viewsWithIds.put(ViewIds.headerMyMoney, 2);
        viewsWithIds.put(ViewIds.headerMoneyUnit, 3);
        viewsWithIds.put(ViewIds.headerMoney, 4);
        viewsWithIds.put(ViewIds.headerCashWithdraw, 5);
        viewsWithIds.put(ViewIds.headerBtn, 6);
    }

    public MyMoneyHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of 7 slots covers indexes 0 to 6; adding a view would need a larger count here.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public MyMoneyHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow RewardBarBinding's parameter order, not slot order. For example,
        // slot 6, headerBtn, goes in as the button; slot 1, headerIv, as the icon; and slot 2,
        // headerMyMoney, as the last text view. The root is cast directly and is not read from the
        // array.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // rootLayout is already set by RewardBarBinding's constructor from root. Its tag is
        // cleared here before setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 and calling requestRebind schedules an executeBindings, which sets the
            // flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind does nothing but clear the flag.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
