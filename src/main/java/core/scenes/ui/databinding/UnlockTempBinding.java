/*
 * Concrete binding of the unlock page layout: the first constructor finds the background image and
 * the content frame with mapBindings, using the ids in viewIds, and the second constructor hands
 * them to the abstract superclass. There are no variables or expressions, so a binding pass only
 * clears the dirty flag.
 */
package core.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the unlock page (ul__layout_unlock_temp1), as app.binding.LayoutBinderMapper makes it:
 * the content frame and the background image of the layout, no binding expressions.
 */
public class UnlockTempBinding extends app.ui.databinding2.UnlockTempBinding {

    /**
     * The null tells mapBindings that there are no included layouts to bind.
     */
    public static final IncludedLayouts includes = null;
    /** Slot 0 is the root; the image takes slot 1, the content frame slot 2. */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.unlock_bg_iv, 1);
        viewIds.put(R.id.unlock_content_fl, 2);
    }

    public long dirtyFlags = -1;

    public UnlockTempBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array for the root plus the two ids in viewIds, so an id
        // added there needs a larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public UnlockTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[1]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
