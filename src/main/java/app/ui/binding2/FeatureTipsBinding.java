/*
 * Binds the feature tips layout. mapBindings finds the background image, the button and the
 * try-title text by ID, and the constructor casts them and hands them to AdTarget before marking
 * the binding dirty. One dirty flag is the only binding state; executeBindings clears it without
 * touching any view, and no variables or observed fields are supported.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FeatureTipsBinding extends AdTarget {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 in the mapped array, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.featureTipsBg, 1);
        sViewsWithIds.put(R.id.featureTipsBtn, 2);
        sViewsWithIds.put(R.id.featureTipsTryTitle, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 is one past the highest slot, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public FeatureTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
