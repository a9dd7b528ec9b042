/*
 * Binds a layout that has a LinearLayout root, a container and a close button, with no variables.
 * The first constructor runs mapBindings over the root with the ids below, and the second pulls
 * the two views out of the result and passes them to the superclass. After that, every method only
 * moves mDirtyFlags between 0x1 and 0 under the binding's own lock, since nothing in the layout is
 * bound to data.
 */
package app.ad.binding.layout;

import android.view.View;

public class CameraHomeAdBinding extends app.ad.binding.layout.CameraHomeAdDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and these ids take slots 1 and 2, so the count passed to mapBindings is
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.camera_home_ad_container, 1);
        sViewsWithIds.put(app.ad.binding.IdResources.adCloseBtn, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerLayout2;

    public CameraHomeAdBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CameraHomeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (adCloseBtn) goes first as the ImageView and slot 1 (the container) goes second
        // as the FrameLayout. If they were swapped, casting the FrameLayout to ImageView would
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is the layout's outer view and must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.containerLayout2 = (android.widget.LinearLayout) root;
        this.containerLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value. hasPendingBindings stays true until executeBindings sets
                // it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
