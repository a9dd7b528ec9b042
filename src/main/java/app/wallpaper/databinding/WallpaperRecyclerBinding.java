/*
 * Concrete binding for a layout whose root ConstraintLayout holds a single recycler view, built on
 * WallpaperTabBinding. The short constructor maps views into a two-slot array. The long one passes
 * slot 1 to the parent as the recycler view, keeps and tags the root, then calls invalidateAll.
 * With no variables or observed fields, dirtyFlags alone tracks pending work.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import wallpaper.databinding.ViewIds;
import androidx.databinding.DataBindingComponent;

public class WallpaperRecyclerBinding extends WallpaperTabBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Sends the recycle_view view to slot 1, the slot the long constructor casts to
        // RecyclerView.
        sViewsWithIds.put(ViewIds.recycle_view, 1);
    }
    // pending rebind flags; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WallpaperRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public WallpaperRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once the root is tagged, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit. It makes hasPendingBindings report pending work until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        // Nothing is observed with a local field count of 0, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
