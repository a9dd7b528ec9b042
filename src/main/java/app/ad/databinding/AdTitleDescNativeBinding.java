/*
 * Concrete binding for the title-and-description native layout, built on AdBannerNativeBinding and
 * its five view fields. mapBindings collects five id-mapped views into a six-slot array. The
 * three-argument constructor passes those views by position to the AdBannerNativeBinding
 * constructor and keeps the ConstraintLayout root as root. mDirtyFlags, guarded by this object's
 * lock, holds the pending state: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;

public class AdTitleDescNativeBinding extends AdBannerNativeBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index here fixes the slot read by the three-argument constructor, so changing an
        // index here means changing that constructor too.
        sparseIntArray.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 2);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 4);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 5);
    }

    public AdTitleDescNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // A length of 6 gives slot 0 plus five mapped ids, the highest being 5.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Both the initial -1 and the 1 set by invalidateAll count as pending.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under synchronized(this), and requestRebind() is called after the block ends.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The superclass gets a local field count of 0, so nothing is observed and no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pending flag is reset here. No views are written, because no variables are
            // declared.
            this.mDirtyFlags = 0;
        }
    }

    public AdTitleDescNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slots 2, 4, 5, 3 and 1 are passed in that order to AdBannerNativeBinding, which stores
        // them by parameter position as icon, title, logo, desc and container.
        super(component, view, 0, (ImageView) objArr[2], (TextView) objArr[4], (ImageView) objArr[5], (TextView) objArr[3], (FrameLayout) objArr[1]);
        // Nonzero means pending. The initial -1 becomes 1 in invalidateAll() below.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.root = constraintLayout;
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
