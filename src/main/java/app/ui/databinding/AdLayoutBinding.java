/*
 * Binds a FrameLayout root holding one AdContainerFrameLayout, with no variables or observable
 * fields. mapBindings fills a two-slot array: slot 0 becomes adLayout and slot 1 goes to
 * AdContainerBinding. dirtyFlags alone tracks pending work; invalidateAll sets it and
 * executeBindings clears it, both under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class AdLayoutBinding extends AdContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ad_layout, 1);
    }

    public final FrameLayout adLayout;

    /**
     * Starts at -1, with every bit set, so the binding is pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1;

    public AdLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and the ViewIds.ad_layout view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public AdLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0, (AdContainerFrameLayout) bindings[1]);
        this.adLayout = (FrameLayout) bindings[0];
        this.adLayout.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
