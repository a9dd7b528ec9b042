/*
 * Binds the red-packet reward dialog layout to the fields of RedPacketDialogBinding. mapBindings
 * gathers six id-tagged views into a seven-slot array. The constructor casts each slot, stores the
 * root as a ConstraintLayout, tags it and calls invalidateAll. There are no variables or observed
 * fields, so the dirty flag only records whether a rebind is pending.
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

public class RedPacketRewardDialogBindingImpl extends RedPacketDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fields get their views by these indices, not by matching names: contentTv receives
        // reward_tv (1), tipTv receives total_tv (2), and awaitTv receives tip_tv (4).
        sViewsWithIds.put(ViewIds.dialog_red_packet_reward_tv, 1);
        sViewsWithIds.put(ViewIds.dialog_red_packet_total_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_red_packet_progress_layout, 3);
        sViewsWithIds.put(ViewIds.dialog_red_packet_tip_tv, 4);
        sViewsWithIds.put(ViewIds.dialog_red_packet_btn, 5);
        sViewsWithIds.put(ViewIds.dialog_close_iv, 6);
    }

    /**
     * -1 sets every bit, so a new binding counts as dirty; invalidateAll then narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds the root view; RedPacketDialogBinding has no root field of its own.
     */
    public final ConstraintLayout rootLayout;

    public RedPacketRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 to 6, and the highest id index is 6.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind through ViewDataBinding; executeBindings later resets the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    public RedPacketRewardDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0
                , (AppCompatImageButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (CashProgressLayout) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) view;
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, after the root tag is set, so the rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        // No observable fields are registered (count 0), so no field change ever asks for a
        // rebind.
        return false;
    }
}
