/*
 * Binds the un-red-packet dialog layout to the CashWithdrawBinding base. The short constructor
 * builds a seven-slot array with ViewDataBinding.mapBindings and sViewsWithIds. The long one casts
 * six of the slots in the order that base constructor expects, keeps the root view as a
 * ConstraintLayout, tags it and calls invalidateAll. Because there are no variables or observable
 * fields, the dirty flag only says whether a rebind is pending.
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

public class UnRedPacketDialogBindingImpl extends CashWithdrawBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dialog_un_red_packet_root takes slot 1 and is also passed up as a ConstraintLayout,
        // separate from the root view kept in rootLayout.
        sViewsWithIds.put(ViewIds.dialog_un_red_packet_root, 1);
        sViewsWithIds.put(ViewIds.dialog_un_red_packet_content_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_un_red_packet_progress_layout, 3);
        sViewsWithIds.put(ViewIds.dialog_un_red_packet_tip_tv, 4);
        sViewsWithIds.put(ViewIds.dialog_un_red_packet_btn, 5);
        sViewsWithIds.put(ViewIds.dialog_close_iv, 6);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public UnRedPacketDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Only the write is locked; requestRebind below runs outside the monitor.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the flag again.
            mDirtyFlags = 0L;
        }

    }

    public UnRedPacketDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Arguments go up in this order: close button, confirm button, content text, progress
        // layout, root, tip text. For example, dialog_un_red_packet_tip_tv at index 4 is the last
        // argument.
        super(root, view, 0
                , (AppCompatImageButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) view;
        // The root's tag is cleared before setRootTag is given the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        // With localFieldCount 0, there is no field whose change would mark the binding dirty.
        return false;
    }
}
