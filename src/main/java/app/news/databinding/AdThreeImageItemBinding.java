/*
 * Concrete binding for the three-image ad layout. mapBindings finds six views by id in one pass
 * over the inflated tree, and the array constructor casts them into the AdThreeImageBinding
 * fields. Rebinding is tracked by one long guarded by the object's lock. With no variables
 * declared, invalidateAll only schedules a pass and executeBindings only clears the flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.feed.ads.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdThreeImageItemBinding extends AdThreeImageBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids occupy slots 1 to 6, so the array built by mapBindings has 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.item_title_tv, 1);
        sViewsWithIds.put(ViewIds.item_img_layout, 2);
        sViewsWithIds.put(ViewIds.item_img1_iv, 3);
        sViewsWithIds.put(ViewIds.item_img2_iv, 4);
        sViewsWithIds.put(ViewIds.item_img3_iv, 5);
        sViewsWithIds.put(ViewIds.item_author_tv, 6);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's call to invalidateAll. A value of 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public AdThreeImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is six id slots plus slot 0, which stays unused because the root is passed separately.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AdThreeImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is cast to the ConstraintLayout argument rather than being taken
        // from the array.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[2], (FontScaleTextView) bindings[1], (ConstraintLayout) root);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the super call has assigned the views, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind defers the work to a later executeBindings call instead of doing it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, because no variables feed the views.
            mDirtyFlags = 0L;
        }
    }
}
