/*
 * Concrete binding for the media native ad layout, which has a ConstraintLayout root and declares
 * no variables. mapBindings collects five id-mapped views into a six-slot array. The
 * three-argument constructor casts those views for AdMediaBaseBinding and keeps the root as root.
 * mDirtyFlags, guarded by this object's lock, is nonzero while a rebind is pending. invalidateAll
 * sets it to 1, and executeBindings clears it without updating any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import ads.template.factory.ResourceIds;

public class AdMediaNativeBinding extends AdMediaBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indices must match the casts in the three-argument constructor: media is a
        // FrameLayout, logo a CompatRecycledImageView, title a TextView, btn a TextView, and
        // ad_close_iv an ImageButton.
        sparseIntArray.put(ResourceIds.media, 1);
        sViewsWithIds.put(ResourceIds.logo, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.btn, 4);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 5);
    }

    public AdMediaNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // A length of 6 gives slot 0 plus five mapped ids, the highest being 5.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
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
        // Marks the binding pending. requestRebind() is called outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed with a local field count of 0, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, because no variables feed any view.
            this.mDirtyFlags = 0;
        }
    }

    public AdMediaNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The order passed is ad_close_iv (5), btn (4), logo (2), media (1), title (3). A view
        // whose type does not match its cast throws ClassCastException here.
        super(component, view, 0, (ImageButton) objArr[5], (TextView) objArr[4], (CompatRecycledImageView) objArr[2], (FrameLayout) objArr[1], (TextView) objArr[3]);
        // Any nonzero value means pending. invalidateAll() below replaces this -1 with 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.root = constraintLayout;
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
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
