/*
 * Binds an interstitial-style native ad layout whose root is a ConstraintLayout, with media, logo,
 * title, description, an action tip, a negative button, a main button and a close view.
 * mapBindings fills a nine-slot array from the id table, and the constructor casts each slot into
 * the parent's parameter order. The template has no variables or observables, so the dirty flags
 * only record a pending rebind, and executeBindings clears them without writing to any view.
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

public class NativeAdInterstitialBinding extends AdBaseBindingWithButtons {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read and written under this object's lock: -1 at construction, 1 after invalidateAll, 0
     * after executeBindings.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(ResourceIds.media, 1);
        sViewsWithIds.put(ResourceIds.logo, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.desc, 4);
        sViewsWithIds.put(ResourceIds.btn_action_tip, 5);
        sViewsWithIds.put(ResourceIds.btn_negative, 6);
        sViewsWithIds.put(ResourceIds.btn, 7);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 8);
    }

    public NativeAdInterstitialBinding(DataBindingComponent component, View root) {
        // Nine slots are needed: slot 0 for the root and slots 1 to 8 for the eight ids above; any
        // id the layout lacks leaves a null slot.
        this(component, root, mapBindings(component, root, 9, dataBindingComponent, sViewsWithIds));
    }

    public NativeAdInterstitialBinding(DataBindingComponent component, View root, Object[] views) {
        // Both btn (slot 7) and btn_negative (slot 6) must be Buttons and ad_close_iv (slot 8) an
        // ImageButton; views[1], the media frame, goes second to last, so the slot order and
        // parameter order must be kept in step or the casts throw ClassCastException.
        super(component, root, 0, (ImageButton)views[8], (Button)views[7], (TextView)views[5], (Button)views[6], (TextView)views[4], (ImageView)views[2], (FrameLayout)views[1], (TextView)views[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later; the
        // setTag(null) before it removes the tag the layout had.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the rebind requested by invalidateAll has run
            // executeBindings.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The template declares no variables.
        return false;
    }
}
