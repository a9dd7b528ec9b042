/*
 * Binds the popup dialog layout, which has no variables: it looks up the container, the loading
 * view and the close button and hands them to DialogBinding. Its dirty flag only tracks whether a
 * rebind is pending.
 */
package app.open.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.DialogBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** The popup dialog layout's binding (open_dialog_ad); it binds no variables. */
public class AdDialogBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.open_dialog_container, 1);
        // mapBindings puts each listed view at its slot, so the array has 4 entries: the root and
        // these three.
        sViewsWithIds.put(R.id.open_dialog_loading, 2);
        sViewsWithIds.put(R.id.open_dialog_close, 3);
    }

    private long mDirtyFlags = -1;

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a FrameLayout or the cast throws; the 0 is the count of observed fields,
        // and since there are none, onFieldChange always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (View) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so setting any binding variable reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
