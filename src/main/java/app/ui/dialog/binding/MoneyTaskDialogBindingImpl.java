package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

/**
 * Fills MoneyTaskDialogBinding from an eight-slot array: the root at 0 and seven id-mapped views
 * at 1 to 7.
 */
public class MoneyTaskDialogBindingImpl extends MoneyTaskDialogBinding {

    public static final o0O0O00_2.oo0OOOoo_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dialog_money_task_root, 1);
        sViewsWithIds.put(ViewIds.dialog_money_task_content_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_money_task_await_tv, 3);
        sViewsWithIds.put(ViewIds.dialog_money_task_progress_layout, 4);
        sViewsWithIds.put(ViewIds.dialog_money_task_tip_tv, 5);
        sViewsWithIds.put(ViewIds.dialog_money_task_btn, 6);
        sViewsWithIds.put(ViewIds.dialog_close_iv, 7);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public MoneyTaskDialogBindingImpl(oOOO000_2 bindingComponent, View root) {
        // 8 is the highest mapped index, 7, plus one.
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        oo0oOoOO();
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    public MoneyTaskDialogBindingImpl(oOOO000_2 root, View view, Object[] bindings) {
        // bindings[1] is also a ConstraintLayout, the view mapped from dialog_money_task_root,
        // distinct from the root at index 0.
        super(root, view, 0
                , (AppCompatImageButton) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        o000OO00(view);
        // Runs last, so oo0oOoOO is reached only after every field is assigned and o000OO00 has
        // been given the root view.
        oOoOOOOO();
    }

    @Override
    public boolean o0O0OO0O(int index, Object obj, int localFieldId) {
        return false;
    }

}
