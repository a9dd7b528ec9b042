/*
 * Concrete binding for the lottery red packet success layout. A static table gives six view ids
 * the slots 1 to 6, mapBindings fills a 7-slot array from the root, and the second constructor
 * passes the cast slots to LotteryRedPacketSucFragmentBinding, which keeps four of them as public
 * fields. The root, which the superclass does not keep, is held here in rootLayout. With no
 * variables bound, mDirtyFlags alone tracks pending work: invalidateAll sets it to 1 and
 * executeBindings resets it to 0.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.ad.binding.switchmap.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LotteryRedPacketSucBinding extends LotteryRedPacketSucFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root view cast to ConstraintLayout; the superclass has no field for it.
     */
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottery_red_packet_suc_iv, 1);
        sViewsWithIds.put(ViewIds.lottery_red_packet_suc_close_iv, 2);
        sViewsWithIds.put(ViewIds.lottery_red_packet_suc_num_tv, 3);
        sViewsWithIds.put(ViewIds.lottery_red_packet_suc_title, 4);
        sViewsWithIds.put(ViewIds.lottery_red_packet_suc_next_btn, 5);
        sViewsWithIds.put(ViewIds.red_packet_suc_my_gold_tv, 6);
    }

    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the largest slot, 6, so every index read below exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the superclass parameters (2, 1, 5, 3, 4, 6), not numerically.
        // Each cast throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (MySelfGoldView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call sets it to 1 and requests
        // the first rebind.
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
        // Accepts every variable id and returns true without storing the value.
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
