/*
 * Concrete binding for the logo native ad layout, built on AdSingleMediaNativeBinding, which holds
 * closeButton, container, icon and root. mapBindings gathers three id-mapped views into a
 * four-slot array, and the three-argument constructor casts them into the superclass fields. The
 * root view itself becomes root. Pending state lives in mDirtyFlags under this object's lock, with
 * the same set, test and clear cycle across invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;

public class AdLogoNativeBinding extends AdSingleMediaNativeBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.logo_iv, 2);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 3);
    }

    public AdLogoNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // A length of 4 gives slot 0 plus the three mapped ids, whose highest index is 3.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public AdLogoNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // ad_close_iv goes to closeButton, container_layout to container, and logo_iv to icon. The
        // root view is cast to ConstraintLayout and stored as the inherited root.
        super(component, view, 0, (ImageButton) objArr[3], (FrameLayout) objArr[1], (ImageView) objArr[2], (ConstraintLayout) view);
        this.mDirtyFlags = -1;
        // root is the view passed in, so this clears the root view's tag before setRootTag stores
        // the binding on it.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
