/*
 * Binds a ConstraintLayout item that holds an image view and a text view, and has no layout
 * variables to apply. The two-argument constructor has the data binding library walk the inflated
 * tree into a three-slot array. sViewsWithIds puts the image at index 1 and the text at index 2,
 * and that array goes to the array constructor. dirtyFlags is the only state: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it, both under the object's lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.nav.NewsStyleThreeBinding;

public class ImageTextItemBinding extends RootLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NewsStyleThreeBinding.img, 1);
        sViewsWithIds.put(NewsStyleThreeBinding.text, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Slot numbers here must match those registered in sViewsWithIds, and the root itself is cast
     * to ConstraintLayout.
     */
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) root
            , (TextView) bindings[2]
            );
        // Clears the root's layout tag and registers this binding on the root view, before
        // invalidateAll marks it dirty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
