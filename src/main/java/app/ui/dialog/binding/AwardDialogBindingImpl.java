/*
 * Binds a dialog layout with a ConstraintLayout root, ten id-bearing child views and no variables.
 * The static table tells ViewDataBinding.mapBindings which slot each child fills; the constructor
 * casts those slots into the parent's fields, tags the root, then calls invalidateAll to schedule
 * one rebind. executeBindings only clears the dirty flags, so no binding pass ever writes to these
 * views.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

public class AwardDialogBindingImpl extends AwardDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Slot of each view with an id in the bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.awardBg, 1);
        sViewsWithIds.put(ViewIds.awardDialogRoot, 2);
        sViewsWithIds.put(ViewIds.awardTitle, 3);
        sViewsWithIds.put(ViewIds.awardSubTitle, 4);
        sViewsWithIds.put(ViewIds.awardBtnIv, 5);
        sViewsWithIds.put(ViewIds.awardMyselfMoney, 6);
        sViewsWithIds.put(ViewIds.awardCloseView, 7);
        sViewsWithIds.put(ViewIds.awardBtnTv, 8);
        sViewsWithIds.put(ViewIds.awardGoldIv, 9);
        sViewsWithIds.put(ViewIds.awardAd, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AwardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one past the highest slot in the table, 10 for ViewIds.awardAd.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AwardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10 comes
        // first as a FrameLayout, slot 1 second as a CardView. A cast that does not match the
        // inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can look it up from that
        // view.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields, clearing the flags is the whole pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
