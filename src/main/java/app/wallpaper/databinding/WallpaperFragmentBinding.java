/*
 * Concrete binding for the wallpaper fragment layout, which nests the network error layout as an
 * include. Static setup registers that include and the ids of the title, tabs, pager and loading
 * views, and the constructors map eight slots and hand them to WallpaperMainBinding. This binding
 * forwards invalidation, pending checks, the lifecycle owner and execution to the included
 * binding. It uses two flag bits: 0x2 from invalidateAll and 0x1 from a viewModel change on local
 * field 0.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.crypto.strings.StringDecryptor;

import com.google.android.material.tabs.TabLayout;

import app.feature.module.wallpaper.BR;
import wallpaper.databinding.LayoutIds;
import wallpaper.databinding.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WallpaperFragmentBinding extends WallpaperMainBinding {

    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eight binding slots. The entry below says the view at index 1 hosts one
        // include that goes into slot 2, inflated from LayoutIds.wallpaper_layout_network_error.
        includes = new IncludedLayouts(8);
        includes.setIncludes(
            1,
            new String[]{StringDecryptor.decryptString(new byte[]{121, 54, 114, 71, 113, 116, 113, 55, 121, 54, 55, 99, 103, 43, 43, 79, 57, 53, 106, 116, 109, 99, 97, 111, 122, 98, 110, 79, 111, 100, 79, 52, 53, 52, 76, 119, 103, 117, 50, 102, 10}, 188)}, new int[]{2}, new int[]{LayoutIds.wallpaper_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 7, which the constructor casts to the title, tab layout,
        // pager, loading view and loading tip.
        sViewsWithIds.put(ViewIds.wallpaper_title, 3);
        sViewsWithIds.put(ViewIds.wallpaper_tab, 4);
        sViewsWithIds.put(ViewIds.wallpaper_view_pager, 5);
        sViewsWithIds.put(ViewIds.wallpaper_loading, 6);
        sViewsWithIds.put(ViewIds.wallpaper_loading_tip, 7);
    }

    // pending rebind flags; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WallpaperFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, app.databinding.IncludedBindings.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public WallpaperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Local field 0 is routed by onFieldChange to onChangeViewModel.
        super(bindingComponent, root, 1
            , (app.wallpaper.databinding.NetworkErrorBaseBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (TextView) bindings[7]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[5]
            );
        // Makes this binding the include's container, so the include's rebinds run through this
        // binding.
        this.setContainedBinding(this.includedBinding);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x2 alone, and a later viewModel change ORs in 0x1.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so hasPendingBindings stays true until both bindings
        // have executed.
        includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, and when they are 0 the answer comes from
        // the include.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.wallpaper.databinding.NetworkErrorBaseBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for BR.viewModel. Any other fieldId leaves the flags as
     * they are and returns false.
     */
    public final boolean onChangeViewModel(app.wallpaper.databinding.NetworkErrorBaseBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.viewModel: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings observe with one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        // Flags are cleared before executeBindingsOn runs on the include. A change raised during that call
        // therefore stays pending.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
    }
}
