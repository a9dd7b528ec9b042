/*
 * Concrete binding for the money-task dialog: it resolves seven id-tagged views into an eight-slot
 * array and hands them to MoneyTaskDialogBinding. The short constructor runs
 * ViewDataBinding.mapBindings with sViewsWithIds. The long one casts each slot to its widget type,
 * keeps the root as a ConstraintLayout, tags the root and calls invalidateAll. With no variables
 * and no observed fields, mDirtyFlags only marks that a rebind is due, and executeBindings resets
 * it without touching any view.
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

public class MoneyTaskDialogBindingImpl extends MoneyTaskDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 must match the casts in the three-argument constructor; for example,
        // dialog_close_iv is put at 7 and read as bindings[7] for closeIv.
        sViewsWithIds.put(ViewIds.dialog_money_task_root, 1);
        sViewsWithIds.put(ViewIds.dialog_money_task_content_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_money_task_await_tv, 3);
        sViewsWithIds.put(ViewIds.dialog_money_task_progress_layout, 4);
        sViewsWithIds.put(ViewIds.dialog_money_task_tip_tv, 5);
        sViewsWithIds.put(ViewIds.dialog_money_task_btn, 6);
        sViewsWithIds.put(ViewIds.dialog_close_iv, 7);
    }

    /**
     * -1 marks a new binding dirty before invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * This is the layout's root view. It is separate from the rootLayout argument passed up, which
     * is the view tagged dialog_money_task_root at slot 1.
     */
    public final ConstraintLayout rootLayout;

    public MoneyTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest index in sViewsWithIds, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    public MoneyTaskDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Each cast must match the widget type of the view at that id; a mismatch throws
        // ClassCastException when the dialog is built.
        super(root, view, 0
                , (AppCompatImageButton) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) view;
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so requestRebind is reached only after every field is assigned and setRootTag has
        // been given the root view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

}
