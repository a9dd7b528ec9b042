/*
 * Binds a layout that has one view with an id, a RecyclerView, and no binding expressions. The
 * two-argument constructor maps the view tree into slots. The three-argument one hands slot 1 to
 * the superclass, tags the root and marks the binding dirty. Rebinding only clears the flag, so
 * what the binding mainly does is hold the view reference.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The binding PhotoDataBinderMapper makes for photo_fragment_model_picture.
 */
public class ModelPictureFragmentBinding extends GalleryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The 1 is the slot in the bindings array: mapBindings puts the pictureList view there,
        // and the constructor casts that slot to RecyclerView.
        viewIds.put(R.id.pictureList, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public ModelPictureFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public ModelPictureFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
