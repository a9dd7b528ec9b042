/*
 * Binds the container-with-title activity layout. It finds the included toolbar and the content
 * FrameLayout and wraps the toolbar in its own TitleBarBinding. Every invalidate, pending check
 * and bind runs over both bindings, this one first.
 */
package app.open.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ActivityContainerTitleBinding;
import app.databinding.layout.TitleBarBinding;
import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The concrete binding of open_activity_container_title. The included toolbar layout's root
 * (id toolbar_container) is bound with its own binding, TitleBarBinding.
 */
public class ContainerTitleActivityBinding extends ActivityContainerTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public long dirtyFlags = -1L;

    public ContainerTitleActivityBinding(DataBindingComponent bindingComponent, View view) {
        // The size 3 covers the root at slot 0 and the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ContainerTitleActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[2],
                new TitleBarBinding(bindingComponent, (View) bindings[1]));
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarContainer);
        // Any tag the layout set on the root is cleared before the root is tagged with this
        // binding, which DataBindingUtil.getBinding then finds.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either binding is; e.g. a clean parent with a dirty toolbar still
        // reports true.
        return this.toolbarContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This layout binds nothing itself, so executing only runs the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbarContainer);
    }
}
