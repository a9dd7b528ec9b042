/*
 * Binds the main camera screen. mapBindings locates eight views by ID, and the constructor passes
 * them, with the root as the layout container, to CameraToolbarBaseBinding, which keeps most of
 * them as fields. The binding state is one pending flag that invalidateAll sets and
 * executeBindings clears; there are no variables and no observed fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MagicCameraBinding extends CameraToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8. The root view has no entry because it reaches the parent directly as root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magicCameraAutoInsetView, 1);
        sViewsWithIds.put(R.id.magicCameraToolbar, 2);
        sViewsWithIds.put(R.id.magicCameraSetting, 3);
        sViewsWithIds.put(R.id.magicCameraTitle, 4);
        sViewsWithIds.put(R.id.magicCameraHongBao, 5);
        sViewsWithIds.put(R.id.magicCameraList, 6);
        sViewsWithIds.put(R.id.magicCameraTv, 7);
        sViewsWithIds.put(R.id.magicCameraMore, 8);
    }

    /**
     * Nonzero means a rebind is pending. It starts with every bit set, is narrowed to 1 by
     * invalidateAll in the constructor, and is cleared by executeBindings.
     */
    public long pendingFlags = -1L;

    public MagicCameraBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 9 covers slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public MagicCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as the rootLayout argument instead of being taken from the array, so
        // it must be a ConstraintLayout or this cast throws. The remaining arguments follow the
        // parent's order, for example slot 5 (the hongBao image) before slot 6 (the list).
        super(bindingComponent, root, 0
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) root
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Uses the parent's rootLayout field, which now holds the root view, to clear the tag that
        // mapping relied on.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
