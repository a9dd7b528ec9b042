/*
 * Binds a three-view layout with a ConstraintLayout root and passes two FrameLayouts and an
 * ImageView to RedPackUnlockBinding. With no variables and no observed fields, a rebind only
 * clears dirtyFlags. The constructor clears the root tag, stores the binding on the root and
 * queues the first pass with invalidateAll.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.keepalive.screen.ViewIds;

public class RedPackPlusBinding extends RedPackUnlockBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 come from these ids, so mapBindings is asked for 4 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.red_pack_plus_img_layout, 1);
        viewIds.put(ViewIds.red_pack_plus_ad_layout, 2);
        viewIds.put(ViewIds.red_pack_plus_close_iv, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public RedPackPlusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public RedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 goes first, then slot 3, then slot 1. A
        // view of another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Leaves every view untouched. Clearing the flags is what makes hasPendingBindings
            // return false after the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
