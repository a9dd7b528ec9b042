/*
 * Concrete binding for the network error layout, built on NetworkErrorBaseBinding. The short
 * constructor finds views through mapBindings with a two-slot array and hands them to the long
 * one, which stores the refresh button and root, tags the root and marks everything dirty. The
 * layout has no variables or observed fields, so dirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the binding's own
 * lock.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallpaper.databinding.ViewIds;
import androidx.databinding.DataBindingComponent;

public class NetworkErrorBinding extends NetworkErrorBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id lands in bindings[1], which the long constructor casts to the
        // refresh button.
        sViewsWithIds.put(ViewIds.btn_refresh_network, 1);
    }
    // pending rebind flags; -1 marks everything dirty until the first binding pass
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NetworkErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the -1 start value becomes 0x1 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 ends pending work. After this, only invalidateAll sets a flag again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
