/*
 * Concrete binding for the icon native ad layout, which has a ConstraintLayout root and declares
 * no variables. mapBindings collects the four id-mapped views into a five-slot array. The
 * three-argument constructor casts those slots for the AdBaseBindingWithImages constructor and
 * keeps the root itself as root. A single mDirtyFlags value, guarded by this object's lock, tracks
 * whether a rebind is pending. Nothing else is bound, so executeBindings only clears it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;

public class AdIconNativeBinding extends AdBaseBindingWithImages {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.ad_icon_iv, 1);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 3);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 4);
    }

    public AdIconNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // A length of 5 gives slot 0 plus the four ids in sViewsWithIds, whose highest index is 4.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for the constructor's initial -1 as well as for the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With a local field count of 0 passed to the superclass, no fields are observed, so this
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is reset. With no variables declared, there is no value to
            // write into the views.
            this.mDirtyFlags = 0;
        }
    }

    public AdIconNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed as ad_close_iv (4), ad_icon_iv (1), ad_logo_iv (3), ad_title_tv (2).
        // The first three must be ImageViews, or the casts throw.
        super(component, view, 0, (ImageView) objArr[4], (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[2]);
        // Any nonzero value counts as pending in hasPendingBindings(). invalidateAll() below turns this -1 into
        // 1.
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
