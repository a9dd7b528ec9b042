/*
 * Binds a layout whose root is a LinearLayout and which has two id-tagged children, a FrameLayout
 * and an AppCompatImageView, to the RedPacketFrameBinding base. The two-argument constructor has
 * ViewDataBinding.mapBindings collect views into a three-slot array using sViewsWithIds. The
 * three-argument constructor then casts slots 1 and 2 and the root view and passes them up. There
 * are no variables or observed fields, so the dirty flag only records that a rebind is due:
 * invalidateAll sets it and schedules one, and executeBindings clears it without binding anything.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ad.binding.switchmap.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ContainerDialogBindingImpl extends RedPacketFrameBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container lands in slot 1 and close in slot 2, and the constructor reads them back as
        // bindings[1] and bindings[2], so these keys and the casts must change together.
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.close, 2);
    }


    public ContainerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public ContainerDialogBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange having nothing to handle. The root view itself
        // is cast to LinearLayout, so a layout with another root type throws ClassCastException
        // here.
        super(root, view, 0
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) view
        );
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }


}
