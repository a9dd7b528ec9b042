/*
 * Concrete binding for a gold-and-withdraw header. It maps three child ids to slots, resolves them
 * with mapBindings and passes them to GoldHeaderBinding, with the root itself used as the
 * ConstraintLayout. Like the other bindings here, it has no variables; its update cycle only sets
 * a dirty flag in invalidateAll, reports it in hasPendingBindings and clears it in
 * executeBindings.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.binding.switchmap.ViewIds;

public class GoldWithdrawBinding extends GoldHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The image, the user gold text and the withdraw button take slots 1 to 3; slot 0 is left
        // unmapped.
        viewsWithIds.put(ViewIds.goldIv, 1);
        viewsWithIds.put(ViewIds.userGold, 2);
        viewsWithIds.put(ViewIds.withdrawBtn, 3);
    }

    public GoldWithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slots 0 to 3; raising a slot number above 3 would need a larger
        // count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public GoldWithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the icon, slot 2 the title and slot 3 the gold argument. The root view is
        // cast to ConstraintLayout directly rather than read from the array.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // rootLayout is already assigned by GoldHeaderBinding's constructor. This line clears its
        // tag, and setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 and then calling requestRebind schedules an executeBindings, which
            // resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only effect of a rebind here.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
