/*
 * Concrete binding for the full-screen native ad layout, which declares no variables. mapBindings
 * fills a ten-slot array using the nine ids in sViewsWithIds. The three-argument constructor casts
 * each slot and passes them, followed by the root view, to the FullNativeAdBinding constructor.
 * mDirtyFlags, read and written under this object's lock, is the only state. invalidateAll marks
 * it pending, hasPendingBindings tests it for nonzero, and executeBindings resets it to 0 without
 * touching any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ads.template.factory.ResourceIds;

public class AdFullNativeBinding extends FullNativeAdBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The indices 1 through 9 here decide which cast each view gets in the three-argument
        // constructor, so changing an index here means changing that constructor too.
        sparseIntArray.put(ResourceIds.content_layout, 1);
        sViewsWithIds.put(ResourceIds.container_layout, 2);
        sViewsWithIds.put(ResourceIds.ad_icon_iv, 3);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 4);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 5);
        sViewsWithIds.put(ResourceIds.ad_lottie, 6);
        sViewsWithIds.put(ResourceIds.ad_btn_tv, 7);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 8);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 9);
    }

    public AdFullNativeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // A length of 10 covers slot 0 plus the nine mapped ids.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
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
        // The flag is written under the lock, and requestRebind() runs only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public AdFullNativeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Views are passed in superclass parameter order: ad_btn_tv (7), ad_close_iv (8),
        // ad_desc_tv (5), ad_icon_iv (3), ad_logo_iv (9), ad_lottie (6), ad_title_tv (4),
        // container_layout (2), content_layout (1), and last the root view cast to
        // ConstraintLayout.
        super(component, view, 0, (TextView) objArr[7], (ImageView) objArr[8], (TextView) objArr[5], (ImageView) objArr[3], (ImageView) objArr[9], (LottieAnimationView) objArr[6], (TextView) objArr[4], (FrameLayout) objArr[2], (ConstraintLayout) objArr[1], (ConstraintLayout) view);
        this.mDirtyFlags = -1;
        // rootLayout is inherited from FullNativeAdBinding. Its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings brings
        // it back to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
