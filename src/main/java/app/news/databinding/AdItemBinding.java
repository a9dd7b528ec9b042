/*
 * Binds the ad item layout by finding its eight identified child views once with
 * ViewDataBinding.mapBindings and handing them to the ToolbarBinding constructor as typed
 * references. The first constructor builds the lookup array and delegates to the second, which
 * casts and passes the views, tags the root and schedules a first rebind. The only state is a
 * single long of dirty flags, guarded by the object's lock. The layout declares no variables, so
 * executeBindings just clears that flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.feed.ads.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdItemBinding extends ToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array. Slots 1 to 8 are used, so mapBindings needs an
     * array of 9 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.item_title_tv, 1);
        sViewsWithIds.put(ViewIds.item_pre_iv, 2);
        sViewsWithIds.put(ViewIds.item_light, 3);
        sViewsWithIds.put(ViewIds.item_brand_name_tv, 4);
        sViewsWithIds.put(ViewIds.item_mark_tv, 5);
        sViewsWithIds.put(ViewIds.item_btn, 6);
        sViewsWithIds.put(ViewIds.item_logo_iv, 7);
        sViewsWithIds.put(ViewIds.item_close_iv, 8);
    }

    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: eight id slots plus slot 0, which no id uses because the root is
        // passed on its own.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not by slot number.
        // Slot 4 goes first and slot 1 goes eighth.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[4], (FontScaleButton) bindings[6], (ImageButton) bindings[8], (RunningBorderView) bindings[3], (ImageView) bindings[7], (FontScaleTextView) bindings[5], (ImageView) bindings[2], (FontScaleTextView) bindings[1], (ConstraintLayout) root);
        // Clears the tag the inflated root carried, once mapBindings has already read the views'
        // tags.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every view is assigned. It marks the binding dirty and requests a
        // rebind, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writers take.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field change ever
        // requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0L;
        }
    }
}
