/*
 * Binds a swipe-refresh list layout that also contains an included error layout. The static tables
 * give the refresh layout and the recycler slots 2 and 3 in a four-slot array, leaving slot 1 for
 * the included layout's binding. When mapBindings leaves slot 1 empty, the constructor builds that
 * binding itself. The child binding is registered as contained, gets the same lifecycle owner, and
 * is invalidated, checked for pending work and executed together with this one.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.module.wallpaper.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.news.nav.R;

public class NewsRefreshBinding extends RecyclerRefreshBinding {
    
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized 4 to match the bindings array; entry 0 places news_layout_error
        // under the root view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // the root view includes the error layout
        INCLUDES.setIncludes(0, 
                new String[] {},
                new int[] {},
                new int[] {app.news.nav.R.layout.news_layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.refresh_layout, 2);
        viewsWithIds.put(app.news.nav.R.id.refresh_recycler, 3);
    }
    
    
    public long dirtyFlags = -1;
    
    public NewsRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
            viewsWithIds));
    }
    public NewsRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, which is observed as local field 0;
        // when slot 1 is null, a new ImageTextItemBinding is made over the view that has the error
        // layout's ID.
        super(bindingComponent, root, 1
            , (RootLayoutBinding) (bindings[1] != null ? bindings[1] : new ImageTextItemBinding(bindingComponent, root.findViewById(net.zzuandroidid.ltctsalgebra.ej.R.id.news_error_layout)))
            , (XSwipeRefreshLayout) bindings[2]
            , (XRecyclerView) bindings[3]
            , (ConstraintLayout) root
        );
        // register the included layout's binding as a child of this one
        setContainedBinding(this.layout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // local field 0 is the included layout's binding
    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
        case 0: 
            return onChangeViewModel((RootLayoutBinding) object, fieldId);
        }
        return false;
    }
    // pending while this binding or the included one is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first; the included binding is asked
        // only when they are clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Called for local field 0: a BR.viewModel change ORs bit 1L into dirtyFlags and returns true,
     * and any other field id returns false.
     */
    public final boolean onChangeViewModel(RootLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.viewModel:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }
    
    // hands the lifecycle owner on to the included layout
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2L marks a full invalidation and is kept apart from bit 1L, which is used
                // for child changes; e.g. invalidateAll followed by a viewModel notice leaves 3,
                // and executeBindings resets it to 0.
                dirtyFlags = 2L;
        }
        layout.invalidateAll();
        requestRebind();
    }
    
    // clears the flags and runs the included layout's bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
