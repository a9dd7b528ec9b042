/*
 * Binds a native ad layout whose root is a ConstraintLayout. A static table assigns five view ids
 * to array slots, mapBindings walks the root to fill a six-slot array, and the constructor casts
 * those slots into the order the parent binding expects. The layout has no variables or
 * observables, so the dirty-flag methods only record whether a rebind is pending: construction
 * marks it dirty, invalidateAll schedules a rebind, and executeBindings clears the flags without
 * writing to any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeAdContainerBinding extends AdRenderSimpleNativeBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read and written only under this object's lock; -1 marks every bit dirty, 1 is the single
     * full-rebind bit, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_btn_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 4);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 5);
    }

    public NativeAdContainerBinding(DataBindingComponent component, View root) {
        // Slot 0 holds the root and slots 1 to 5 hold the views listed above; an id the layout
        // lacks leaves its slot null.
        this(component, root, mapBindings(component, root, 6, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdContainerBinding(DataBindingComponent component, View root, Object[] views) {
        // Each cast must match the layout, for example ad_btn_tv in slot 3 must be a TextView and
        // ad_close_iv in slot 5 an ImageButton, or a ClassCastException is thrown here.
        super(component, root, 0, (TextView)views[3], (ImageButton)views[5], (ImageView)views[4], (TextView)views[2], (FrameLayout)views[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag((Object)null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later; the setTag(null) before it removes the tag the layout had.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
