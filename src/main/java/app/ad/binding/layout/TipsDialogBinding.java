/*
 * Concrete binding for the tips dialog layout, whose root is a CardView. The two-argument
 * constructor uses the static id table to gather views into five slots and passes slots 1 to 4 to
 * ChangeBgDialogTipsBinding. One dirty flag tracks pending work: construction and invalidateAll
 * set it and request a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * layout has no variables or observed fields, so binding never updates a view.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ad.binding.IdResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TipsDialogBinding extends ChangeBgDialogTipsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final CardView mboundView0;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their slots in the bound views array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        TipsDialogBinding.sViewsWithIds.put(IdResources.tipsTitle, 1);
        TipsDialogBinding.sViewsWithIds.put(IdResources.tipsSubTitle, 2);
        TipsDialogBinding.sViewsWithIds.put(IdResources.tipsCancelBtn, 3);
        TipsDialogBinding.sViewsWithIds.put(IdResources.tipsConfirmBtn, 4);
    }

    public TipsDialogBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 5 covers slot 0 for the root plus the four ids, whose largest index is 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, TipsDialogBinding.sIncludes, TipsDialogBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 is the single pending bit. The requested rebind ends in executeBindings,
            // which resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object0, int i1) {
        // No fields are observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public TipsDialogBinding(DataBindingComponent bindingComponent, View view0, Object[] arr_object) {
        // For example, the view with id tipsTitle is in slot 1 per the id table, so arr_object[1]
        // becomes title.
        super(bindingComponent, view0, 0, ((AppCompatButton)arr_object[3]), ((AppCompatButton)arr_object[4]), ((AppCompatTextView)arr_object[2]), ((AppCompatTextView)arr_object[1]));
        // Set to all bits so the binding counts as pending. invalidateAll below replaces this with
        // 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView)view0;
        // Clears the root view's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(view0);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
