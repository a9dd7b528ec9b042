/*
 * Binds the loading result dialog's seven views, from title to ad container, by id; with no
 * variables or observed fields, its binding passes only reset the dirty flag.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The binding PhotoDataBinderMapper makes for photo_magic_dialog_loading_result.
 */
public class MagicDialogLoadingResultBinding extends com.ui.camera.main.databinding.LoadingBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots run 1 to 7 in the order the constructor reads them, so adContainer is slot 7 and
     * reaches the parent as a FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.titleView, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.animatedImage, 3);
        viewIds.put(R.id.percentText, 4);
        viewIds.put(R.id.progressBar, 5);
        viewIds.put(R.id.closeView, 6);
        viewIds.put(R.id.adContainer, 7);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1;

    public MagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 8 slots, indexes 0 to 7, enough for the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public MagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.FrameLayout) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock and asks for a rebind; executeBindings, run for
     * that request, sets the flag back to 0.
     */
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

    /**
     * No observable fields are registered, as localFieldCount is 0, so no field change ever asks
     * for a rebind.
     */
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
