/*
 * Binds a small-icon native ad layout whose root is a ConstraintLayout, feeding icon, title, logo
 * and close views into AdBaseBindingWithIcon's public fields. mapBindings fills a five-slot array
 * from the id table, and the constructor reorders those slots to the parent's parameters. The
 * template has no variables or observables, so executeBindings only resets the dirty flags that
 * invalidateAll set.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeAdSmallIconBinding extends AdBaseBindingWithIcon {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock; stays non-zero from construction until executeBindings runs.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.ad_icon_iv, 1);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 3);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 4);
    }

    public NativeAdSmallIconBinding(DataBindingComponent component, View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for the four ids above.
        this(component, root, mapBindings(component, root, 5, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdSmallIconBinding(DataBindingComponent component, View root, Object[] views) {
        // The parent wants close, icon, logo, title, so slots 4, 1, 3 and 2 are passed in that
        // order; slots 1, 3 and 4 must hold ImageViews or a ClassCastException is thrown.
        super(component, root, 0, (ImageView)views[4], (ImageView)views[1], (ImageView)views[3], (TextView)views[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
