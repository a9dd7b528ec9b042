/*
 * Concrete binding for a native ad layout whose root view is a ConstraintLayout and which declares
 * no variables. The two-argument constructor walks the inflated tree with mapBindings, using
 * sViewsWithIds. It hands the resulting array to the three-argument constructor, which casts each
 * slot to the view type its superclass expects. The only state is mDirtyFlags, guarded by this
 * object's lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;

public class AdDescNativeBinding extends AdBaseBindingWithButton {
    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 4);
    }

    public AdDescNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array length of 5 must be larger than the highest index in sViewsWithIds, which is
        // 4. The constructor below does not read slot 0.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1, set during construction, and 1, set by invalidateAll, count as pending
            // here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Pending is set under the lock, and requestRebind() follows outside it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are tracked
        // and there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public AdDescNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in superclass order, not index order: ad_close_iv from slot 4,
        // ad_desc_tv from 2, ad_title_tv from 3, and container_layout from 1.
        super(component, view, 0, (ImageButton) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (FrameLayout) objArr[1]);
        // -1 reads as pending until invalidateAll() sets it to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.root = constraintLayout;
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil can later look it up.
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
