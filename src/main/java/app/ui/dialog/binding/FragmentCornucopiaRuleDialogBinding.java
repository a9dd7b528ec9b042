/*
 * Binds the cornucopia rule dialog with three views that have ids, plus the root, and no
 * expressions. mapBindings fills four slots. The constructor passes slots 1 to 3 and the root view
 * itself to BaseLayoutBinding, then tags the root and schedules a rebind that only clears the
 * flags.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.ViewIds;

/**
 * Binding for the cornucopia rule dialog (libcommon_fragment_cornucopia_rule_dialog): back icon, title, the root as rootLayout, and the withdrawal text.
 */
public class FragmentCornucopiaRuleDialogBinding extends BaseLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No id is mapped for the root: the rootLayout argument is the root view itself, so the
        // map holds three entries, for slots 1 to 3.
        sViewsWithIds.put(ViewIds.cornucopiaRuleBack, 1);
        sViewsWithIds.put(ViewIds.cornucopiaRuleTitle, 2);
        sViewsWithIds.put(ViewIds.unifiedWithdrawalView, 3);
    }


    public FragmentCornucopiaRuleDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCornucopiaRuleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        root.setTag(null);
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
            // Any non-zero flag counts, so this returns true from construction until the first
            // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
