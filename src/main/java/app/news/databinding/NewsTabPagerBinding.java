/*
 * Binds a tab layout with a view pager and a progress bar, plus an included error layout whose
 * binding becomes headerLayout. View IDs take slots 2 to 4 of a five-slot array, and slot 1 is
 * kept for the included binding. When mapBindings leaves slot 1 null, the constructor creates that
 * binding itself. headerLayout is registered as a contained binding and shares this binding's
 * lifecycle owner, invalidation, pending check and execution.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.feature.module.wallpaper.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NewsTabPagerBinding extends ViewPagerTabBinding {
    
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized 5 to match the bindings array; entry 0 places news_layout_error under the root
        // view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // the root view includes the error layout
        INCLUDES.setIncludes(0, 
                new String[] {},
                new int[] {},
                new int[] {app.news.nav.R.layout.news_layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.tab_layout, 2);
        viewsWithIds.put(app.news.nav.R.id.pager, 3);
        viewsWithIds.put(app.news.nav.R.id.loading_pb, 4);
    }
    
    
    public long dirtyFlags = -1;
    
    public NewsTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
            viewsWithIds));
    }
    public NewsTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to ViewPagerTabBinding in its constructor's order, so the tab
        // layout from slot 2 comes last; local field count 1 is for the included binding.
        super(bindingComponent, root, 1
            , (RootLayoutBinding) (bindings[1] != null ? bindings[1] : new ImageTextItemBinding(bindingComponent, root.findViewById(net.zzuandroidid.ltctsalgebra.ej.R.id.news_error_layout)))
            , (ProgressBar) bindings[4]
            , (ViewPager) bindings[3]
            , (ConstraintLayout) root
            , (TabLayout) bindings[2]
        );
        // register the included layout's binding as a child of this one
        setContainedBinding(this.headerLayout);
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
        // Reached only when this binding's own flags are clear, so a pending child still makes the
        // whole binding pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * A BR.viewModel notice from local field 0 sets bit 1L and returns true; other field ids are
     * ignored and return false.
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the invalidate-all bit; a later viewModel notice makes the flags 3, and
                // executeBindings returns them to 0.
                dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so both are dirty when the rebind runs.
        headerLayout.invalidateAll();
        requestRebind();
    }
    
    // clears the flags and runs the included layout's bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
