/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout (id view_fragment) and binds no
 * data. The constructor collects views with mapBindings, hands the FrameLayout to FragmentBinding,
 * tags the root with this binding and calls invalidateAll. Each later executeBindings only clears
 * the dirty flag, so a rebind changes no view.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.camera.photo.R;

public class ViewFragmentBindingImpl extends FragmentBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        // Puts view_fragment in slot 1, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.view_fragment, 1);
    }

    public ViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array length, so slot 1 is the highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                dataBindingComponent, sViewsWithIds));

    }

    public ViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }

    }
}
