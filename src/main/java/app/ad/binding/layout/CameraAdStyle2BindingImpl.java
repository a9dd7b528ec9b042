/*
 * Concrete binding for the second camera ad layout, with a ConstraintLayout root. Its static table
 * assigns six child ids to slots 1 through 6. The first constructor runs mapBindings over the
 * inflated tree, and the second casts the resulting slots into the parent's fields in the order
 * its constructor expects. No variables or observable fields exist, so rebinding only resets a
 * dirty flag.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.IdResources;

public class CameraAdStyle2BindingImpl extends CameraAdStyle2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Read-only after the static block. mapBindings uses it to find each id's slot, in an array
     * sized 7 so that slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.container_layout, 1);
        sViewsWithIds.put(IdResources.ad_icon_close, 2);
        sViewsWithIds.put(IdResources.ad_logo_iv, 3);
        sViewsWithIds.put(IdResources.ad_title_tv, 4);
        sViewsWithIds.put(IdResources.ad_desc_tv, 5);
        sViewsWithIds.put(IdResources.ad_btn_tv, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CameraAdStyle2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from expressions, so clearing the flag is all a rebind needs, and
        // afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CameraAdStyle2BindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
