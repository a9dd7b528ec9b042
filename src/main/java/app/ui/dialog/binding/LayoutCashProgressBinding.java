/*
 * Binds the cash-out progress layout's eight views with ids, mapped into slots 1 to 8 and passed
 * to CashProgressBinding. It takes one variable, the CashProgressLayout: setVariable accepts it by
 * type and stores it through setCashProgress. executeBindings evaluates nothing, so the stored
 * layout is kept for readers of the field, and rebinding only clears mDirtyFlags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

/**
 * Binding for the cash-out progress bar (libcommon_layout_cash_progress), whose one variable is the CashProgressLayout that holds it.
 */
public class LayoutCashProgressBinding extends CashProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cash_progress_bg, 1);
        sViewsWithIds.put(ViewIds.cash_progress_title, 2);
        sViewsWithIds.put(ViewIds.cash_progress_icon, 3);
        sViewsWithIds.put(ViewIds.cash_progress_subtitle, 4);
        sViewsWithIds.put(ViewIds.cash_progress_gold, 5);
        // Slot 6 holds the main ProgressBar and slot 7 the loading one; both slots are cast to
        // android.widget.ProgressBar, so those views must be of that type.
        sViewsWithIds.put(ViewIds.cash_progress_bar, 6);
        sViewsWithIds.put(ViewIds.cash_progress_loading, 7);
        sViewsWithIds.put(ViewIds.cash_progress_count, 8);
    }
    // The layout's root view.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCashProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutCashProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        // The layout's only variable is the CashProgressLayout.
        if (variable instanceof com.mc.cpyr.lib_common.widgets.CashProgressLayout) {
            // Only the value's type is checked, not variableId, so a CashProgressLayout under any
            // id lands here. A null value fails instanceof and falls through to false, leaving the
            // stored layout as it was.
            setCashProgress((com.mc.cpyr.lib_common.widgets.CashProgressLayout) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCashProgress(@Nullable com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mCashProgress = cashProgress;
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
