/*
 * Binds the tab fragment layout, whose only looked-up view is a RecyclerView, and passes that view
 * to FragmentTabBinding. All binding state is one dirty flag: construction sets it through
 * invalidateAll, and executeBindings clears it. There are no layout variables and no observable
 * fields, so a rebind updates no view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CameraHomeBinding2 extends FragmentTabBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns, so the recycler view
     * lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_camera_home_recycle_view, 1);
    }

    /**
     * Starts with every bit set, but the constructor narrows it to 1 at once through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CameraHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 is one past the highest slot in sViewsWithIds, so index 1 is valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public CameraHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The layout's root view must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
