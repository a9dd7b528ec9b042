/*
 * Binds a media native ad layout whose root is a ConstraintLayout: media frame,
 * CompatRecycledImageView logo, title, button text and close view. The id table drives mapBindings
 * into a six-slot array, and the constructor passes those slots, cast and reordered, to the parent
 * binding. With no variables or observables, the flag methods only track a pending rebind;
 * executeBindings resets the flags and changes no view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * 原生广告
 */
public class NativeAdMediaBinding extends AdBaseBindingWithRecycledImage {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Changed only under this object's lock; non-zero means a rebind is still pending.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.media, 1);
        sViewsWithIds.put(ResourceIds.logo, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.btn, 4);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 5);
    }

    public NativeAdMediaBinding(DataBindingComponent component, View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids above, null where the layout
        // lacks an id.
        this(component, root, mapBindings(component, root, 6, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdMediaBinding(DataBindingComponent component, View root, Object[] views) {
        // The logo in slot 2 must be a CompatRecycledImageView and the close view in slot 5 an
        // ImageButton, while btn in slot 4 is taken as a TextView; any other view type throws
        // ClassCastException.
        super(component, root, 0, (ImageButton) views[5], (TextView) views[4], (CompatRecycledImageView) views[2], (FrameLayout) views[1], (TextView) views[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag((Object) null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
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
        // Called once the lock is released; executeBindings runs later, when the library handles
        // the requested rebind.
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
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
