/*
 * Binds a loading screen: mapBindings finds a container FrameLayout and a ProgressBar by id, and
 * the constructor passes them to RefreshBindingBase with the root ConstraintLayout. The
 * constructors run in a fixed order: map the views, pass them up, clear the root's tag, tag the
 * root with this binding, then invalidate. A lock-guarded dirty flag is the only state, and no
 * variables are declared.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.feed.ads.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LoadingContainerBinding extends RefreshBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids fill slots 1 and 2, so the array passed to mapBindings has 3 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.loading_pb, 2);
    }

    public long mDirtyFlags = -1L;

    public LoadingContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 3 covers slot 0 and the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) root);
        // root is the superclass field filled from the last constructor argument. Its leftover tag
        // is cleared after mapping.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every view reference is in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the single dirty bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, because no variables are bound.
            mDirtyFlags = 0L;
        }
    }
}
