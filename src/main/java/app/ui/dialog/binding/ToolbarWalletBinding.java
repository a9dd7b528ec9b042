/*
 * Concrete binding for a toolbar layout with a wallet view, built on InsetWalletBaseBinding. A
 * static table gives the inset, toolbar, toolbarBack and toolbarWallet ids slots 1 to 4,
 * mapBindings fills a 5-slot array from the root, and the second constructor casts those slots
 * into the superclass. The root itself is kept separately in rootLayout4. No variables are bound;
 * mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ad.binding.switchmap.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarWalletBinding extends InsetWalletBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inset, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.toolbarBack, 3);
        sViewsWithIds.put(ViewIds.toolbarWallet, 4);
    }

    public ToolbarWalletBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the largest slot, 4, so bindings[4] exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the toolbar id, goes into the superclass's rootLayout, so the inherited
        // rootLayout is the toolbar view, not the root. Slot 3 becomes titleText and slot 4
        // becomes walletView.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (CommonUserWalletView) bindings[4]
            );
        // rootLayout4 holds the actual root, separate from the inherited rootLayout.
        this.rootLayout4 = (ConstraintLayout) root;
        this.rootLayout4.setTag(null);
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
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
