/*
 * Binds the gallery layout's tab bar, pager and close button by id; with no variables or observed
 * fields, a binding pass just resets its dirty flag.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The binding PhotoDataBinderMapper makes for photo_activity_gallery.
 */
public class GalleryActivityBinding extends PhotoGalleryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 3 of the array mapBindings returns: viewPager lands in slot 2 and is
     * cast to ViewPager2 below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tabLayout, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.closeButton, 3);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * reads true from the start.
     */
    public long dirtyFlags = -1;

    public GalleryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots give indexes 0 to 3, enough for the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public GalleryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[2],
                (android.widget.ImageView) bindings[3]);
        // Clears the root tag, attaches this binding to the root, then requests the first pass
        // once super has stored the views.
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
