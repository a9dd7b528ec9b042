/*
 * Binds the share result layout onto ChangeBgDialogBinding: a ConstraintLayout root with a tip
 * TextView, two buttons and an ad FrameLayout. mapBindings fills a five-slot array, with viewIdMap
 * choosing each child's slot. The second constructor casts the slots into the base constructor's
 * order. Rebind state is one dirty flag held under the instance lock; invalidateAll sets it and
 * requests a rebind, and executeBindings and clearDirtyFlags set it back to zero.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.changebg.binding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ShareResultBinding extends ChangeBgDialogBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ShareResultBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, dataBindingComponent, viewIdMap));
    }

    public ShareResultBinding(DataBindingComponent component, View root, Object[] objects) {
        // btn_go_on_edit (slot 2) becomes leftButton, btn_share_picture (slot 3) becomes
        // rightButton, change_bg_edit_ad (slot 4) becomes frameContainer, and tv_share_tip (slot
        // 1) fills the base's last TextView parameter.
        super(component, root, 0 , (AppCompatButton) objects[2], (AppCompatButton) objects[3], (FrameLayout) objects[4], (TextView) objects[1]
        );

        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Called from the constructor, so a new instance reports pending bindings until
        // executeBindings runs.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;



    }


    static {
        viewIdMap.put(ViewIds.tv_share_tip, 1);
        viewIdMap.put(ViewIds.btn_go_on_edit, 2);
        viewIdMap.put(ViewIds.btn_share_picture, 3);
        viewIdMap.put(ViewIds.change_bg_edit_ad, 4);
    }
}
