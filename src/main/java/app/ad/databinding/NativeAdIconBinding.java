/*
 * Binds an icon-style native ad layout whose root is a ConstraintLayout: icon, title, description,
 * button and close views. mapBindings fills a six-slot array using the id table, and the
 * constructor reorders those slots into the parent constructor. There are no variables or
 * observables, so bindings never write to a view; the flags only report whether a rebind is still
 * pending, from construction until executeBindings clears them.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeAdIconBinding extends AdTextBaseBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Accessed only inside synchronized blocks; non-zero means a rebind is pending.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.icon, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.desc, 3);
        sViewsWithIds.put(ResourceIds.btn, 4);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 5);
    }

    public NativeAdIconBinding(DataBindingComponent component, View root) {
        // Slot 0 is for the root and slots 1 to 5 for the five ids above, so the array size must
        // stay one more than the largest slot index.
        this(component, root, mapBindings(component, root, 6, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdIconBinding(DataBindingComponent component, View root, Object[] views) {
        // Order for the parent: views[5] (ad_close_iv) as an ImageButton, views[4] (btn) and
        // views[3] (desc) as TextViews, views[1] (icon) as an ImageView, views[2] (title) as a
        // TextView; a layout view of another type throws ClassCastException.
        super(component, root, 0, (ImageButton)views[5], (TextView)views[4], (TextView)views[3], (ImageView)views[1], (TextView)views[2]);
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
            // Overwrites the -1 set in the constructor with the single full-rebind bit before a
            // rebind is requested.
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
        // No observables are registered, so this is never asked to start a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
