/*
 * Binds the withdraw-cash dialog layout to the WithdrawCashBinding base. mapBindings fills a
 * seven-slot array from sViewsWithIds. The constructor then casts six slots for the base, keeps
 * the root view as a ConstraintLayout, tags it and calls invalidateAll. The dirty flag only tracks
 * a pending rebind, since the binding has no variables and observes no fields.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WithdrawCashDialogBindingImpl extends WithdrawCashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tip is at 3 and progress at 4 here, the reverse of the un-red-packet dialog, so the
        // casts read bindings[4] for the progress layout and bindings[3] for the tip text.
        sViewsWithIds.put(ViewIds.dialog_withdraw_cash_root, 1);
        sViewsWithIds.put(ViewIds.dialog_withdraw_cash_content_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_withdraw_cash_tip_tv, 3);
        sViewsWithIds.put(ViewIds.dialog_withdraw_cash_progress_layout, 4);
        sViewsWithIds.put(ViewIds.dialog_withdraw_cash_btn, 5);
        sViewsWithIds.put(ViewIds.dialog_close_iv, 6);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WithdrawCashDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 7 gives indices 0 to 6, enough for the highest id index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the monitor is not held during requestRebind.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    public WithdrawCashDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Argument order: close button, confirm button, content text, progress layout, root
        // layout, tip text.
        super(root, view, 0
                , (AppCompatImageButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) view;
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after setRootTag so the rebind request follows a complete setup; it turns the
        // initial -1 into 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

}
