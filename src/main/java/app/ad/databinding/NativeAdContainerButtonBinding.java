/*
 * Binds a native ad layout whose root is a ConstraintLayout and which adds a button and a
 * description to the title, logo, close and container views. The id table fills a seven-slot array
 * through mapBindings, and the constructor casts those slots into the parent's parameter order.
 * With no variables or observables, the flag methods only track whether a rebind is pending, and
 * executeBindings clears that state without changing any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.ResourceIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeAdContainerButtonBinding extends AdNewsNativeBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock; -1 after construction, 1 after invalidateAll, 0 once
     * executeBindings has run.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 2);
        sViewsWithIds.put(ResourceIds.ad_btn, 3);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 4);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 5);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 6);
    }

    public NativeAdContainerButtonBinding(DataBindingComponent component, View root) {
        // Seven slots: slot 0 for the root plus the six ids above, any of which comes back null if
        // the layout lacks it.
        this(component, root, mapBindings(component, root, 7, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdContainerButtonBinding(DataBindingComponent component, View root, Object[] views) {
        // The parent takes views in a different order than the slots, so views[3] (ad_btn, must be
        // a Button) goes first and views[6] (ad_close_iv, must be an ImageButton) second; a type
        // mismatch throws ClassCastException.
        super(component, root, 0, (Button)views[3], (ImageButton)views[6], (TextView)views[4], (ImageView)views[5], (TextView)views[2], (FrameLayout)views[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag((Object)null);
        // Attaches this binding to the root view so it can be found from that view later; the
        // preceding setTag(null) removes the layout's own tag.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the scheduled executeBindings sets the flags to
            // 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Requested after the lock is released; the library schedules executeBindings rather than
        // running it inline.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
