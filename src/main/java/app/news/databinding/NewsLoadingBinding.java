/*
 * Binds the loading layout, which has no variables. viewsWithIds gives the container and the
 * progress bar slots 1 and 2, mapBindings fills a three-slot array from the root, and the
 * constructor casts those slots into LoadingBindingBase's container, loadingPb and root
 * parameters. The only binding work is a dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NewsLoadingBinding extends LoadingBindingBase {
    
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        INCLUDES = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.container_layout, 1);
        viewsWithIds.put(app.news.nav.R.id.loading_pb, 2);
    }
    
    
    /**
     * Set to -1 so the binding is pending from creation; guarded by synchronized(this).
     */
    public long dirtyFlags = -1;
    
    public NewsLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 is slot 0 plus the two ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
            viewsWithIds));
    }
    public NewsLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) root
        );
        // Clears the root view's tag and stores this binding on it with setRootTag before
        // scheduling the first rebind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // no observed fields
    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No local fields are observed, so every change notice is rejected.
        switch (localFieldId) {
        }
        return false;
    }
    // pending while the flags are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    // no expressions to evaluate; only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
